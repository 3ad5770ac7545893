/*
 * Four curve types; RANDOM is also what the mapper gives for names that match none.
 */
package com.lanvitix.lightify.r2.domain.uimodel

/**
 * The colour palettes of a TV simulation.
 */
enum class TVCurveType {
    MOVIES, SPORTS, NEWS, RANDOM
}
