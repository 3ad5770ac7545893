/*
 * Immutable result holding the new trigger's id as a boxed Integer, which is null if none was
 * given.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.WellevelResponse;

/**
 * The result of adding a trigger: its id.
 */
public class AddTriggerResponse extends WellevelResponse {

    private final Integer triggerId;

    public AddTriggerResponse(Integer triggerId) {
        this.triggerId = triggerId;
    }

    public Integer getTriggerId() {
        return triggerId;
    }
}
