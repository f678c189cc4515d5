package com.pelvetra.gui;

import com.pelvetra.common.HtmlViewWorker;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 * SimpleaccountsFrame class implements the main frame of the pelveTra-Accounting System.
 * This class builds the tabs and main menus of the application and shuts down
 * the embedded database on exit.
 *
 */
public class SimpleaccountsFrame extends javax.swing.JFrame implements ActionListener {

    public javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JPanel TabPurchase;
    private javax.swing.JPanel TabSales;
    private javax.swing.JPanel TabDocuments;
    private javax.swing.JPanel TabReport;
    private static javax.swing.JEditorPane htmlPane;
    /**
     * Exactly twenty slots, 0 to 19, all filled in the constructor. Adding a menu item means
     * enlarging this array. actionPerformed tells items apart by their slot.
     */
    private JMenuItem[] menuItem = new JMenuItem[20];
    private WindowAdapter windowAdapter;
    /**
     * Field initializers run before the constructor body. PanelTree therefore receives this frame
     * while tabbedPane and every tab field are still null.
     */
    public PanelTree mainSelTree = new PanelTree(this);
    public TabAccounts TabAccounts;
    public TabJournal TabJournal;
    public TabInventory TabInventory;
    public PanelStockinout TabStockinout;


    public SimpleaccountsFrame() {
        super();
        // EXIT_ON_CLOSE acts only after the window listeners have handled windowClosing.
        // WindowCloser's database shutdown therefore runs before the JVM exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("PelveTra-Accounting System");

        // create Component Panel 
        JPanel RightPanel = new JPanel();
        RightPanel.setLayout(new BorderLayout());
        // RightPanel later becomes the right side of mainsubSplitpane. A component has only one
        // parent, so that step takes it out of the content pane again.
        getContentPane().add(RightPanel);

        // Create tabs
        createTabAccounts();
        // These calls must run before the addTab calls below, which read the fields they assign.
        createTabJournal();
        createTabInventory();
        createTabStockinout();
        createTabPurchase();
        createTabSales();
        createTabDocuments();
        createTabReport();

        //add Tabs to tabbedpane
        tabbedPane = new JTabbedPane();
        // Tab indices follow this addTab order: 0 Accounts, 1 Journal, 2 Inventory, 3 Stock
        // IN/OUT, 4 Purchase, 5 Sales, 6 Documents, 7 Reports. actionPerformed selects tabs by these numbers, so
        // reordering these calls changes which tab each menu item opens.
        tabbedPane.addTab("Accounts", TabAccounts);
        tabbedPane.addTab("Journal", TabJournal);
        tabbedPane.addTab("Inventory", TabInventory);
        tabbedPane.addTab("Stock IN/OUT", TabStockinout);
        tabbedPane.addTab("Purchase", TabPurchase);
        tabbedPane.addTab("Sales", TabSales);
        tabbedPane.addTab("Documents", TabDocuments);
        tabbedPane.addTab("Reports", TabReport);
        RightPanel.add(tabbedPane, BorderLayout.CENTER);

        // HTML view pane
        htmlPane = new javax.swing.JEditorPane();
        // htmlPane is static and only assigned here. main must finish constructing the frame
        // before it passes the pane to HtmlViewWorker.
        htmlPane.setEditable(false);

        //create mainSplitePane
        JSplitPane mainSplitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

        //create splitpane for tree and the tabbedpane
        JSplitPane mainsubSplitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        // In a horizontal split the top component is the left side, so the tree gets the left 200
        // px and the tabs get the rest.
        mainsubSplitpane.setDividerLocation(200);
        mainsubSplitpane.setPreferredSize(new Dimension(500, 500));
        mainsubSplitpane.setTopComponent(mainSelTree);
        mainsubSplitpane.setBottomComponent(RightPanel);

        // The vertical split keeps the tree and tabs above and the HTML pane below, with the
        // divider 580 px from the top.
        mainSplitpane.setDividerLocation(580);
        mainSplitpane.setPreferredSize(new Dimension(600, 600));
        mainSplitpane.setTopComponent(mainsubSplitpane);
        mainSplitpane.setBottomComponent(htmlPane);

        getContentPane().add(mainSplitpane, BorderLayout.CENTER);
        loadFrameIcon();

        // Listens for Frame closing
        windowAdapter = new WindowCloser(); ////Add WindowAdapter
        addWindowListener(windowAdapter);

        // Set frame size: the packed size where the window manager cannot maximise
        pack();
        setExtendedState(getExtendedState() | javax.swing.JFrame.MAXIMIZED_BOTH);

        // Handles Menu items
        JMenuBar menuBar = new JMenuBar();   //create menubar
        setJMenuBar(menuBar);

        //create menus
        JMenu accMenu = new JMenu("Accounts");
        JMenu invMenu = new JMenu("Inventory");
        JMenu purchaseMenu = new JMenu("Purchase");
        JMenu salesMenu = new JMenu("Sales");
        JMenu docuMenu = new JMenu("Documents");
        JMenu repMenu = new JMenu("Reports");
        JMenu helpMenu = new JMenu("Help");
        menuBar.add(accMenu);
        menuBar.add(invMenu);
        menuBar.add(purchaseMenu);
        menuBar.add(salesMenu);
        menuBar.add(docuMenu);
        menuBar.add(repMenu);
        menuBar.add(helpMenu);

        //create items
        menuItem[0] = new JMenuItem("Create Company");
        menuItem[0].addActionListener(this);
        menuItem[1] = new JMenuItem("Open Company");
        menuItem[1].addActionListener(this);
        menuItem[2] = new JMenuItem("New Account");
        menuItem[2].addActionListener(this);
        menuItem[3] = new JMenuItem("All Account Details");
        menuItem[3].addActionListener(this);
        menuItem[4] = new JMenuItem("Backup Data");
        menuItem[4].addActionListener(this);
        menuItem[5] = new JMenuItem("Restore Data");
        menuItem[5].addActionListener(this);
        menuItem[6] = new JMenuItem("Exit");
        menuItem[6].addActionListener(this);
        menuItem[7] = new JMenuItem("Add Items");
        menuItem[7].addActionListener(this);
        menuItem[8] = new JMenuItem("Item Stock Balance");
        menuItem[8].addActionListener(this);
        menuItem[9] = new JMenuItem("Purchase Order");
        menuItem[9].addActionListener(this);
        menuItem[10] = new JMenuItem("Pending Requisition");
        menuItem[10].addActionListener(this);
        menuItem[11] = new JMenuItem("Sales Invoice");
        menuItem[11].addActionListener(this);
        menuItem[12] = new JMenuItem("Delivery Report");
        menuItem[12].addActionListener(this);
        menuItem[13] = new JMenuItem("Pending Delivery");
        menuItem[13].addActionListener(this);
        menuItem[14] = new JMenuItem("Delivery Receipt");
        menuItem[14].addActionListener(this);
        menuItem[15] = new JMenuItem("Requisition Receipt");
        menuItem[15].addActionListener(this);
        menuItem[16] = new JMenuItem("Return Receipt");
        menuItem[16].addActionListener(this);
        menuItem[17] = new JMenuItem("Journal");
        menuItem[17].addActionListener(this);
        menuItem[18] = new JMenuItem("Ledger");
        menuItem[18].addActionListener(this);
        menuItem[19] = new JMenuItem("Balance Sheet");
        menuItem[19].addActionListener(this);

        // add items to menu
        accMenu.add(menuItem[0]);
        accMenu.add(menuItem[1]);
        accMenu.add(menuItem[2]);
        accMenu.add(menuItem[3]);
        accMenu.add(menuItem[4]);
        accMenu.add(menuItem[5]);
        accMenu.add(menuItem[6]);
        invMenu.add(menuItem[7]);
        invMenu.add(menuItem[8]);
        purchaseMenu.add(menuItem[9]);
        purchaseMenu.add(menuItem[10]);
        salesMenu.add(menuItem[11]);
        salesMenu.add(menuItem[12]);
        salesMenu.add(menuItem[13]);
        docuMenu.add(menuItem[14]);
        docuMenu.add(menuItem[15]);
        docuMenu.add(menuItem[16]);
        repMenu.add(menuItem[17]);
        repMenu.add(menuItem[18]);
        repMenu.add(menuItem[19]);

        tabbedPane.setSelectedIndex(0);

    }

    /**
     *
     *  create tab Accounts
     */
    public void createTabAccounts() {
        TabAccounts = new TabAccounts();
    }

    /**
     * create tab Journal
     */
    public void createTabJournal() {
        TabJournal = new TabJournal();
    }

    /**
     * create tab Sales
     */
    public void createTabSales() {
        TabSales = new JPanel();
        TabSales.setLayout(new GridLayout(3, 2));
        TabSales.add(new JLabel("Sales Details"));
    }

    /**
     * create tab Purchase
     */
    public void createTabPurchase() {
        TabPurchase = new JPanel();
        TabPurchase.setLayout(new GridLayout(3, 2));
        TabPurchase.add(new JLabel("Purchase Details"));
    }

    /**
     * create tab Inventory
     */
    public void createTabInventory() {
        TabInventory = new TabInventory();
    }

    /**
     * create tab Stockinout
     */
    public void createTabStockinout() {
        TabStockinout = new PanelStockinout();
    }

    /**
     * create tab Documents
     */
    public void createTabDocuments() {
        TabDocuments = new JPanel();
        TabDocuments.setLayout(new GridLayout(3, 2));
        TabDocuments.add(new JLabel("Create Documents"));
    }

    /**
     * create tab Reports
     */
    public void createTabReport() {
        TabReport = new JPanel();
        TabReport.setLayout(new GridLayout(3, 2));
        TabReport.add(new JLabel("Generate Reports"));
    }

    /**
     * load the sabd.gif image into ImageIcon object to display as frame
     * Icon (top left corner)
     */
    private void loadFrameIcon() {
        //Create a Frame Icon
        URL imgUrl = null;
        ImageIcon imgIcon = null;
        // The name is resolved relative to this class's package, so sabd.gif must sit next to
        // SimpleaccountsFrame in com/pelvetra/gui.
        imgUrl = SimpleaccountsFrame.class.getResource("sabd.gif");
        imgIcon = new ImageIcon(imgUrl);
        Image img = imgIcon.getImage();
        setIconImage(img);
    }

    /**
     *Handle ActionEvents from Menu Items
     *
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Menu items are matched by object identity against their array slots, not by label text.
        if (e.getSource() == menuItem[2]) {
            tabbedPane.setSelectedIndex(0);
        } else if (e.getSource() == menuItem[7]) {
            tabbedPane.setSelectedIndex(2);
        } else if (e.getSource() == menuItem[9]) {
            tabbedPane.setSelectedIndex(4);
        } else if (e.getSource() == menuItem[11]) {
            tabbedPane.setSelectedIndex(5);
        } else if (e.getSource() == menuItem[14]) {
            tabbedPane.setSelectedIndex(6);
        } else if (e.getSource() == menuItem[17]) {
            tabbedPane.setSelectedIndex(1);
        } else if (e.getSource() == menuItem[6]) {

            // A Derby system-wide shutdown reports success by throwing SQLException. The empty
            // catch is therefore the normal path, and the exit follows either way.
            try {
                System.out.println("Disconnecting Database in MainFrame");
                DriverManager.getConnection("jdbc:derby:;shutdown=true");
            } catch (SQLException ex) {
            }

            System.exit(0);
        }

    }

    /**
     * Main: creates SimpleaccountsFrame object and make it visible,
     * then starts the HTML view worker.
     */
    public static void main(String args[]) {
        // display splash screen
        splashsc splash = new splashsc();

        // Initiate the JFrame and make it visible
        SimpleaccountsFrame app = new SimpleaccountsFrame();
        // The frame is fully built before the splash is shown and iterated. The frame becomes
        // visible only after that.
        splash.showSplash();
        splash.iterate();
        app.setVisible(true);
        System.out.println("Updating HTML Pane");
        // htmlPane is non-null here only because the frame constructor has already run.
        HtmlViewWorker populationWorker = new HtmlViewWorker(htmlPane);
        populationWorker.start();
    }

    /**
     * Shuts down the embedded database when the window is closing
     */
    class WindowCloser extends WindowAdapter {

        @Override
        public void windowClosing(WindowEvent e) {
            // Same shutdown as the Exit menu item; the thrown SQLException signals success. The
            // default close operation exits after this returns.
            try {
                System.out.println("Disconnecting Database in MainFrame");
                DriverManager.getConnection("jdbc:derby:;shutdown=true");
            } catch (SQLException ex) {
            }

        }
    }
}
