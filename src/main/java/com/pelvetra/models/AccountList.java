package com.pelvetra.models;

/**
 * The <code>AccountList</code> class defines a data entry used for the list on
 * the Accounts panel that holds the name, balance, and type of each account.
 */
public class AccountList {
    
    // =========================================================
    // Start of Variables
    // =========================================================
    
    /** Account name for this entry. */
    private String AccountName;
    
    /** Balance for this entry. */
    private String Balance;
    
    /** Account type. */
    private String AccType;
    
    /**
     * Id of the stored account. -1 means it has not been stored yet, the same marker TabAccounts
     * uses.
     */
    private int id;

    /**
     * Id of the account type. The type name is kept separately in AccType and is not checked
     * against this id.
     */
    private int accTypeId;

    // =========================================================
    // End of Variables
    // =========================================================
    
    
    // =========================================================
    // Start of Constructors
    // =========================================================
    
    /**
     * Constructs an <code>AccountList</code> object with empty strings and
     * ids set to -1.
     */
    public AccountList() {
        // Both ids default to -1, so a blank entry cannot be mistaken for a stored account or
        // type.
        this("", "","" ,-1,-1);
    }

    /**
     * Constructs an <code>AccountList</code> object with an account name, its
     * balance, account type, account type id, and id set to the specified
     * values.
     */
    public AccountList(final String accountname,
            final String balance,final String acctype,int acctypeId,int id) {
        // Values are stored as given, with no checks. A null name, balance or type is kept as
        // null.
        this.AccountName = accountname;
        this.Balance = balance;
        this.AccType = acctype;
        this.accTypeId=acctypeId;
        this.id=id;
    }
    
    // =========================================================
    // End of Constructors
    // =========================================================
    
    
    // =========================================================
    // Start of Get/Set functions
    // =========================================================
    
    /**
     * Retrieves the account name for this entry.
     *
     * @return The account name
     */
    public String getAccountName() {
        return AccountName;
    }
    
    /**
     * Sets the account name for this entry.
     */
    public void setAccountName(final String AccountName) {
        this.AccountName = AccountName;
    }

    /**
     * Retrieves the account's balance for this entry.
     *
     * @return The account's balance
     */
    public String getBalance() {
        return Balance;
    }
    
    /**
     * Sets the account's balance for this entry.
     */
    public void setBalance(final String Balance) {
        this.Balance = Balance;
    }

    /**
     * Sets the Account Type for this entry.
     */
    public void setAccType(final String AccType) {
        this.AccType = AccType;
    }
    
    /**
     * Retrieves the account's type for this entry.
     *
     * @return The account's Type
     */
    public String getAccType() {
        return AccType;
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

    /**
     * Retrieves the account type id for this entry.
     *
     * @return The account type id
     */
    public int getAccTypeId() {
        return accTypeId;
    }

    /**
     * Sets the account type id for this entry.
     */
    public void setAccTypeId(final int accTypeId) {
        this.accTypeId = accTypeId;
    }

    // =========================================================
    // End of Get/Set functions
    // =========================================================

}
