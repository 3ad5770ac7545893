/*
 * Immutable value record for one what's-new entry, with generated equality.
 */
package com.lanvitix.lightify.r2.domain.uimodel

data class WhatsNewDataModel(
        val title: Int,
        val contents: Int,
        val iconName: String,
        val iconID: Int,
        val appVersion: String
)
