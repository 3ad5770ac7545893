/*
 * An immutable attribute key and string value attached to a device by its integer id.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class DeviceAttributeModel (val deviceId:Int,
                            val attributeKey:String,
                            val attributeValue:String)
