/*
 * Content of the Stock IN/OUT tab: one heading label in the first cell of a three-row, two-column
 * grid.
 */
package com.pelvetra.gui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Stock IN/OUT tab.
 */
public class PanelStockinout extends JPanel {

    public PanelStockinout() {
        setLayout(new GridLayout(3, 2));
        add(new JLabel("Stock IN/OUT Details"));
    }
}
