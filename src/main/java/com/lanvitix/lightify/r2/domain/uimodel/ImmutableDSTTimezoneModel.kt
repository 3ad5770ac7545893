/*
 * Read-only carrier for one flag, isDSTEnabled, set at construction.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableDSTTimezoneModel(val isDSTEnabled : Boolean)
