/*
 * Turns the e-mail into the single parameter of a recovery-code request.
 */
package com.lanvitix.lightify.r2.data.cloud.request;

import java.util.Collections;
import java.util.Map;

/**
 * Parameters of requestPasswordRecoveryCode: the account's e-mail, URL-encoded.
 */
public class RecoveryCodeRequest implements BaseRequest {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Map<String, Object> toMap() {
        // An immutable one-entry map; an unset e-mail goes in as a null value.
        return Collections.singletonMap("email", email);
    }
}
