/*
 * Gson model for a notification payload whose alert object carries a loc-args string list; getArgs
 * returns the same list as getLocArgs.
 */
package com.lanvitix.lightify.module.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertDataModel implements Serializable {

    public AlertModel getAlert() {
        return alert;
    }

    @SerializedName("alert")
    AlertModel alert;

    public class AlertModel implements Serializable {

        @SerializedName("loc-args")
        List<String> locArgs;

        public List<String> getArgs() {
            return getLocArgs();
        }

        public List<String> getLocArgs() {

            return locArgs;
        }
    }
}
