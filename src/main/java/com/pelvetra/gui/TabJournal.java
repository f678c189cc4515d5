/*
 * Builds the Journal tab, which places a PanelJournal in the center of a BorderLayout panel and
 * opens an AccountsDao connection while it is constructed. actionPerformed handles the same
 * command names as the Accounts tab. Among those commands, only Change_Image changes state, by
 * storing the picked path in targetfName, and NEW_ACCOUNTS clears that path again. Every other
 * command leads to a helper with an empty body or to a plain repaint.
 */
package com.pelvetra.gui;

import com.pelvetra.db.AccountsDao;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The <code>TabJournal</code> class defines the Journal tab.
 */
public class TabJournal extends JPanel implements ActionListener,
        ListSelectionListener {
    
    private JPanel TabJournalPane;
    
    private int selectedEntry = -1;
    
    private PanelJournal journalPanel;

    private JFileChooser dialog=new JFileChooser();
    /**
     * Absolute path from the last approved Change_Image pick. newAccounts resets it to empty.
     */
    String targetfName="";

    private AccountsDao db;

    private boolean eds;

    
    /**
     * Constructs a new instance of the <code>TabJournal</code>.
     */
    public TabJournal() {
        journalPanel = new PanelJournal();
        db = new AccountsDao();
        
        System.out.println("Connecting  TabJournal Database");
        // The connection is opened before the query on the next line.
        db.connect();
        db.getAccountListEntries();
        
        TabJournalPane = new JPanel();
        TabJournalPane.setLayout(new BorderLayout());
        TabJournalPane.add(journalPanel, BorderLayout.CENTER);
        
        add(TabJournalPane);
      
    }
    
    /**
     * Forgets the chosen image file.
     */
    private void newAccounts() {
        targetfName="";
    }
    
    private void selectacctype() {
    }
    
    /**
     * Repaints the tab.
     */
    private void deleteAccounts() {
        repaint();
    }
    
    private void editAccounts() {
    }
    
    private void saveAccounts() {
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void actionPerformed(final ActionEvent e) {
        
        final String actionCommand = e.getActionCommand();
        System.out.println("ActionEvent: " + actionCommand);
        // Commands are compared without regard to case. A command that matches no branch is only
        // printed.
        if (actionCommand.equalsIgnoreCase("NEW_ACCOUNTS")) {
            
            newAccounts();
            
        } else if (actionCommand.equalsIgnoreCase("DELETE_ACCOUNTS")) {
            
            deleteAccounts();
            
        } else if (actionCommand.equalsIgnoreCase("EDIT_ACCOUNTS")) {
            
            editAccounts();
        } else if (actionCommand.equalsIgnoreCase("SAVE_ACCOUNTS")) {
            
            saveAccounts();
        } else if (actionCommand.equalsIgnoreCase("SEL_ACC")) {
            
            selectacctype();
        } else if (actionCommand.equalsIgnoreCase("New_Account")) {
            
            // The modal message blocks until it is dismissed, and only then does saveAccounts run.
            JOptionPane.showMessageDialog(null,
                    "This is the simple messagedialog box.",
                    "Roseindia.net", JOptionPane.INFORMATION_MESSAGE);
            saveAccounts();
        } else if (actionCommand.equalsIgnoreCase("Change_Image")) {
            
            int returnVal = dialog.showOpenDialog(null);
            // On Cancel the previously stored path is kept.
            if(returnVal == JFileChooser.APPROVE_OPTION) {
                targetfName=dialog.getSelectedFile().getAbsolutePath();
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void valueChanged(final ListSelectionEvent e) {
    }
    
    
    
}
