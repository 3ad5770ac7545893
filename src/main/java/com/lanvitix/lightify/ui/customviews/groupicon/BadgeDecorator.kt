/*
 * Declares an empty interface that can only serve as a common marker type.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

interface BadgeDecorator
