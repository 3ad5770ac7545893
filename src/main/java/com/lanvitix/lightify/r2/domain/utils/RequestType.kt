/*
 * Two request kinds, POST and PUT, as enum constants.
 */
package com.lanvitix.lightify.r2.domain.utils

enum class RequestType {
    POST,
    PUT
}
