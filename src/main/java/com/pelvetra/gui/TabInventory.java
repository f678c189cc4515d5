/*
 * Builds the Inventory tab, which places a PanelInventory in the center of a BorderLayout panel
 * and adds that panel to this one. The listener methods and the private helpers have empty bodies,
 * so events sent to this tab change nothing.
 */
package com.pelvetra.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The <code>TabInventory</code> class defines the Inventory tab.
 */
public class TabInventory extends JPanel implements ActionListener,
        ListSelectionListener {
    
    private JPanel TabInventoryPane;
    
    /**
     * The field initializer creates the panel before the constructor body runs, so the constructor
     * can wrap it.
     */
    private PanelInventory InventoryPanel=new PanelInventory();
    
    /**
     * Constructs a new instance of the <code>TabInventory</code>.
     */
    public TabInventory() {
        TabInventoryPane = new JPanel();
        TabInventoryPane.setLayout(new BorderLayout());
        TabInventoryPane.add(InventoryPanel, BorderLayout.CENTER);
        add(TabInventoryPane);
    }
    
    private void cancelAddress() {
    }
    
    private void newAddress() {
    }
    
    private void deleteAddress() {
    }
    
    private void editAddress() {
    }
    
    private void saveAddress() {
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void actionPerformed(final ActionEvent e) {
    }
    
    /**
     * {@inheritDoc}
     */
    public void valueChanged(final ListSelectionEvent e) {
    }
    
    
}
