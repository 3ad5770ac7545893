/*
 * Immutable value for one attribute of one user: the attribute's name, display name and value,
 * plus the owning userId. It does not extend WellevelResponse; it serves as the element type of
 * GetAccountResponse's list.
 */
package com.wellevel.appengine.account.response;

/**
 * One attribute of a user: its name, display name and value.
 */
public class UserAttributesInfoResponse {

    private final int userId;
    private final String name;
    private final String displayName;
    private final String value;

    public UserAttributesInfoResponse(int userId, String name, String displayName, String value) {
        this.userId = userId;
        this.name = name;
        this.displayName = displayName;
        this.value = value;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getValue() {
        return value;
    }
}
