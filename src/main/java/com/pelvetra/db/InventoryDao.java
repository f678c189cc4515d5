package com.pelvetra.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * This class inserts, lists, updates and deletes inventory items. An item is a row of the
 * Inventory table: ID, ITEM, MODEL, SERIAL, MANUFACTURER, BALANCE.
 */
public class InventoryDao extends BaseDao {

    private static final String strSaveItem =
        "INSERT INTO APP.INVENTORY (ITEM, MODEL, SERIAL, MANUFACTURER, BALANCE) VALUES (?, ?, ?, ?, ?)";
    private static final String strUpdateItem =
        "UPDATE APP.INVENTORY SET ITEM = ?, MODEL = ?, SERIAL = ?, MANUFACTURER = ?, BALANCE = ? WHERE ID = ?";
    private static final String strDeleteItem =
        "DELETE FROM APP.INVENTORY WHERE ID = ?";
    private static final String strGetItemEntries =
        "SELECT ID, ITEM, MODEL, SERIAL, MANUFACTURER, BALANCE FROM APP.INVENTORY ORDER BY ID";

    /**
     * @param item ITEM, MODEL, SERIAL, MANUFACTURER and BALANCE, in that order
     * @return the generated ID, or -1 on an SQL error
     */
    public int insertItemRecord(String... item) {
        int id = -1;

        try {
            stmtSaveNewAccRecord =
                    dbConnection.prepareStatement(strSaveItem, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < 5; i++) {
                stmtSaveNewAccRecord.setString(i + 1, item[i]);
            }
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
     * @param item ITEM, MODEL, SERIAL, MANUFACTURER and BALANCE, in that order
     * @return false only on an SQL error
     */
    public boolean updateItemRecord(int id, String... item) {
        return updateRecord(strUpdateItem, id, item);
    }

    /**
     * @return false only on an SQL error
     */
    public boolean deleteItemRecord(int id) {
        return deleteRecord(strDeleteItem, id);
    }

    /**
     * @return the stored items as rows ID, ITEM, MODEL, SERIAL, MANUFACTURER, BALANCE, ordered by
     *         ID; on an SQL error the rows read so far
     */
    public List<Object[]> getItemListEntries() {
        List<Object[]> entries = new ArrayList<Object[]>();
        Statement queryStatement = null;

        try {
            queryStatement = dbConnection.createStatement();
            ResultSet results = queryStatement.executeQuery(strGetItemEntries);
            while (results.next()) {
                entries.add(new Object[] {results.getInt(1), results.getString(2), results.getString(3),
                    results.getString(4), results.getString(5), results.getString(6)});
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            close(queryStatement);
        }

        return entries;
    }
}
