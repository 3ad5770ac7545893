/*
 * Collects the sign-up fields through setters and turns them into an ordered parameter map.
 */
package com.lanvitix.lightify.r2.data.cloud.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters of registerUser; the fields arrive already URL-encoded.
 */
public class RegisterRequest implements BaseRequest {
    /**
     * A primitive, so an unset applicationId is sent as 0, while unset strings go in as null
     * values.
     */
    private int applicationId;
    private String email;
    private String fullname;
    private String password;
    private String username;

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so the parameters are iterated as username,
        // password, email, fullname, applicationId.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("email", email);
        map.put("fullname", fullname);
        map.put("applicationId", applicationId);
        return map;
    }
}
