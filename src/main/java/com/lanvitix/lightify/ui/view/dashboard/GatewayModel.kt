package com.lanvitix.lightify.ui.view.dashboard

/**
 * Class represents the model of Gateway
 */
class GatewayModel(val id: Int, val name: String, val isSelected: Boolean)
