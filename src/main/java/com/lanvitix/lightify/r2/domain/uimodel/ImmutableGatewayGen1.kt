/*
 * Holds a gateway's name and passwords, with a fixed type name.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableGatewayGen1(
    val name: String,
    val password: String,
    val wifiPassword: String
) {
    val typeName = "LANVITIX-Gateway-v.2"
}
