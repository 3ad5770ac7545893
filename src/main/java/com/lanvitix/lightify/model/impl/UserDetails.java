/*
 * Plain mutable holder. The constructor and setters store the values as given, with no checks for
 * null text or for the level's range.
 */
package com.lanvitix.lightify.model.impl;

/**
 * Holds user details - name, email and level
 */
public class UserDetails {

    private String name;
    private String email;
    /**
     * Any int is accepted; no range is enforced here.
     */
    private int level;

    public UserDetails(String name, String email, int level) {
        this.name = name;
        this.email = email;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
