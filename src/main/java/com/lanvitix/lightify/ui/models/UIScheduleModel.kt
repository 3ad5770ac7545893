/*
 * Pairs a ScheduleModel with whether dynamic presets are supported for it.
 */
package com.lanvitix.lightify.ui.models

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

class UIScheduleModel(val scheduleModel: ScheduleModel, val isDynamicPresetSupport: Boolean)
