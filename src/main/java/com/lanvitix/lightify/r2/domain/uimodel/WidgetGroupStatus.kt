/*
 * Mutable holder of a single on/off flag for a widget group.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class WidgetGroupStatus(var isOn: Boolean)
