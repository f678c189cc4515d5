/*
 * Modal dialog that asks for the name and description of a new account type and hands the result
 * back. The constructor builds the form and then shows the window, so with modal true it returns
 * only after the window closes, and the caller then reads getNewAccType. Save refuses an empty
 * name with a warning and leaves the window open. Otherwise it builds the type from both fields,
 * with 0 as the third argument, and disposes the window.
 */
package com.pelvetra.gui;

import com.pelvetra.models.AccountType;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * DialogNewAccType class is the window that takes the name and description of a new account type.
 */
public class DialogNewAccType extends JDialog {

 /**
  * Stays null until Save succeeds, which is how a caller tells a saved type from a window closed
  * some other way.
  */
 private AccountType newAccType;

 /**
  * Constructor for the new account type window. When modal, it returns once the window closes.
  */
 public DialogNewAccType(Frame parent, boolean modal) {
  super(parent, modal);
  initComponents();
  setLocationRelativeTo(null);
  // Showing comes last because on a modal dialog setVisible blocks until the window closes;
  // anything placed after it would run only then.
  this.setVisible(true);
 }

 private void initComponents() {
  JLabel lblAccType = new JLabel("Account Type");
  JLabel lblDesc = new JLabel("Description");
  txtAccType = new JTextField();
  txtDesc = new JTextField();
  Save_Acc_Type = new JButton("Save");

  // Closing through the window frame disposes the dialog without setting newAccType, so
  // getNewAccType stays null.
  setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
  setTitle("New Account Type");
  setResizable(false);

  Save_Acc_Type.addActionListener(new ActionListener() {
   public void actionPerformed(ActionEvent evt) {
    Save_Acc_TypeActionPerformed(evt);
   }
  });

  GroupLayout layout = new GroupLayout(getContentPane());
  getContentPane().setLayout(layout);
  layout.setAutoCreateContainerGaps(true);
  // One trailing column: the labels and fields side by side, with the name field at 200 pixels and
  // the description field at 300, and the 95 pixel Save button aligned to the right edge.
  layout.setHorizontalGroup(
          layout.createParallelGroup(Alignment.TRAILING)
          .addGroup(layout.createSequentialGroup()
                  .addGroup(layout.createParallelGroup(Alignment.LEADING)
                          .addComponent(lblAccType)
                          .addComponent(lblDesc))
                  .addPreferredGap(ComponentPlacement.RELATED)
                  .addGroup(layout.createParallelGroup(Alignment.LEADING)
                          .addComponent(txtAccType, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                          .addComponent(txtDesc, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)))
          .addComponent(Save_Acc_Type, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE));
  layout.setVerticalGroup(
          layout.createSequentialGroup()
          .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                  .addComponent(lblAccType)
                  .addComponent(txtAccType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addPreferredGap(ComponentPlacement.RELATED)
          .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                  .addComponent(lblDesc)
                  .addComponent(txtDesc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addPreferredGap(ComponentPlacement.UNRELATED)
          .addComponent(Save_Acc_Type));

  // pack sizes the window to the preferred sizes set in the layout, and setResizable(false) keeps
  // that size.
  pack();
 }

 /**
  * Keeps the typed type and closes the window; an empty name is refused.
  */
 private void Save_Acc_TypeActionPerformed(ActionEvent evt) {
  // Only the name is required; the description may be left empty and is stored as typed.
  if (txtAccType.getText().length() == 0) {
   JOptionPane.showMessageDialog(this, "Enter Account Type", "Empty", JOptionPane.WARNING_MESSAGE);
  } else {
   newAccType = new AccountType(txtAccType.getText(), txtDesc.getText(), 0);
   dispose();
  }
 }

 /**
  * @return the saved account type, or null when the window was closed without saving
  */
 public AccountType getNewAccType() {
  return newAccType;
 }

 /**
  * Package-private fields, created in initComponents and read by the Save handler.
  */
 JTextField txtAccType;
 JTextField txtDesc;
 JButton Save_Acc_Type;
}
