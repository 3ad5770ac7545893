/*
 * Data class, so id, name and open flag drive equality and copy.
 */
package com.lanvitix.lightify.r2.domain.uimodel

data class OpenCloseModuleStatusModel (
    var id: Int,
    var name: String,
    var isOpen : Boolean = true
)
