/*
 * Turns the recovery code, user name and new password into an ordered parameter map.
 */
package com.lanvitix.lightify.r2.data.cloud.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters of updateUserPassword: the recovery code, the user name (the e-mail) and the new
 * password.
 */
public class UpdatePasswordRequest implements BaseRequest {
    /**
     * All three fields are null until their setters run, and toMap puts them in unchanged.
     */
    private String code;
    private String password;
    private String username;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("username", username);
        map.put("password", password);
        // The field named code is sent under the key recoveryCode, after username and password.
        map.put("recoveryCode", code);
        return map;
    }
}
