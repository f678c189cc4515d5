package com.pelvetra.models;

import java.util.Locale;

/**
 * The <code>Account</code> class defines a model for an account entry. The
 * account is characterized by its name, balance, and account type.
 */
public class Account {
    
    /** Accounts name in this entry */
    private String accountName;
    
    /** Balance for this entry */
    private String accountBalance;
    
    /** Type of account*/
    private String accountType;

    /**
     * Numeric type id, kept apart from the type name in accountType. The constructors leave it at
     * 0.
     */
    private int accountTypeId;

    private int accountId;
    /** Non-zero number for the hashcode. */
    private static final int PRIMENO = 37;
    
    // =========================================================
    // Start of Constructors
    // =========================================================
    
    /**
     * Constructs an <code>Account</code> object with everything set to null.
     */
    public Account() {

    }
    
    /**
     * Constructs an <code>Account</code> by taking a given account name and
     * balance. Sets the account type to null.
     */
    public Account(final String accountName,
            final String balance) {
        this(accountName, balance, null);
    }
    
    
    /**
     * Constructs an <code>Account</code> by taking a given account name,
     * balance, and account type. Sets the id to -1.
     */
    public Account(final String accountName,
            final String balance,final String acctype) {
        // An id of -1 marks an account that is not stored yet; TabAccounts inserts such an account
        // instead of updating it.
        this(accountName, balance, acctype, -1);
    }
    
    
    /**
     * Constructs an <code>Account</code> by taking a given account name,
     * balance, account type, and id.
     */
    public Account(final String accountName,
            final String balance,final String acctype,int id) {
        this.accountName = accountName;
        this.accountBalance = balance;
        this.accountType = acctype;
        this.accountId = id;
    }
    
    
    // =========================================================
    // End of Constructors
    // =========================================================
    
    
    // =========================================================
    // Start of Get/Set functions
    // =========================================================
    
    /**
     * Returns the account type name.
     *
     * @return account type name
     */
    public String getAccountType() {
        return accountType;
    }
    
    /**
     * Sets the account type name.
     */
    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }
    
    public int getAccountTypeId() {
        return accountTypeId;
    }
    
    /**
     * Sets the account type id.
     */
    public void setAccountTypeId(final int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    /**
     * Sets the account's name.
     */
    public void setAccountsName(final String AccountsName) {
        this.accountName = AccountsName;
    }
    
    /**
     * Returns the account's name.
     *
     * @return Accounts name
     */
    public String getAccountsName() {
        return accountName;
    }
    
    /**
     * Returns the balance of the account.
     *
     * @return Accounts's balance
     */
    public String getAccountBalance() {
        return accountBalance;
    }
    
    /**
     * Sets the balance of the account.
     */
    public void setAccountBalance(final String accountBalance) {
        this.accountBalance = accountBalance;
    }
    
    /**
     * Sets the account type.
     */
    public void setAccType(final String AccType) {
        this.accountType = AccType;
    }
    
    /**
     * Returns the account type.
     *
     * @return Accounts's type
     */
    public String getAccType() {
        return accountType;
    }
    
    // =========================================================
    // End of Get/Set functions
    // =========================================================

    /**
     * set id of account.
     *
     * */

    public void setId(final int id) {
        this.accountId=id;
    }
    
    
    /**
     * get id of account.
     *
     * */
    
    public int getId() {
        return this.accountId;
    }
    
    
    // =========================================================
    // Start of Equals/Hashcode
    // =========================================================
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Combines name, balance and type with multiplier 37, using 0 for a null field. Each is
        // case-folded, as equals ignores case. For example, with all three null the result is
        // ((1*37)+0)*37*37 = 50653.
        int value = 1;
        value = value * PRIMENO
                + foldedHash(accountName);
        value = value * PRIMENO
                + foldedHash(accountBalance);
        value = value * PRIMENO
                + foldedHash(accountType);
        return value;
    }

    /**
     * Hash of a field case-folded the way equalsIgnoreCase compares it; 0 for null.
     */
    private static int foldedHash(final String field) {
        return field == null ? 0 : field.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object other) {
        // Equal when name, balance and type match, ignoring case and treating two nulls as equal.
        // The id and the type id are not compared.
        boolean bEqual = false;
        if (this == other) {
            bEqual = true;
        } else if (other instanceof Account) {
            final Account thatAccount = (Account) other;
            if (
                    (
                    accountName == null ?
                    thatAccount.accountName == null :
                        accountName.equalsIgnoreCase(thatAccount.accountName)
                    )&&
                    (
                    accountBalance == null ?
                    thatAccount.accountBalance == null :
                        accountBalance.equalsIgnoreCase(thatAccount.accountBalance)
                    )
                    &&
                    (
                    accountType == null ?
                    thatAccount.accountType == null :
                        accountType.equalsIgnoreCase(thatAccount.accountType)
                    )
                    ) {
                bEqual = true;
            }
        }
        return bEqual;
    }
    // =========================================================
    // End of Equals/Hashcode
    // =========================================================
}
