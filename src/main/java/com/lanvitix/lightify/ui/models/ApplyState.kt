/*
 * Three states an apply operation can be in: still processing, applied, or not applied.
 */
package com.lanvitix.lightify.ui.models

enum class ApplyState {
    IS_PROCESSING,
    APPLIED,
    NOT_APPLIED
}
