/*
 * Declares no members; it serves only as a type tag.
 */
package com.lanvitix.lightify.r2.domain.sensors.config

interface ISensorDataModel
