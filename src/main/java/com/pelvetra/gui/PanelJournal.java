package com.pelvetra.gui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel of the Journal tab.
 */
public class PanelJournal extends JPanel {

    public PanelJournal() {
        setLayout(new GridLayout(3, 2));
        add(new JLabel("Journal Details"));
    }
}
