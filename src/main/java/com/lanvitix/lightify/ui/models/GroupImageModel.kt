/*
 * Pairs two resource ints and a name with a mutable selection flag that starts false.
 */
package com.lanvitix.lightify.ui.models

class GroupImageModel(var imageResID: Int, var imgRes: Int, var name: String) {
    var isSelected: Boolean = false
}
