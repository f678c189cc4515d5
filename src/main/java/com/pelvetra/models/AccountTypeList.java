package com.pelvetra.models;

/**
 * The <code>AccountTypeList</code> class defines a data entry used for the
 * list of account types, holding the name, description, root, and balance of
 * each type.
 */
public class AccountTypeList {
    
    // =========================================================
    // Start of Variables
    // =========================================================
    
    /** Name of the account type. */
    private String Name;
    
    /** Description of the account type. */
    private String Des;
    
    /** Root of the account type. */
    private String TypRoot;

    /** Balance of the account type. */
    private String TypBal;

    /** Id of the account type. */
    private int id;

    // =========================================================
    // End of Variables
    // =========================================================
    
    
    // =========================================================
    // Start of Constructors
    // =========================================================
    
    /**
     * Constructs an <code>AccountTypeList</code> object with empty strings and
     * the id set to -1.
     */
    public AccountTypeList() {
        // Strings default to empty, not null, and the id to -1, so getters on a blank entry never
        // return null.
        this("", "","" ,"",-1);
    }

    /**
     * Constructs an <code>AccountTypeList</code> object with a name,
     * description, root, balance, and id set to the specified values.
     */
    public AccountTypeList(final String typName,
            final String Des,final String accroot,final String Bal,int id) {
        // The parameter order is name, description, root, balance, id. The root and balance are
        // both Strings, so swapping them still compiles.
        this.Name = typName;
        this.Des = Des;
        this.TypRoot = accroot;
        this.TypBal=Bal;
        this.id=id;
    }
    
    // =========================================================
    // End of Constructors
    // =========================================================
    
    
    // =========================================================
    // Start of Get/Set functions
    // =========================================================
    
    /**
     * Retrieves the type name for this entry.
     *
     * @return The type name
     */
    public String getTypName() {
        return Name;
    }
    
    /**
     * Sets the type name for this entry.
     */
    public void setTypName(final String TypName) {
        this.Name = TypName;
    }

    /**
     * Retrieves the description for this entry.
     *
     * @return The description
     */
    public String getDes() {
        return Des;
    }
    
    /**
     * Sets the description for this entry.
     */
    public void setDes(final String Desc) {
        this.Des = Desc;
    }
    
    /**
     * Retrieves the root for this entry.
     *
     * @return The root
     */
    public String getRoot() {
        return TypRoot;
    }
    
    /**
     * Sets the root for this entry.
     */
    public void setRoot(final String Root) {
        this.TypRoot = Root;
    }

    /**
     * Retrieves the balance for this entry.
     *
     * @return The balance
     */
    public String getBal() {
        return TypBal;
    }
    
    /**
     * Sets the balance for this entry.
     */
    public void setBal(final String Bal) {
        this.TypBal = Bal;
    }

    /**
     * Retrieves the id for this entry.
     *
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id for this entry.
     */
    public void setId(final int id) {
        this.id = id;
    }

    // =========================================================
    // End of Get/Set functions
    // =========================================================

}
