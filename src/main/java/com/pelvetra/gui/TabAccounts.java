/*
 * Builds the Accounts tab, which puts a PanelAccounts in the center of a BorderLayout panel, fills
 * its list from AccountsDao when constructed, and then acts on the action commands that the panel
 * sends. A Save first checks that the name, balance and type are present, then inserts a record
 * whose id is -1 or updates an existing one, and then syncs the matching list row. The field
 * targetfName links the Change_Image command to the save: the picked path waits there until a save
 * passes it to SaveImageFile. List selection events reach valueChanged, which does nothing.
 */
package com.pelvetra.gui;

import com.pelvetra.db.AccountsDao;
import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The <code>TabAccounts</code> class defines the Accounts tab. This GUI
 * enables the user to browse, add, edit, and delete accounts stored in the
 * database.
 */
public class TabAccounts extends JPanel implements ActionListener,
        ListSelectionListener {
    
    private JPanel TabAccountsPane;
    
    private int selectedEntry = -1;
    
    private PanelAccounts accountsPanel;

    private JFileChooser dialog=new JFileChooser();
    /**
     * Absolute path of an image picked through Change_Image that is not yet saved, or empty when
     * no image is pending. newAccounts clears it, and so does an update save.
     */
    String targetfName="";

    private AccountsDao accountDao;

    private boolean eds;

    
    /**
     * Constructs a new instance of the <code>TabAccounts</code>.
     */
    public TabAccounts() {
        accountsPanel = new PanelAccounts();
        accountDao = new AccountsDao();

        System.out.println("Connecting Database in TabAccount");
        // The connection must be opened before the first query on the next line.
        accountDao.connect();
        List<AccountList> entries=accountDao.getAccountListEntries();

        // The panel is created above so that it can receive these entries before it is wrapped and
        // shown.
        accountsPanel.addListEntries(entries);
        System.out.println("Updating AccountsTab Table");

        TabAccountsPane = new JPanel();
        TabAccountsPane.setLayout(new BorderLayout());
        TabAccountsPane.add(accountsPanel, BorderLayout.CENTER);

        add(TabAccountsPane);

        accountsPanel.addActionListener(this);
        // The tab starts read-only, so saveAccounts does nothing until editAccounts makes a
        // selected row editable.
        accountsPanel.setEditable(false);
        accountsPanel.addListSelectionListener(this);
    }
    
    /**
     * Clears the panel for a new account entry and forgets the chosen image.
     */
    private void newAccounts() {
        accountsPanel.newAccount();
        // The path is cleared so that a save of the fresh entry cannot reuse an image picked for
        // the previous one.
        targetfName="";
    }

    private void selectacctype() {
        accountsPanel.SelAccount();
    }
    
    /**
     * Utility method that will remove an entry from the list and the database.
     */
    private void deleteAccounts() {
        
        System.out.println("Disconnecting Database");
        accountDao.connect();

        // The id comes from the account the panel currently shows. The database record is removed
        // before the list row.
        Account accounts=accountsPanel.getAccounts();
        
        int id= accounts.getId();
        
        accountDao.deleteAccountRecord(id);

        accountsPanel.deleteSelectedEntry();
        repaint();
    }
    
    /**
     * Utility method that will edit an entry from the list.
     */
    private void editAccounts() {
        int selected = accountsPanel.getSelectedIndex();
        // A negative index means no row is selected, so editing stays off.
        if (selected >= 0) {
            accountsPanel.setEditable(true);
        }
    }
    
    /**
     * Utility method that will save an entry to the database.
     */
    private void saveAccounts() {
        // When the panel is read-only the whole save, including the checks, is skipped.
        if (accountsPanel.isEditable()){

            // The fields are checked in order and only the first empty one is reported. Nothing is
            // stored until all three are present.
            if (accountsPanel.getAccountsName().length() == 0) {
                JOptionPane.showMessageDialog(null,
                        "Enter Account Name",
                        "Empty", JOptionPane.WARNING_MESSAGE);
            } else if (accountsPanel.getBalance().length() == 0) {
                JOptionPane.showMessageDialog(null,
                        "Enter starting balance ",
                        "Empty", JOptionPane.WARNING_MESSAGE);
            } else if (accountsPanel.getAccType().length() == 0) {
                JOptionPane.showMessageDialog(null,
                        "Select Account Type ",
                        "Empty", JOptionPane.WARNING_MESSAGE);
            } else {
                
                System.out.println("Connecting Database");
                accountDao.connect();

                Account accounts=new Account();

                // The panel's id field holds -1 for an entry that is not yet stored, and that
                // selects the insert branch below.
                accounts.setId(accountsPanel.id);
                accounts.setAccountsName(accountsPanel.getAccountsName());
                accounts.setAccType(accountsPanel.getAccType());
                accounts.setAccountTypeId(accountsPanel.getAccTypeId());
                accounts.setAccountBalance(accountsPanel.getBalance());

                int id= accounts.getId();
                String accountsname=accounts.getAccountsName();
                String balance=accounts.getAccountBalance();
                String acctype=accounts.getAccType();
                int acctypeId=accounts.getAccountTypeId();

        
                // an id of -1 marks a new account that is not yet stored
                if(id==-1){
                    // The key returned by the insert is written back to both the account and the
                    // panel, so a later save of the same entry takes the update branch.
                    id=accountDao.insertAccountRecord(accounts);
                    accounts.setId(id);
                    accountsPanel.id=id;
                    
                    // In this branch the path is not cleared here. newAccounts clears it a few
                    // lines below.
                    if(targetfName!=""){
                        
                        accountsPanel.SaveImageFile(targetfName);
                        
                    }
                    
                    
                    AccountList entry = new AccountList(accountsname, balance,acctype,acctypeId,id);
                    
                    accountsPanel.addAccountListEntrie(entry);
                    
                    // Resets the panel for the next entry and clears targetfName.
                    newAccounts();
                    
                } else {
                    // Replaces the type id set earlier from getAccTypeId with the panel's
                    // accountTypeId field before the record is updated.
                    accounts.setAccountTypeId(accountsPanel.accountTypeId);
                    accountDao.updateAccountRecord(accounts);
                    // Changes the selected list row in place instead of adding a new one.
                    accountsPanel.updateselectedrow(accountsname, balance,accountsPanel.getAccType(),accountsPanel.accountTypeId,id);
                    
                    
                    if(targetfName!=""){
                        
                        accountsPanel.SaveImageFile(targetfName);
                        targetfName="";
                    }
                    
                }
                
                // The panel returns to read-only after either branch, so another Edit is needed
                // before the next save.
                accountsPanel.setEditable(false);
                
                repaint();
            }
        }
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void actionPerformed(final ActionEvent e) {

        final String actionCommand = e.getActionCommand();
        System.out.println("ActionEvent: " + actionCommand);
        // Commands are matched without regard to case. A command that matches no branch is only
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
        } else if (actionCommand.equalsIgnoreCase("Change_Image")) {
            
            // The chooser is kept, so its one preview is added on the first click only.
            if(dialog.getAccessory()==null){
                ImagePreview preview = new ImagePreview(dialog);
                dialog.addPropertyChangeListener(preview);
                dialog.setAccessory(preview);
            }


            // The dialog is modal. On Cancel the pending path and the panel's image stay as they
            // were.
            int returnVal = dialog.showOpenDialog(null);
            if(returnVal == JFileChooser.APPROVE_OPTION) {
                // The path is remembered so the next save passes it to SaveImageFile. The image is
                // also loaded now so the panel can show it before saving. A file that is no image
                // is refused, and the panel and path keep the previous pick.
                String picked=dialog.getSelectedFile().getAbsolutePath();
                try{
                    File imageFile=new File(picked);
                    BufferedImage read=ImageIO.read(imageFile);
                    if(read==null){
                        throw new IOException(picked+" is not an image");
                    }
                    accountsPanel.image=read;
                    targetfName=picked;
                }catch(IOException ex){
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Change Image", JOptionPane.ERROR_MESSAGE);
                }
                
                // This runs for every approved file, including one that was refused above.
                accountsPanel.SetImage(accountsPanel.imageLabel);
            }
            
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void valueChanged(final ListSelectionEvent e) {
    }
        
     
}
