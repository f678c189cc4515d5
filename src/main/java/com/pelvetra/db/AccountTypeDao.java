/*
 * Stores account types in APP.ACCTYPE and reads them back through the JDBC connection and
 * statement fields inherited from BaseDao. Inserting binds a record's name and description plus
 * fixed ROOT and BALANCE values, then returns the generated ID. Listing runs one plain query and
 * wraps each row in an AccountTypeList. Deleting passes an ID to the shared deleteRecord helper.
 * Insert and list catch SQLException, print it and return a fallback value instead of throwing.
 */
package com.pelvetra.db;

import com.pelvetra.models.AccountType;
import com.pelvetra.models.AccountTypeList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * This class inserts and lists Account Types.
 */
public class AccountTypeDao extends BaseDao {
    private static final String strSaveAccType =
        "INSERT INTO APP.ACCTYPE " + "   (TYPENAME, DES, ROOT, BALANCE ) VALUES (?, ?, ?,?)";
    
    /**
     * Sorted by type name descending, so the names Asset, Cash and Loan come back as Loan, Cash,
     * Asset.
     */
    private static final String strGetAccTypeEntries =
        "SELECT ID, TYPENAME, DES, ROOT,BALANCE FROM APP.ACCTYPE " +
            "ORDER BY TYPENAME DESC";
    private static final String strUpdateAccType =
        "UPDATE APP.ACCTYPE SET TYPENAME = ?, " +
            "    DES = ?, " + 
            "    ROOT = ?, " +
            "    BALANCE = ? WHERE ID = ?";
    private static final String strDeleteAccType =
        "DELETE FROM APP.ACCTYPE WHERE ID = ?";

    
    /**
     * Returns the new row's generated ID, or -1 when the insert throws or the driver hands back no
     * key; only the record's name and description are taken from it.
     */
    public int insertAccountTypeRecord(AccountType record) {
       
        int id = -1;

        try {
            /*Insert values to its columns*/
            stmtSaveNewAccTypRecord =
                    dbConnection.prepareStatement(strSaveAccType,
                                                  java.sql.Statement.RETURN_GENERATED_KEYS);
            stmtSaveNewAccTypRecord.clearParameters();
            stmtSaveNewAccTypRecord.setString(1,
                                              record.getAccountTypeName());
             stmtSaveNewAccTypRecord.setString(2, record.getDesc());
            stmtSaveNewAccTypRecord.setString(3, "Main");// Default value for ROOT 
            stmtSaveNewAccTypRecord.setString(4, "0");// Default value for BALANCE
            
            stmtSaveNewAccTypRecord.executeUpdate();

            // This result set carries the new ID in its first column only because the statement
            // was prepared with RETURN_GENERATED_KEYS.
            ResultSet results = stmtSaveNewAccTypRecord.getGeneratedKeys();

            if (results.next()) {
                id = results.getInt(1);
            }

            
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(stmtSaveNewAccTypRecord);
        }

        return id;
    }
    
    /**
     * Get Account Type list
     * @return List/Table of AccountType
     */
    public List<AccountTypeList> getAccountTypeList() {
        List<AccountTypeList> accTypeEntries = new ArrayList<AccountTypeList>();
        Statement queryStatement = null;
        ResultSet results = null;

        try {
            queryStatement = dbConnection.createStatement();
            results = queryStatement.executeQuery(strGetAccTypeEntries);

            while (results.next()) {
                int    id                   = results.getInt(1);
                String typname = results.getString(2);
                String desc    = results.getString(3);
                String root    = results.getString(4);
                String Bal    = results.getString(5);
                // The row ID is passed last, after the four text columns.
                AccountTypeList entry = new AccountTypeList(typname, desc, root,Bal,id);
                accTypeEntries.add(entry);
            }
        } catch (SQLException sqle) {
            // An error part way through still returns the rows read so far, so an empty list can
            // mean either no types or a failed query.
            sqle.printStackTrace();
        } finally {
            close(queryStatement);
        }

        return accTypeEntries;
   }

    /**
     * Deletes the account type with this ID. Returns false only on an SQL error.
     */
    public boolean deleteAccountTypeRecord(int id) {
        return deleteRecord(strDeleteAccType, id);
    }

    
}
