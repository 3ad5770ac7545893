/*
 * Gson-mapped holder for the push messaging sender id, read from the key SENDER_ID; it is null
 * when the key is absent.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushMessagingConfig implements Serializable {

    @SerializedName("SENDER_ID")
    private String senderId;

    public String getSenderId() {
        return senderId;
    }
}
