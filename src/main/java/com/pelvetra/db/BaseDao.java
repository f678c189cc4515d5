package com.pelvetra.db;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.imageio.ImageIO;

/**
 * Base of the DAOs: holds the connection to the embedded Derby database and the statements the
 * DAOs prepare. The database is kept in the folder PelveTraDB under Derby's derby.system.home
 * (the working directory when it is not set), so that "jdbc:derby:;shutdown=true" shuts it down.
 */
public class BaseDao {

    /** Name of the database folder under derby.system.home. */
    private static final String DB_NAME = "PelveTraDB";

    /** Tables created on the first connect: name and columns. */
    private static final String[][] TABLES = {
        {"ACCTYPE", "TYPENAME VARCHAR(100), DES VARCHAR(255), ROOT VARCHAR(100), BALANCE VARCHAR(50)"},
        {"ACCOUNTS", "ACCOUNTSNAME VARCHAR(100), BALANCE VARCHAR(50), ACCTYPE INTEGER"},
        {"TRTABLE", "ACCID INTEGER, TRDATE DATE, PSDATE DATE, DRAMOUNT VARCHAR(50), CRAMOUNT VARCHAR(50), USERID VARCHAR(50)"},
        {"INVENTORY", "ITEM VARCHAR(100), MODEL VARCHAR(100), SERIAL VARCHAR(100), MANUFACTURER VARCHAR(100), BALANCE VARCHAR(50)"}
    };

    /** One connection for all DAOs, so the tables are checked once and no DAO opens its own. */
    protected static Connection dbConnection;
    protected PreparedStatement stmtSaveNewAccRecord;
    protected PreparedStatement stmtGetAccounts;
    protected PreparedStatement stmtUpdateExistingRecord;
    protected PreparedStatement stmtSaveNewAccTypRecord;

    /**
     * Opens the shared connection, creating the database and its missing tables, or keeps the
     * one already open.
     */
    public void connect() {
        try {
            if (dbConnection != null && !dbConnection.isClosed()) {
                return;
            }
            dbConnection = DriverManager.getConnection("jdbc:derby:" + DB_NAME + ";create=true");
            for (String[] table : TABLES) {
                ResultSet found = dbConnection.getMetaData().getTables(null, "APP", table[0], null);
                if (!found.next()) {
                    Statement create = dbConnection.createStatement();
                    create.execute("CREATE TABLE APP." + table[0]
                            + " (ID INTEGER NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY, "
                            + table[1] + ")");
                    create.close();
                }
                found.close();
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
    }

    /**
     * Runs a DELETE statement whose one parameter is the ID. Returns false only on an SQL error.
     */
    protected boolean deleteRecord(String strDelete, int id) {
        return updateRecord(strDelete, id);
    }

    /**
     * Runs an UPDATE or DELETE statement: the values fill the first parameters as text and the ID
     * the last one. Returns false only on an SQL error.
     */
    protected boolean updateRecord(String strUpdate, int id, String... values) {
        boolean bEdited = false;

        try {
            stmtUpdateExistingRecord = dbConnection.prepareStatement(strUpdate);
            for (int i = 0; i < values.length; i++) {
                stmtUpdateExistingRecord.setString(i + 1, values[i]);
            }
            stmtUpdateExistingRecord.setInt(values.length + 1, id);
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
     * Closes a statement of a DAO method once it is done, and with it its result set; null is
     * skipped.
     */
    protected static void close(Statement statement) {
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
    }

    /**
     * Keeps a copy of the image file at path as the stored image called name, in the folder
     * "images" beside the database.
     */
    public static void storeImage(String name, String path) {
        File target = imageFile(name);
        target.getParentFile().mkdirs();
        try {
            Files.copy(Paths.get(path), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the stored image called name; null when there is none.
     */
    public static BufferedImage loadImage(String name) {
        try {
            File stored = imageFile(name);
            return stored.exists() ? ImageIO.read(stored) : null;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static File imageFile(String name) {
        return new File(new File(System.getProperty("derby.system.home", "."), "images"), name);
    }
}
