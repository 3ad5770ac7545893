/*
 * Names the processing, added, not-added, on and off states of a light.
 */
package com.lanvitix.lightify.ui.models

enum class LightState {
    IS_PROCESSING,
    ADDED,
    NOT_ADDED,
    ON,
    OFF
}
