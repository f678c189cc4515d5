/*
 * Checks that the transaction store keeps its records apart from the accounts table and can
 * insert, read, edit, list and delete one record. An insert must leave the account entry count
 * unchanged. The stored record then comes back through the Account getters, changes on edit, shows
 * up as the first list entry, and reads as null once it is deleted.
 */
package com.pelvetra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvetra.TestDatabase;
import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;

import org.junit.BeforeClass;
import org.junit.Test;

public class TranjectionDaoTest {

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.use();
    }

    /** The timeout fails a read that waits on a message box. */
    @Test(timeout = 60000)
    public void storesReadsEditsListsAndDeletesATransactionApartFromTheAccounts() {
        AccountsDao accounts = new AccountsDao();
        accounts.connect();
        int accountCount = accounts.getAccountListEntries().size();
        TranjectionDao dao = new TranjectionDao();
        dao.connect();

        int id = dao.insertTranjectionRecord(new Account("7", "2026-12-01", "2026-12-02"));
        // The generated key of a new record must be positive.
        assertTrue(id > 0);
        assertEquals(accountCount, accounts.getAccountListEntries().size());
        Account stored = dao.getTranjectionRecord(id);
        // The three constructor values come back by position: the first as the name, the second as
        // the balance and the third as the type.
        assertEquals("7", stored.getAccountsName());
        assertEquals("2026-12-01", stored.getAccountBalance());
        assertEquals("2026-12-02", stored.getAccType());

        // The fourth argument is the stored id, so the edit targets the record inserted above and
        // does not create a new one.
        Account changed = new Account("8", "2026-12-05", "2026-12-06", id);
        changed.setAccountTypeId(250);
        assertTrue(dao.editTranjectionRecord(changed));
        assertEquals("8", dao.getTranjectionRecord(id).getAccountsName());
        // The edited record is expected as the first entry, so the shared test database must list
        // no other transaction before it.
        AccountList entry = dao.getTranjectionListEntries().get(0);
        assertEquals(id, entry.getId());
        assertEquals("2026-12-05", entry.getBalance());
        assertEquals("2026-12-06", entry.getAccType());
        assertEquals(250, entry.getAccTypeId());

        assertTrue(dao.deleteTranjectionRecord(id));
        // After the delete, a read of that id returns null rather than throwing.
        assertNull(dao.getTranjectionRecord(id));
    }
}
