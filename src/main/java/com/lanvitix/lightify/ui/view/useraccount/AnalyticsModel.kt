package com.lanvitix.lightify.ui.view.useraccount

/**
 * One row of the analytics list: the id the adapter keys it by and the name the row shows.
 */
data class AnalyticsModel(val id: String, val name: String)
