/*
 * Shows a borderless splash window with an image and a progress bar, centered on the screen.
 * showSplash builds the window and shows it, and iterate then advances the bar and hides the
 * window, so the two must be called in that order.
 */
package com.pelvetra.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class splashsc extends JWindow  {

   private int duration;
   int num =0;
   JProgressBar progressBar=new JProgressBar(0,1000);
   public splashsc() {
         duration=1000;
   }
// Shows the title screen with a progress bar in the center of the screen
 public void showSplash() {
         URL imgUrl=null;
         
         
         JPanel  content=(JPanel)getContentPane();
         int width=450;
         int height=365;
         Dimension screen=Toolkit.getDefaultToolkit().getScreenSize();
         
         // Example: on a 1920x1080 screen, x = (1920-450)/2 = 735 and y = (1080-365)/2 = 357,
         // using integer division.
         int x=(screen.width-width)/2;
         int y=(screen.height-height)/2;
         setBounds(x,y,width, height);
         
         imgUrl=SimpleaccountsFrame.class.getResource("chartblue.jpg");
         JLabel label=new JLabel(new ImageIcon(imgUrl));
         content.add(label, BorderLayout.CENTER);
         content.add(progressBar, BorderLayout.SOUTH);
         
         Color oraRed=new Color(156,20,20,255);
         content.setBorder(BorderFactory.createLineBorder(oraRed, 10));
         
         
         setVisible(true);
       
         }
 // Advances the progress bar step by step, then hides the splash screen
 public void iterate() {
         
         // Steps by 10 from 0, so the loop makes 100 passes of about 50 ms, roughly five seconds,
         // and the last value it sets is 990. num is never reset, so a second call hides the
         // window at once.
         while( num <1000) {
                 progressBar.setValue(num);
                 
                 
                 try {
                         Thread.sleep(50);
                 } catch (InterruptedException ex) {
                 }
                 num=num+10;
         }
         
         
         setVisible(false);
 }

}
