/*
 * Label that a file chooser shows beside its file list as a thumbnail of the selected file. On
 * each selected-file change it loads the file as an image and scales the longer side to 150
 * pixels, keeping the aspect ratio. It shows no icon when no file is selected or the file yields
 * no image.
 */
package com.pelvetra.gui;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

/**
 * Accessory of a file chooser that shows a thumbnail of the selected file. The caller registers
 * it as a property change listener of the chooser.
 */
public class ImagePreview extends JLabel implements PropertyChangeListener {

    private static final int SIZE = 150;

    public ImagePreview(JFileChooser chooser) {
        // The 10 extra pixels leave a margin around the largest thumbnail.
        setPreferredSize(new Dimension(SIZE + 10, SIZE + 10));
        setHorizontalAlignment(CENTER);
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(e.getPropertyName())) {
            File file = (File) e.getNewValue();
            ImageIcon thumbnail = null;
            if (file != null) {
                ImageIcon icon = new ImageIcon(file.getPath());
                // An unreadable or non-image file gives a width not above zero, which leaves
                // thumbnail null.
                if (icon.getIconWidth() > 0) {
                    // For a 600x300 image wide is true and the thumbnail is 150x75; -1 lets
                    // getScaledInstance derive that side from the aspect ratio.
                    boolean wide = icon.getIconWidth() > icon.getIconHeight();
                    thumbnail = new ImageIcon(icon.getImage().getScaledInstance(
                            wide ? SIZE : -1, wide ? -1 : SIZE, Image.SCALE_SMOOTH));
                }
            }
            setIcon(thumbnail);
        }
    }
}
