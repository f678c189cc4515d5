/*
 * Tests AccountsDao on the Derby database in the temporary folder that TestDatabase sets before
 * any connection. The first test takes an account of a new type through insert, listing, reading,
 * update and delete. The second deletes an account's type and checks that the account is still
 * listed, with no type name. Both tests find accounts by generated id through entry, so rows left
 * by the other test do not matter.
 */
package com.pelvetra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvetra.TestDatabase;
import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;
import com.pelvetra.models.AccountType;

import org.junit.BeforeClass;
import org.junit.Test;

public class AccountsDaoTest {

    @BeforeClass
    public static void database() throws Exception {
        // Has to run before any DAO connects, since Derby reads derby.system.home when it starts.
        TestDatabase.use();
    }

    /**
     * Scans the whole listing for the id; null means the account is not listed, which the delete
     * checks rely on.
     */
    private static AccountList entry(AccountsDao dao, int id) {
        for (AccountList entry : dao.getAccountListEntries()) {
            if (entry.getId() == id) {
                return entry;
            }
        }
        return null;
    }

    /** The timeout fails a read that waits on a message box. */
    @Test(timeout = 60000)
    public void storesListsUpdatesAndDeletesAnAccountOfAType() {
        AccountTypeDao typeDao = new AccountTypeDao();
        typeDao.connect();
        int typeId = typeDao.insertAccountTypeRecord(new AccountType("Expense", "Money spent", 0));
        assertTrue(typeId > 0);

        AccountsDao dao = new AccountsDao();
        dao.connect();
        Account account = new Account("Rent", "300", "Expense");
        // The account refers to its type by this id; the listed type name is then expected to
        // equal "Expense".
        account.setAccountTypeId(typeId);
        int id = dao.insertAccountRecord(account);
        assertTrue(id > 0);

        AccountList stored = entry(dao, id);
        assertEquals("Rent", stored.getAccountName());
        assertEquals("300", stored.getBalance());
        assertEquals("Expense", stored.getAccType());
        assertEquals(typeId, stored.getAccTypeId());
        assertEquals("Rent", dao.getAccountsRecord(id).getAccountsName());

        // The object was built before the insert, so the generated id has to be set before it can
        // be updated.
        account.setId(id);
        account.setAccountBalance("450");
        assertTrue(dao.updateAccountRecord(account));
        assertEquals("450", entry(dao, id).getBalance());

        assertTrue(dao.deleteAccountRecord(id));
        assertNull(entry(dao, id));
    }

    @Test
    public void accountOfADeletedTypeStaysListedWithoutTypeName() {
        AccountTypeDao typeDao = new AccountTypeDao();
        typeDao.connect();
        int typeId = typeDao.insertAccountTypeRecord(new AccountType("Gone", "", 0));
        AccountsDao dao = new AccountsDao();
        dao.connect();
        Account account = new Account("Orphan", "1", "Gone");
        account.setAccountTypeId(typeId);
        int id = dao.insertAccountRecord(account);

        // Only the type row is deleted; the account still holds typeId.
        assertTrue(typeDao.deleteAccountTypeRecord(typeId));

        // The entry is still found, so an account whose type row is gone stays in the listing,
        // with a null type name.
        assertNull(entry(dao, id).getAccType());
    }
}
