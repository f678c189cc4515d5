/*
 * Reads and writes accounts in APP.ACCOUNTS over the JDBC connection and statement fields
 * inherited from BaseDao. Insert, single fetch and update each prepare a new statement into a
 * shared field, bind it and close it in finally. The list query joins each account to its type
 * name in APP.ACCTYPE. Deletes go by ID through the shared deleteRecord helper, and the Account
 * overload only forwards the record's ID. Insert, fetch, update and list print SQL errors and
 * return -1, null, false or a partial list rather than throwing.
 */
package com.pelvetra.db;

import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class AccountsDao extends BaseDao {

    private static final String strSaveAccounts =
        "INSERT INTO APP.ACCOUNTS " + "   (ACCOUNTSNAME, BALANCE, ACCTYPE ) VALUES (?, ?, ?)";

    /**
     * getAccountsRecord reads this SELECT * by column name, so the column order in the table does
     * not matter there.
     */
    private static final String strGetAccounts =
        "SELECT * FROM APP.ACCOUNTS WHERE ID = ?";
    private static final String strUpdateAccounts =
        "UPDATE APP.ACCOUNTS SET ACCOUNTSNAME = ?, " + "    BALANCE = ?, " +
        "    ACCTYPE = ? WHERE ID = ?";
    private static final String strDeleteAccounts =
        "DELETE FROM APP.ACCOUNTS WHERE ID = ?";
    /**
     * LEFT OUTER JOIN keeps an account whose ACCTYPE matches no type row; that account's TYPENAME
     * then comes back null.
     */
    private static final String strGetAccountListEntries =
        "SELECT ACC.ID, ACC.ACCOUNTSNAME, ACC.BALANCE, " +
        " ATR.TYPENAME,ACC.ACCTYPE FROM APP.ACCOUNTS AS ACC LEFT OUTER JOIN APP.ACCTYPE AS ATR ON ACC.ACCTYPE=ATR.ID "
        + "ORDER BY ACC.ACCOUNTSNAME";

    /**
     * Returns the generated ID of the new row, or -1 on an SQL error or when no key is returned;
     * the balance is bound as text and the type as its integer ID.
     */
    public int insertAccountRecord(Account record) {
        // Insert a new Accounts
        int id = -1;

        try {
            stmtSaveNewAccRecord =
                    dbConnection.prepareStatement(strSaveAccounts,
                                                  java.sql.Statement.RETURN_GENERATED_KEYS);
            stmtSaveNewAccRecord.clearParameters();
            stmtSaveNewAccRecord.setString(1,
                                           record.getAccountsName());
            stmtSaveNewAccRecord.setString(2, record.getAccountBalance());
            stmtSaveNewAccRecord.setInt(3, record.getAccountTypeId());
            stmtSaveNewAccRecord.executeUpdate();

            ResultSet results = stmtSaveNewAccRecord.getGeneratedKeys();

            if (results.next()) {
                id = results.getInt(1);
            }

       
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(stmtSaveNewAccRecord);
        }

        return id;
    }

    /**
     * Returns null both when no row has this ID and when the query fails, so callers cannot tell
     * the two apart.
     */
    public Account getAccountsRecord(int index){
        // Retrieve an Account Record based on Index
        Account accounts = null;
      

        try {
            stmtGetAccounts =
                    dbConnection.prepareStatement(strGetAccounts);
            stmtGetAccounts.clearParameters();
            stmtGetAccounts.setInt(1, index);

            ResultSet result = stmtGetAccounts.executeQuery();

            if (result.next()) {
                String accountsname = result.getString("ACCOUNTSNAME");
                String balance      = result.getString("BALANCE");
                // The type is read as the raw ACCTYPE ID text, not the type name that the list
                // query joins in.
                String acctype      = result.getString("ACCTYPE");
                int id              = result.getInt("ID");
    

               accounts = new Account(accountsname, balance, acctype, id);
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(stmtGetAccounts);
        }

        return accounts;
    }

    /**
     * The executeUpdate count is ignored, so an ID that matches no row still yields true; false
     * means an SQLException was caught.
     */
    public boolean updateAccountRecord(Account record) {
        // update an account record
        boolean bEdited = false;

        try {
            stmtUpdateExistingRecord =
                    dbConnection.prepareStatement(strUpdateAccounts);
            stmtUpdateExistingRecord.clearParameters();
            stmtUpdateExistingRecord.setString(1,
                                               record.getAccountsName());
            stmtUpdateExistingRecord.setString(2, record.getAccountBalance());
            stmtUpdateExistingRecord.setInt(3, record.getAccountTypeId());
            // The ID fills the fourth placeholder, the WHERE clause, after the three SET values.
            stmtUpdateExistingRecord.setInt(4, record.getId());
            stmtUpdateExistingRecord.executeUpdate();
            bEdited = true;
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(stmtUpdateExistingRecord);
        }

        return bEdited;
    }

    /**
     * The record must not be null; only its ID is used.
     */
    public boolean deleteAccountRecord(Account record) {
        return deleteAccountRecord(record.getId());
    }
    
    public boolean deleteAccountRecord(int id) {
        // Delete an Account Record based on Index
        return deleteRecord(strDeleteAccounts, id);
    }
    
    public List<AccountList> getAccountListEntries() {
        // Retrieve account records from the database
        List<AccountList> listEntries = new ArrayList<AccountList>();
        Statement queryStatement = null;
        ResultSet results = null;

        try {
            queryStatement = dbConnection.createStatement();
            results = queryStatement.executeQuery(strGetAccountListEntries);

            while (results.next()) {
                int    id          = results.getInt(1);
                String accountname = results.getString(2);
                String balance     = results.getString(3);
                String acctype     = results.getString(4);
                // getInt yields 0 when ACCTYPE is SQL NULL, while TYPENAME from the outer join
                // stays null.
                int    acctypeId     = results.getInt(5);
                
                AccountList entry =
                    new AccountList(accountname, balance, acctype,
                                acctypeId,
                                id);
                listEntries.add(entry);
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(queryStatement);
        }

        return listEntries;
    }
    


}
