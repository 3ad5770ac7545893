/*
 * Wraps a single integer recovery code in a read-only value object.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableRecoveryCode(
    val recoveryCode: Int
)
