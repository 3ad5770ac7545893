/*
 * Picks a curve type by a case-insensitive substring search over the constant names, taking the
 * first match in declaration order.
 */
package com.lanvitix.lightify.r2.domain.uimodel

/**
 * Maps a colour palette's name ("Movies", "News", ...) to its TV curve type; a name that names
 * none of them gives RANDOM.
 */
class TVCurveTypeToUIModelMapper {

    fun getTVCurveType(name: String): TVCurveType =
        TVCurveType.values().firstOrNull { name.contains(it.name, true) } ?: TVCurveType.RANDOM
}
