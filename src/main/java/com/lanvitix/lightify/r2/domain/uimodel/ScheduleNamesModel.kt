/*
 * Carries a single schedule name as a read-only value.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ScheduleNamesModel(val scheduleName: String, )
