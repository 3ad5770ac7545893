/*
 * Declares an empty open class with no members, so it can be subclassed.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

open class BaseNodeParser
