/*
 * Stores transactions in APP.TRTABLE over the JDBC connection and statement fields inherited from
 * BaseDao, carrying each one in the Account and AccountList models rather than in a type of its
 * own. Insert, single fetch and update each prepare a new statement into a shared field, bind it
 * from Account getters and close it in finally. The list query returns rows with the newest TRDATE
 * first. Delete by record forwards its ID to the int overload. Insert, fetch, update and list
 * print SQL errors and return -1, null, false or the rows read so far.
 */
package com.pelvetra.db;

import com.pelvetra.models.Account;
import com.pelvetra.models.AccountList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class TranjectionDao extends BaseDao {
    
    /**
     * A transaction travels in an Account: its name holds ACCID, its balance TRDATE, its type
     * PSDATE and its type id DRAMOUNT, in the order getTranjectionListEntries reads them back.
     */
    private static final String strSaveTranjection =
        "INSERT INTO APP.TRTABLE " + "   (ACCID, TRDATE, PSDATE ) VALUES (?, ?, ?)";
    
    /**
     * getTranjectionRecord reads this by column name, so only ACCID, TRDATE, PSDATE and ID matter
     * there.
     */
    private static final String strGetTranjection =
        "SELECT * FROM APP.TRTABLE WHERE ID = ?";
    /**
     * Seven placeholders: six SET columns and then the ID, bound as indexes 1 to 7 in
     * editTranjectionRecord.
     */
    private static final String strUpdateTranjection =
        "UPDATE APP.TRTABLE SET ACCID = ?, " + "    TRDATE = ?, " +
        "    PSDATE = ?, " +"    DRAMOUNT = ?, " + "    CRAMOUNT = ?, " +
        "    USERID = ? WHERE ID = ?";
    private static final String strDeleteTranjection =
        "DELETE FROM APP.TRTABLE WHERE ID = ?";
    private static final String strGetTranjectionListEntries =
        "SELECT ID, ACCID, TRDATE, PSDATE, DRAMOUNT," +
        "CRAMOUNT, USERID " +
        " FROM APP.TRTABLE "+
    
        "ORDER BY TRDATE DESC";
    
    /**
     * Returns the generated ID or -1. DRAMOUNT, CRAMOUNT and USERID are not named in the insert,
     * so the new row gets whatever defaults the table defines for them.
     */
    public int insertTranjectionRecord(Account record) {
        // Insert a new Tranjection
        int id = -1;

        try {
            stmtSaveNewAccRecord =
                    dbConnection.prepareStatement(strSaveTranjection,
                                                  java.sql.Statement.RETURN_GENERATED_KEYS);
            stmtSaveNewAccRecord.clearParameters();
            stmtSaveNewAccRecord.setString(1,
                                           record.getAccountsName());
            stmtSaveNewAccRecord.setString(2, record.getAccountBalance());
            stmtSaveNewAccRecord.setString(3, record.getAccType());
            stmtSaveNewAccRecord.executeUpdate();

            // The key is available only because the statement was prepared with
            // RETURN_GENERATED_KEYS.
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
     * Returns true once executeUpdate finishes without an exception, regardless of how many rows
     * changed. Returns false only on an SQL error. CRAMOUNT and USERID, which an Account does not
     * carry, are set to null.
     */
    public boolean editTranjectionRecord(Account record) {
        // update a tranjection record
        boolean bEdited = false;

        try {
            stmtUpdateExistingRecord =
                    dbConnection.prepareStatement(strUpdateTranjection);
            stmtUpdateExistingRecord.clearParameters();
            stmtUpdateExistingRecord.setString(1,
                                               record.getAccountsName());
            stmtUpdateExistingRecord.setString(2, record.getAccountBalance());
            stmtUpdateExistingRecord.setString(3, record.getAccType());
            // The account type ID slot carries DRAMOUNT as an integer.
            stmtUpdateExistingRecord.setInt(4, record.getAccountTypeId());
            stmtUpdateExistingRecord.setNull(5, Types.VARCHAR);
            stmtUpdateExistingRecord.setNull(6, Types.VARCHAR);
            // The record's ID fills the WHERE placeholder and picks the row to change.
            stmtUpdateExistingRecord.setInt(7, record.getId());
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
     * The record must not be null; only its ID is passed on.
     */
    public boolean deleteTranjectionRecord(Account record) {
        return deleteTranjectionRecord(record.getId());
    }

    /**
     * Returns true whenever the delete runs without error, including when no row had this ID. This
     * runs through the shared BaseDao.deleteRecord.
     */
    public boolean deleteTranjectionRecord(int id) {
        // Delete an tranjection Record based on Index
        return deleteRecord(strDeleteTranjection, id);
    }

    /**
     * Each row becomes an AccountList with ACCID as the name, TRDATE as the balance, PSDATE as the
     * type name, DRAMOUNT as the type ID and the row ID last; only these five columns are carried
     * over.
     */
    public List<AccountList> getTranjectionListEntries() {
        // Retrieve tranjection records from the database
        List<AccountList> listEntries = new ArrayList<AccountList>();
        Statement queryStatement = null;
        ResultSet results = null;

        try {
            queryStatement = dbConnection.createStatement();
            results = queryStatement.executeQuery(strGetTranjectionListEntries);

            while (results.next()) {
                int    id          = results.getInt(1);
                String accId       = results.getString(2);
                String trDate      = results.getString(3);
                String psDate      = results.getString(4);
                // getInt returns 0 for SQL NULL, so a row whose DRAMOUNT was never set reads back
                // as 0.
                int    drAmount    = results.getInt(5);
                

                AccountList entry =
                    new AccountList(accId, trDate, psDate,
                                drAmount,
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

    /**
     * Returns null when no row has this ID or when the query fails; DRAMOUNT is not read here,
     * unlike in the list query.
     */
    public Account getTranjectionRecord(int index){
        // Retrieve an Tranjection Record based on Index
        Account accounts = null;
      

        try {
            stmtGetAccounts =
                    dbConnection.prepareStatement(strGetTranjection);
            stmtGetAccounts.clearParameters();
            stmtGetAccounts.setInt(1, index);

            ResultSet result = stmtGetAccounts.executeQuery();

            if (result.next()) {
                String accId        = result.getString("ACCID");
                String trDate       = result.getString("TRDATE");
                String psDate       = result.getString("PSDATE");
                int id              = result.getInt("ID");
    

               // Built in the same slots the insert reads from, so passing this Account to
               // editTranjectionRecord writes the three text values back to the same columns.
               accounts = new Account(accId, trDate, psDate, id);
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(stmtGetAccounts);
        }

        return accounts;
    }



    
}
