/*
 * Form for viewing and editing accounts: a list of AccountList entries, text fields for name,
 * balance and type, the account image and six buttons. Selecting an entry goes through
 * showAccount, which copies the entry into the fields and into id, accountTypeId and image. The
 * image is read from the file stored under "account-" plus the id, and the form becomes read-only.
 * The panel writes no accounts itself. An outside listener registered by addActionListener tells
 * the buttons apart by action command and reads the form through the getters. It then calls back
 * newAccount, deleteSelectedEntry, updateselectedrow, SelAccount or SaveImageFile.
 */
package com.pelvetra.gui;

import com.pelvetra.common.ListEntryRenderer;
import com.pelvetra.db.BaseDao;
import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;
import com.pelvetra.models.AccountType;

import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Accounts entry form: the list of accounts on the left, the fields Account Name, Balance and
 * Account Type, the account image and the buttons that TabAccounts listens to.
 */
public class PanelAccounts extends javax.swing.JPanel implements ListSelectionListener {

    /** Id of the shown account; -1 for one not stored yet. */
    public int id = -1;
    /**
     * Id of the chosen account type, set by SelAccount or from the selected entry and 0 when the
     * form is cleared; the form shows only the type name, so getAccounts passes this id on.
     */
    public int accountTypeId;
    /**
     * Image of the shown account, null when none is stored; SetImage turns it into the label's
     * icon.
     */
    public BufferedImage image;
    /**
     * Label inside the image scroll pane where SetImage puts the account image.
     */
    public JLabel imageLabel;

    private ListEntryRenderer renderer = new ListEntryRenderer();
    /**
     * Backing data of the list; entries are appended, replaced and removed here and the list
     * redraws from it.
     */
    private DefaultListModel<AccountList> model = new DefaultListModel<AccountList>();

    /** Creates new form PanelAccounts */
    public PanelAccounts() {
        initComponents();
        // The panel listens to its own list so that a selection fills the form; listeners added
        // through addListSelectionListener receive the same events.
        accountList.addListSelectionListener(this);
    }

    private void initComponents() {
        accountList = new JList<AccountList>(model);
        JScrollPane listPane = new JScrollPane(accountList);
        JLabel lblAccountName = new JLabel("Account Name");
        JLabel lblBalance = new JLabel("Balance");
        JLabel lblAccType = new JLabel("Account Type");
        txtAccountName = new JTextField();
        txtBalance = new JTextField();
        txtAccType = new JTextField();
        imageLabel = new JLabel();
        JScrollPane imagePane = new JScrollPane(imageLabel);
        btnSelAcc = new JButton("...");
        btnChangeImage = new JButton("Change Image");
        btnNew = new JButton("New");
        btnDelete = new JButton("Delete");
        btnEdit = new JButton("Edit");
        btnSave = new JButton("Save");

        accountList.setCellRenderer(renderer);
        // Single selection keeps getSelectedIndex pointing at the one entry the form shows, which
        // is the one that delete and update act on.
        accountList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listPane.setBorder(BorderFactory.createTitledBorder("Accounts"));
        imagePane.setBorder(BorderFactory.createTitledBorder("Account Image"));
        lblAccountName.setFont(new Font("Tahoma", Font.BOLD, 11));
        lblBalance.setFont(new Font("Tahoma", Font.BOLD, 11));
        lblAccType.setFont(new Font("Tahoma", Font.BOLD, 11));
        // The type is filled only through the SEL_ACC button.
        txtAccType.setEditable(false);

        // The listener shared by all buttons tells them apart only by these strings, so it must
        // check exactly the same ones.
        btnSelAcc.setActionCommand("SEL_ACC");
        btnChangeImage.setActionCommand("Change_Image");
        btnNew.setActionCommand("NEW_ACCOUNTS");
        btnDelete.setActionCommand("DELETE_ACCOUNTS");
        btnEdit.setActionCommand("EDIT_ACCOUNTS");
        btnSave.setActionCommand("SAVE_ACCOUNTS");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        // Horizontally: the list at 300 pixels, an 18 pixel gap, then the labels and fields, the
        // 160 pixel image column 42 pixels further right, and the four 100 pixel action buttons in
        // a row underneath.
        layout.setHorizontalGroup(
            layout.createSequentialGroup()
            .addComponent(listPane, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
            .addGap(18)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lblAccountName)
                        .addComponent(lblBalance)
                        .addComponent(lblAccType))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(txtAccountName, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtBalance, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(txtAccType, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(btnSelAcc)))
                    .addGap(42)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(imagePane, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnChangeImage)))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(btnNew, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))));
        // Vertically the list spans 360 pixels. Beside it, the field rows start 23 pixels down,
        // next to the 160 pixel image box. The button row sits 40 pixels below the taller of the
        // two.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(listPane, GroupLayout.PREFERRED_SIZE, 360, GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(23)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblAccountName)
                            .addComponent(txtAccountName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblBalance)
                            .addComponent(txtBalance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblAccType)
                            .addComponent(txtAccType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(btnSelAcc)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(imagePane, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnChangeImage)))
                .addGap(40)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnNew)
                    .addComponent(btnDelete)
                    .addComponent(btnEdit)
                    .addComponent(btnSave))));
    }

    /**
     * Appends in the given order without clearing, so passing the same entries twice lists them
     * twice.
     */
    public void addListEntries(List<AccountList> entries) {
        for (AccountList entry : entries) {
            model.addElement(entry);
        }
    }

    /**
     * Appends one entry at the end of the list without selecting it.
     */
    public void addAccountListEntrie(AccountList entry) {
        model.addElement(entry);
    }

    /**
     * Registers the listener on every button; they tell themselves apart by action command.
     */
    public void addActionListener(ActionListener listener) {
        // The type and image buttons go to the same listener as the four action buttons.
        for (JButton button : new JButton[] {btnNew, btnDelete, btnEdit, btnSave, btnSelAcc, btnChangeImage}) {
            button.addActionListener(listener);
        }
    }

    public void addListSelectionListener(ListSelectionListener listener) {
        accountList.addListSelectionListener(listener);
    }

    public int getSelectedIndex() {
        // -1 when nothing is selected, as after newAccount or deleteSelectedEntry.
        return accountList.getSelectedIndex();
    }

    /**
     * Removes the selected entry from the list and clears the form.
     */
    public void deleteSelectedEntry() {
        // Removing the entry empties the selection, which valueChanged ignores, so the form is
        // cleared here with id -1 and made read-only.
        int selected = accountList.getSelectedIndex();
        if (selected >= 0) {
            model.remove(selected);
        }
        showAccount("", "", "", 0, -1, null);
        setEditable(false);
    }

    public void updateselectedrow(String name, String balance, String type, int typeId, int id) {
        // Uses the selected index as it is, so it needs an entry to be selected; the new entry
        // replaces the old one in place and the list shows the edited text.
        model.set(accountList.getSelectedIndex(), new AccountList(name, balance, type, typeId, id));
    }

    /**
     * The type button is switched together with the text fields, since it is the only way to
     * change the type.
     */
    public void setEditable(boolean editable) {
        txtAccountName.setEditable(editable);
        txtBalance.setEditable(editable);
        btnSelAcc.setEnabled(editable);
    }

    public boolean isEditable() {
        // The name field stands for the whole form, as setEditable always switches it together
        // with the balance field.
        return txtAccountName.isEditable();
    }

    /**
     * Clears the form for a new account and makes it editable.
     */
    public void newAccount() {
        // Clearing the selection first leaves nothing for valueChanged to show. The form is then
        // reset with id -1, which marks an account not stored yet.
        accountList.clearSelection();
        showAccount("", "", "", 0, -1, null);
        setEditable(true);
    }

    public String getAccountsName() {
        return txtAccountName.getText();
    }

    public String getBalance() {
        return txtBalance.getText();
    }

    public String getAccType() {
        return txtAccType.getText();
    }

    public int getAccTypeId() {
        return accountTypeId;
    }

    /**
     * @return the account shown in the form
     */
    public Account getAccounts() {
        // Built from the field texts and id; accountTypeId is not one of the constructor's
        // arguments, so it is set afterwards.
        Account account = new Account(getAccountsName(), getBalance(), getAccType(), id);
        account.setAccountTypeId(accountTypeId);
        return account;
    }

    /**
     * Opens the Account Type window and takes the type selected in it.
     */
    public void SelAccount() {
        // A null result leaves the shown type name and accountTypeId unchanged.
        AccountType type = new DialogSelectAcc(JOptionPane.getFrameForComponent(this), true).getAccType();
        if (type != null) {
            txtAccType.setText(type.getAccountTypeName());
            accountTypeId = type.getAccountTypeId();
        }
    }

    public void SetImage(JLabel label) {
        // A null image clears the icon rather than keeping the previous account's picture.
        label.setIcon(image == null ? null : new ImageIcon(image));
    }

    /**
     * Keeps the image file at path as the image of the account id.
     */
    public void SaveImageFile(String path) {
        // The stored name comes from id, so it matches the name valueChanged loads; for example,
        // id 7 gives "account-7".
        BaseDao.storeImage("account-" + id, path);
    }

    private void showAccount(String name, String balance, String type, int typeId, int id, BufferedImage image) {
        // Sets the three fields and the three values together, so the form never shows one account
        // with another's id or type, and then redraws the image label.
        txtAccountName.setText(name);
        txtBalance.setText(balance);
        txtAccType.setText(type);
        this.accountTypeId = typeId;
        this.id = id;
        this.image = image;
        SetImage(imageLabel);
    }

    /**
     * Shows the selected account, read-only, with its stored image.
     */
    public void valueChanged(ListSelectionEvent e) {
        int selected = accountList.getSelectedIndex();
        // Skips events fired while the selection is still changing and the empty selection left by
        // clearSelection or a removal.
        if (!e.getValueIsAdjusting() && selected >= 0) {
            // The image is read from disk on every selection; loadImage gives null when none is
            // stored, which clears the label.
            AccountList entry = model.get(selected);
            showAccount(entry.getAccountName(), entry.getBalance(), entry.getAccType(),
                    entry.getAccTypeId(), entry.getId(), BaseDao.loadImage("account-" + entry.getId()));
            setEditable(false);
        }
    }

    /**
     * Package-private components, all created in initComponents.
     */
    JList<AccountList> accountList;
    JTextField txtAccountName;
    JTextField txtBalance;
    JTextField txtAccType;
    JButton btnSelAcc;
    JButton btnChangeImage;
    JButton btnNew;
    JButton btnDelete;
    JButton btnEdit;
    JButton btnSave;
}
