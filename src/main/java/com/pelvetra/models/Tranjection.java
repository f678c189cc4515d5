package com.pelvetra.models;

/**
 * The <code>Tranjection</code> class defines a model for a transaction entry.
 */
public class Tranjection {
    
    /** id for this entry */
    private int id;
    
    /**Accounts name in this entry */
    private String AccName;
    
    /** Balance for this entry */
    private String Bal;
    
    /** Type of account*/
    private String AType;
    
    /** Non-zero number for the hashcode. */
    private static final int PRIMENO = 37;

}
