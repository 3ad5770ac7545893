/*
 * Filter entry holding an id, a list type, any object and an on flag.
 */
package com.lanvitix.lightify.ui.models

class ModuleFilterModel(
    val id: String,
    var moduleListType: ModuleListType,
    var objectNode: Any,
    var isOn: Boolean
) {
    /**
     * The new instance holds the same objectNode object as this one.
     */
    fun clone(): ModuleFilterModel {
        return ModuleFilterModel(id, moduleListType, objectNode, isOn)
    }
}
