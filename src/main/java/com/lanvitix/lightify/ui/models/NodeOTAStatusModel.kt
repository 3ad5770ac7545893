/*
 * Update progress for one node; only nodeOTAStatus can change later.
 */
package com.lanvitix.lightify.ui.models

class NodeOTAStatusModel(
    val id: String,
    val name: String,
    val percentageOTACompleted: Int,
    var nodeOTAStatus: Int,
    val isOnline: Boolean) {
}
