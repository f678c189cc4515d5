package com.pelvetra.models;

/**
 * The <code>AccountType</code> class defines a model for an account type,
 * characterized by its name, description, and id.
 */
public class AccountType {
    
    // =========================================================
    // Start of Variables
    // =========================================================
    
    /** Name of the account type. */
    private String AccountTypeName;
    
    /** Description of the account type. */
    private String Desc;
    
    /**
     * Numeric key for this type. Accounts point to it through accountTypeId and
     * AccountList.accTypeId.
     */
    private int accountTypeId;
    // =========================================================
    // End of Variables
    // =========================================================
    
    
    // =========================================================
    // Start of Constructors
    // =========================================================
    
    /**
     * Constructs an <code>AccountType</code> object with empty strings and
     * the id set to 0.
     */
    public AccountType() {
        // The default id here is 0, not the -1 used by AccountList and AccountTypeList, so a check
        // for -1 will not spot an unset AccountType.
        this("", "", 0);
    }

    /**
     * Constructs an <code>AccountType</code> object with a given name,
     * description, and id.
     *
     * @param accountname
     *            The specified account type name
     * @param Desc
     *            The description of the account type
     * @param accountTypeId
     *            The id of the account type
     */
    public AccountType(final String accountname,
            final String Desc,int accountTypeId) {
        // Values are stored as given, with no checks. Null name or description is kept as null.
        this.AccountTypeName = accountname;
        this.Desc = Desc;
        this.accountTypeId=accountTypeId;
    }
    
    // =========================================================
    // End of Constructors
    // =========================================================
    
    
    // =========================================================
    // Start of Get/Set functions
    // =========================================================
    
    /**
     * Retrieves the account type name for this entry.
     *
     * @return The account type name
     */
    public String getAccountTypeName() {
        return AccountTypeName;
    }
    
    /**
     * Sets the account type name for this entry.
     */
    public void setAccountTypeName(final String AccountTypeName) {
        this.AccountTypeName = AccountTypeName;
    }
    
    
    /**
     * Retrieves the description for this entry.
     *
     * @return The account type's description
     */
    public String getDesc() {
        return Desc;
    }
    
    /**
     * Sets the description for this entry.
     */
    public void setDesc(final String Desc) {
        this.Desc = Desc;
    }


    /**
     * Retrieves the id for this entry.
     *
     * @return The id
     */
    public int getAccountTypeId() {
        return accountTypeId;
    }

    /**
     * Sets the id for this entry.
     */
    public void setAccountTypeId(final int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    // =========================================================
    // End of Get/Set functions
    // =========================================================

}
