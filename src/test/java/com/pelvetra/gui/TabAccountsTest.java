/*
 * Drives the accounts tab's panel through its buttons, then rebuilds the tab with open to check
 * saved, edited and deleted accounts after a reload. One "Bank" account type is inserted once per
 * class. store writes accounts of that type straight through AccountsDao, without the panel.
 * Gui.run sends the type selection, new type and file chooser dialogs to handlers and collects
 * message boxes, so an empty result means none appeared.
 */
package com.pelvetra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.pelvetra.TestDatabase;
import com.pelvetra.db.AccountTypeDao;
import com.pelvetra.db.AccountsDao;
import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;
import com.pelvetra.models.AccountType;

import java.awt.Color;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TabAccountsTest {

    /**
     * Static because it is set in the class setup and shared by store across tests.
     */
    private static int typeId;
    private TabAccounts tab;
    private PanelAccounts panel;

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.use();
        AccountTypeDao typeDao = new AccountTypeDao();
        typeDao.connect();
        // The returned id of the new type is kept so that stored accounts can link to it.
        typeId = typeDao.insertAccountTypeRecord(new AccountType("Bank", "", 0));
    }

    /** Builds the tab as the frame does, or again as after a restart. */
    @Before
    public void open() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            tab = new TabAccounts();
            // accountsPanel is private in the tab and is read by reflection.
            panel = Gui.field(tab, "accountsPanel");
        });
    }

    /**
     * Returns the first entry with that name, or null when there is none, which the delete and
     * empty-save tests assert.
     */
    private AccountList entry(String name) {
        ListModel<AccountList> model = panel.accountList.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            if (model.getElementAt(i).getAccountName().equals(name)) {
                return model.getElementAt(i);
            }
        }
        return null;
    }

    private void select(String name) {
        panel.accountList.setSelectedValue(entry(name), false);
    }

    private static void store(String name) {
        AccountsDao dao = new AccountsDao();
        dao.connect();
        // The balance is "10" and the type text is "Bank"; the next line links the account to the
        // stored type by its id.
        Account account = new Account(name, "10", "Bank");
        account.setAccountTypeId(typeId);
        dao.insertAccountRecord(account);
    }

    @Test
    public void newAccountKeepsTheTypeAddedInTheTypeWindowAndItsImage() throws Exception {
        File picture = Gui.png(Color.RED);
        assertEquals(Collections.emptyList(), Gui.run(() -> {
            panel.btnNew.doClick();
            panel.txtAccountName.setText("Cash");
            panel.txtBalance.setText("1500");
            // This opens the type selection dialog, which the handler answers before the picture
            // is chosen.
            panel.btnSelAcc.doClick();
            panel.btnChangeImage.doClick();
            panel.btnSave.doClick();
        }, dialog -> {
            // The handler runs once for each dialog that opens.
            if (dialog instanceof DialogSelectAcc) {
                // "+" opens the new type window, which the next branch fills and saves.
                Gui.button(dialog, "+").doClick();
                // after the new type's row is added and selected
                SwingUtilities.invokeLater(() -> Gui.button(dialog, "Select").doClick());
            } else if (dialog instanceof DialogNewAccType) {
                ((DialogNewAccType) dialog).txtAccType.setText("Asset");
                ((DialogNewAccType) dialog).txtDesc.setText("Things we own");
                Gui.button(dialog, "Save").doClick();
            } else {
                // The only other dialog here is the file chooser opened by Change Image.
                Gui.choose(dialog, picture);
            }
        }));

        open();
        SwingUtilities.invokeAndWait(() -> select("Cash"));
        // "Asset" rather than "Bank" shows that the type created in the type window was the one
        // selected.
        assertEquals("Asset", entry("Cash").getAccType());
        assertEquals("Cash", panel.getAccountsName());
        assertEquals("1500", panel.getBalance());
        assertEquals("Asset", panel.getAccType());
        // An account selected after the reload is shown read-only.
        assertFalse(panel.isEditable());
        // A red top-left pixel shows that the chosen picture was saved and loaded back.
        assertEquals(Color.RED.getRGB(), panel.image.getRGB(0, 0));
    }

    @Test
    public void editChangesTheRowAndTheNextUpdateTakesNoPicture() throws Exception {
        store("Bank");
        store("Loan");
        // Both accounts were stored directly, so the tab is rebuilt to list them.
        open();
        File picture = Gui.png(Color.GREEN);
        assertEquals(Collections.emptyList(), Gui.run(() -> {
            select("Bank");
            // The picture is chosen before Edit, so it goes with the Bank save.
            panel.btnChangeImage.doClick();
            panel.btnEdit.doClick();
            panel.txtBalance.setText("99");
            panel.btnSave.doClick();
            select("Loan");
            panel.btnEdit.doClick();
            // Loan is saved without choosing a picture, and its image must be null after the
            // reload, so the picture chosen for Bank does not carry over.
            panel.btnSave.doClick();
        }, dialog -> Gui.choose(dialog, picture)));

        // The balance must show in the current list, and again after a reload from the database.
        assertEquals("99", entry("Bank").getBalance());
        open();
        assertEquals("99", entry("Bank").getBalance());
        SwingUtilities.invokeAndWait(() -> select("Loan"));
        assertNull(panel.image);
    }

    @Test
    public void deleteRemovesTheAccountFromListAndDatabase() throws Exception {
        // The account is stored directly, and open reloads the list so that it can be selected.
        store("Old");
        open();
        assertEquals(Collections.emptyList(), Gui.run(() -> {
            select("Old");
            panel.btnDelete.doClick();
        }, null));

        assertNull(entry("Old"));
        open();
        assertNull(entry("Old"));
    }

    @Test
    public void saveWarnsOfEachEmptyFieldInTurnAndStoresNothing() throws Exception {
        // Each save stops at the first empty field, so filling one field per click gives the name,
        // balance and type messages in that order, each with its exact text and spacing.
        assertEquals(Arrays.asList("Enter Account Name", "Enter starting balance ", "Select Account Type "), Gui.run(() -> {
            panel.btnNew.doClick();
            panel.btnSave.doClick();
            panel.txtAccountName.setText("Nameless");
            panel.btnSave.doClick();
            panel.txtBalance.setText("5");
            panel.btnSave.doClick();
        }, null));
        open();
        // None of the three refused saves stored the account.
        assertNull(entry("Nameless"));
    }
}
