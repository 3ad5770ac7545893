/*
 * Carries a schedule and whether it should be enabled or disabled.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

class EnableDisableScheduleRequest (val schedule: ScheduleModel, val isEnable: Boolean)
