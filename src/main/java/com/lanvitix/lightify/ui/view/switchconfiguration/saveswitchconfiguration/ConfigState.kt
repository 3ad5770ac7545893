/*
 * Names the stages a button's configuration save can be in.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

enum class ConfigState {
    PENDING,
    CLEARING_OLD_CONFIG,
    SAVING,
    SAVED,
    RETRY
}
