package com.lanvitix.lightify.r2.domain.dbmodel

/**
 * Converts from App Attribute realm to be exposed to [ImmutableAppAttribute.class]
 *
 **/
class ImmutableAppAttribute(val attrKey: String, val attrValue: String,
                            val deviceId: Int = 0, val currentUserId: Int = 0, val isFetchFirstRequired: Boolean = false)
