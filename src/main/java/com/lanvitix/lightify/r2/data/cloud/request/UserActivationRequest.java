/*
 * Wraps one code as the single parameter of an activation request.
 */
package com.lanvitix.lightify.r2.data.cloud.request;

import java.util.Collections;
import java.util.Map;

/**
 * Parameters of activateUser: the activation code from the e-mail.
 */
public class UserActivationRequest implements BaseRequest {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public Map<String, Object> toMap() {
        // The key is activationCode, and the map is immutable.
        return Collections.singletonMap("activationCode", code);
    }
}
