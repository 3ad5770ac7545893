/*
 * Keeps the user's screen name, customer name and email preference in one lazily created shared
 * instance, with string constants for the matching field names and boolean texts. clone makes a
 * field-by-field copy. Because the fields are strings and a boolean, the copy does not change when
 * the shared instance is later edited through its setters.
 */
package com.lanvitix.lightify.model.impl;

public class UserAccount implements Cloneable {

    private static UserAccount instance;

    public static final String SCREEN_NAME = "screenName";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String EMAIL_PREFERENCE = "emailPreference";
    public static final String VALUE_TRUE = "TRUE";
    public static final String VALUE_FALSE = "FALSE";

    private String screenName;
    private boolean emailPreference;
    private String customerName;

    private UserAccount() {
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static UserAccount getInstance() {
        if (instance == null) {
            instance = new UserAccount();
        }
        return instance;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public boolean isEmailPreference() {
        return emailPreference;
    }

    public void setEmailPreference(boolean emailPreference) {
        this.emailPreference = emailPreference;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == null){
            return false;
        }
        if(this == obj){
            return true;
        }
        UserAccount userAccount = (UserAccount) obj;
        if(this.isEmailPreference() != userAccount.isEmailPreference()){
            return false;
        }
        // The email preference must match exactly, but each name is compared only when both sides
        // have one. A null name on either side matches any value.
        if(this.getCustomerName() != null && userAccount.getCustomerName() != null){
            if(!this.getCustomerName().equals(userAccount.getCustomerName())){
                return false;
            }
        }
        if(this.getScreenName() != null && userAccount.getScreenName() != null){
            if(!this.getScreenName().equals(userAccount.getScreenName())){
                return false;
            }
        }
        return true;
    }
}
