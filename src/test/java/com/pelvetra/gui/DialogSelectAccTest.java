/*
 * Tests the account type selection dialog and the type report against the shared test database.
 * Gui.run opens the dialog on the event thread, answers each message box and returns its text, and
 * passes every other dialog to the handler. The stored helper checks the DAO's list of types by
 * name, so a result can be confirmed apart from the window. The report test asks for pages from
 * index 0 until print stops returning PAGE_EXISTS.
 */
package com.pelvetra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelvetra.TestDatabase;
import com.pelvetra.db.AccountTypeDao;
import com.pelvetra.models.AccountType;
import com.pelvetra.models.AccountTypeList;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class DialogSelectAccTest {

    /**
     * Each test gets a new DAO, which connect opens before the test runs.
     */
    private AccountTypeDao dao = new AccountTypeDao();

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.use();
    }

    @Before
    public void connect() {
        dao.connect();
    }

    /**
     * Scans every stored type and returns true on the first exact name match.
     */
    private boolean stored(String name) {
        for (AccountTypeList type : dao.getAccountTypeList()) {
            if (type.getTypName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newTypeWindowRefusesAnEmptyNameAndClosedUnsavedAddsNoType() throws Exception {
        int types = dao.getAccountTypeList().size();
        // The handler sees each dialog that opens: the select dialog takes the first branch's
        // else, and pressing "+" there opens the new type window.
        List<String> messages = Gui.run(() -> new DialogSelectAcc(null, true), dialog -> {
            if (dialog instanceof DialogNewAccType) {
                // Saving with an empty name must raise the "Enter Account Type" box, which Gui.run
                // collects; the window is then closed without a save.
                Gui.button(dialog, "Save").doClick();
                dialog.dispose();
            } else {
                Gui.button(dialog, "+").doClick();
                // The disposal is queued only after the "+" click has returned, so the select
                // dialog closes after the window it opened.
                java.awt.EventQueue.invokeLater(dialog::dispose);
            }
        });

        assertEquals(Arrays.asList("Enter Account Type"), messages);
        // An unchanged count shows that neither the refused save nor the close added a type.
        assertEquals(types, dao.getAccountTypeList().size());
    }

    @Test
    public void minusDeletesTheSelectedTypeFromTableAndDatabase() throws Exception {
        // The type is inserted before the dialog opens, so it is in the table the dialog loads.
        dao.insertAccountTypeRecord(new AccountType("Scrap", "", 0));
        // A one-element array lets the lambda record a result that is read after run returns.
        boolean[] inTable = new boolean[1];
        assertEquals(Collections.emptyList(), Gui.run(() -> new DialogSelectAcc(null, true), dialog -> {
            JTable table = Gui.find(dialog, JTable.class);
            for (int row = 0; row < table.getRowCount(); row++) {
                // Column 1 holds the type name.
                if ("Scrap".equals(table.getValueAt(row, 1))) {
                    table.setRowSelectionInterval(row, row);
                }
            }
            Gui.button(dialog, "-").doClick();
            for (int row = 0; row < table.getRowCount(); row++) {
                // The OR makes the flag true if any row still shows the deleted type.
                inTable[0] |= "Scrap".equals(table.getValueAt(row, 1));
            }
            dialog.dispose();
        }));

        assertFalse(inTable[0]);
        assertFalse(stored("Scrap"));
    }

    @Test
    public void printTypesPrintsTheTypesStoredAtPrintTimeOverAsManyPagesAsNeeded() throws Exception {
        // The report is built before the types are inserted, and the count is checked against the
        // types stored at print time.
        PrintAccType report = new PrintAccType();
        for (int i = 0; i < 12; i++) {
            dao.insertAccountTypeRecord(new AccountType("Page type " + i, "", 0));
        }
        // room for 5 lines a page, 3 of them types
        Paper paper = new Paper();
        paper.setImageableArea(0, 0, 500, 5 * 16);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        BufferedImage sheet = new BufferedImage(500, 100, BufferedImage.TYPE_INT_RGB);

        int pages = 0;
        while (report.print(sheet.getGraphics(), format, pages) == Printable.PAGE_EXISTS) {
            pages++;
        }

        // This is ceiling division by three types per page: with 13 types, (13 + 2) / 3 gives 5
        // pages, and with 12 types, 14 / 3 gives 4.
        assertEquals((dao.getAccountTypeList().size() + 2) / 3, pages);
    }
}
