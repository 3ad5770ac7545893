/*
 * Decides whether a motion sensor activity the user is editing can coexist with one other existing
 * activity. Each of the three checks takes the selected activity and one existing activity, and
 * none of them compares an activity with itself (same id). isSelectedDeviceNotAllowed reports a
 * hard device clash. isSelectedDeviceAllowedWithWarning reports any light the two targets share,
 * and isTimeOverLapped compares their weekly schedules. Targets are nodes, groups (lists of nodes)
 * or moods (which wrap a group), matched by id; the only state is the constant day marker, so the
 * checks can be called in any order.
 */
package com.lanvitix.lightify.r2.domain.sensors

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.utils.NumberFormatUtil

/**
 * Instances hold only the SELECTED constant, so one instance can serve any number of checks.
 */
class SensorActivityValidationUtils {
    /**
     * Value an entry of a selectedDaysArray holds when that weekday is chosen; every day test in
     * isTimeOverLapped compares against it.
     */
    private val SELECTED = 1

    /**
     * Check whether the selected device collides with the device of another activity
     */
    fun isSelectedDeviceNotAllowed(
        activity: SensorActivityModel,
        existingActivityModel: SensorActivityModel
    ): Boolean {
        // Both casts are unchecked, so any activity whose additionalInfo is not
        // MotionSensorAdditionalInfo makes this method throw ClassCastException; callers must pass
        // motion sensor activities only.
        val selectedAdditionalInfo = activity.additionalInfo as MotionSensorAdditionalInfo
        val existingAdditionalInfo =
            existingActivityModel.additionalInfo as MotionSensorAdditionalInfo

        // Same id means the existing entry is the activity itself, which falls through to false.
        if (existingActivityModel.id != activity.id) {

            // A selected device that is null or of another type reaches the else branch and is
            // never a clash.
            when (selectedAdditionalInfo.device) {
                is ImmutableNode -> {

                    when (existingAdditionalInfo.device) {
                        is ImmutableNode -> {
                            // Node against node clashes only when both point at the same node id.
                            if (existingAdditionalInfo.device?.id == selectedAdditionalInfo.device?.id) return true
                        }
                    }

                    // Node against group clashes only when the group holds exactly that one node:
                    // group [A] against node A is true, but group [A, B] against node A is false
                    // here and is left to the warning check.
                    when (existingAdditionalInfo.device) {
                        is ImmutableGroup -> {
                            val group = existingAdditionalInfo.device as ImmutableGroup
                            if (group.nodes.size == 1 && group.nodes.any { it.id == selectedAdditionalInfo.device?.id }) {
                                return true
                            }
                        }
                    }

                    when (existingAdditionalInfo.device) {
                        is ImmutableMood -> {
                            val mood = existingAdditionalInfo.device as ImmutableMood
                            // Same single-node rule as for a group, applied to the group the mood
                            // wraps.
                            if (mood.group.nodes.size == 1 && mood.group.nodes.any { it.id == selectedAdditionalInfo.device?.id })
                                return true
                        }
                    }
                }
                is ImmutableGroup -> {

                    when (existingAdditionalInfo.device) {
                        is ImmutableGroup -> {
                            // Group against group clashes only on an identical group id; shared
                            // members alone are left to the warning check.
                            if (existingAdditionalInfo.device?.id == selectedAdditionalInfo.device?.id) return true
                        }
                    }

                    when (existingAdditionalInfo.device) {
                        is ImmutableMood -> {
                            val mood = existingAdditionalInfo.device as ImmutableMood
                            // True when the mood wraps the selected group itself, or when every
                            // selected node equals every node of the mood's group. For example,
                            // selected [A] and mood group [A] give true, while [A, B] against [A,
                            // B] gives false for A versus B unless the group ids match. An empty
                            // selected node list makes all() true.
                            if (mood.group.id == selectedAdditionalInfo.device?.id
                                || (selectedAdditionalInfo.device as ImmutableGroup).nodes.all { selectedNode ->
                                    mood.group.nodes.all { it.id == selectedNode.id }
                                }
                            ) return true
                        }
                    }

                    when (existingAdditionalInfo.device) {
                        is ImmutableNode -> {
                            val group = selectedAdditionalInfo.device as ImmutableGroup
                            // Mirror of the node-against-group rule: a one-node selected group
                            // clashes with an existing node of that id.
                            if (group.nodes.size == 1 && group.nodes.all {
                                    it.id == (existingAdditionalInfo.device as ImmutableNode).id
                                }) return true
                        }
                    }
                }
                is ImmutableMood -> {

                    when (existingAdditionalInfo.device) {
                        is ImmutableMood -> {
                            // Mood against mood clashes only on an identical mood id.
                            if (existingAdditionalInfo.device?.id == selectedAdditionalInfo.device?.id) return true
                        }
                    }

                    when (existingAdditionalInfo.device) {
                        is ImmutableGroup -> {
                            val mood = selectedAdditionalInfo.device as ImmutableMood
                            // Mirror of the group-against-mood rule, with the selected mood's
                            // group tested against the existing group's id and nodes.
                            if (mood.group.id == existingAdditionalInfo.device?.id
                                || mood.group.nodes.all { selectedNode ->
                                    (existingAdditionalInfo.device as ImmutableGroup).nodes.all { it.id == selectedNode.id }
                                }
                            ) return true
                        }
                    }

                    when (existingAdditionalInfo.device) {
                        is ImmutableNode -> {
                            val mood = selectedAdditionalInfo.device as ImmutableMood
                            // A selected mood whose group holds only the existing node clashes
                            // with that node.
                            if (mood.group.nodes.size == 1 && mood.group.nodes.all {
                                    it.id == (existingAdditionalInfo.device as ImmutableNode).id
                                }) return true
                        }
                    }
                }
                else -> return false
            }
        }

        // Reached for the activity itself or when none of the rules above matched.
        return false
    }

    /**
     * Check whether the selected device shares lights with the device of another activity
     */

    fun isSelectedDeviceAllowedWithWarning(
        activity: SensorActivityModel,
        existingActivityModel: SensorActivityModel
    ): Boolean {
        val selectedAdditionalInfo = activity.additionalInfo as MotionSensorAdditionalInfo
        val existingAdditionalInfo =
            existingActivityModel.additionalInfo as MotionSensorAdditionalInfo
        // Scratch flag reused by every comparison; each branch returns true on the first shared
        // node id.
        var isIdentical: Boolean

        // The activity is never compared with itself.
        if (existingActivityModel.id != activity.id) {

            // There is no else branch here, so a null or unknown device on either side leaves the
            // when without a match and ends in false.
            when (selectedAdditionalInfo.device) {
                is ImmutableNode -> {

                    when (existingAdditionalInfo.device) {
                        is ImmutableNode -> {
                            // Node against node shares a light only when the ids are equal.
                            isIdentical =
                                (existingAdditionalInfo.device as ImmutableNode).id == (selectedAdditionalInfo.device as ImmutableNode).id
                            if (isIdentical) return true
                        }
                        is ImmutableGroup -> {
                            (existingAdditionalInfo.device as ImmutableGroup).nodes.forEach {
                                // Node against group shares a light when any member of the group
                                // has the node's id, whatever the group's size.
                                isIdentical = (it).id == (selectedAdditionalInfo.device as ImmutableNode).id
                                if (isIdentical) return true
                            }
                        }
                        is ImmutableMood -> {
                            (existingAdditionalInfo.device as ImmutableMood).group.nodes.forEach {
                                // Same membership test against the group wrapped by the existing
                                // mood.
                                isIdentical = (it).id == (selectedAdditionalInfo.device as ImmutableNode).id
                                if (isIdentical) return true
                            }
                        }
                    }
                }
                is ImmutableGroup -> {

                    when (existingAdditionalInfo.device) {
                        is ImmutableNode -> {
                            (selectedAdditionalInfo.device as ImmutableGroup).nodes.forEach {
                                // Any member of the selected group matching the existing node
                                // counts as shared.
                                isIdentical = (it).id == (existingAdditionalInfo.device as ImmutableNode).id
                                if (isIdentical) return true
                            }
                        }
                        is ImmutableGroup -> {
                            (existingAdditionalInfo.device as ImmutableGroup).nodes.forEach { exisiting ->
                                (selectedAdditionalInfo.device as ImmutableGroup).nodes.forEach { selected ->
                                    isIdentical = (exisiting).id == (selected).id
                                    // Every pair of nodes is compared, and the first common id
                                    // returns at once: [A, B] against [B, C] returns true on B.
                                    if (isIdentical) return true
                                }
                            }
                        }
                        is ImmutableMood -> {
                            (existingAdditionalInfo.device as ImmutableMood).group.nodes.forEach { exisiting ->
                                (selectedAdditionalInfo.device as ImmutableGroup).nodes.forEach { selected ->
                                    isIdentical = (exisiting).id == (selected).id
                                    // Same pairwise test, with the existing mood's group standing
                                    // in for a group.
                                    if (isIdentical) return true
                                }
                            }
                        }
                    }
                }
                is ImmutableMood -> {

                    when (existingAdditionalInfo.device) {
                        is ImmutableNode -> {
                            (selectedAdditionalInfo.device as ImmutableMood).group.nodes.forEach {
                                // Any node in the selected mood's group matching the existing node
                                // counts as shared.
                                isIdentical =
                                    (existingAdditionalInfo.device as ImmutableNode).id == (it).id
                                if (isIdentical) return true
                            }
                        }
                        is ImmutableGroup -> {
                            (existingAdditionalInfo.device as ImmutableGroup).nodes.forEach { exisiting ->
                                (selectedAdditionalInfo.device as ImmutableMood).group.nodes.forEach { selected ->
                                    isIdentical = (exisiting).id == (selected).id
                                    // Pairwise test between the existing group and the selected
                                    // mood's group.
                                    if (isIdentical) return true
                                }
                            }
                        }
                        is ImmutableMood -> {
                            (existingAdditionalInfo.device as ImmutableMood).group.nodes.forEach { exisiting ->
                                (selectedAdditionalInfo.device as ImmutableMood).group.nodes.forEach { selected ->

                                    isIdentical = (exisiting).id == (selected).id
                                    // Pairwise test between the groups wrapped by both moods.
                                    if (isIdentical) return true
                                }
                            }
                        }
                    }
                }
            }
        }

        // No common node id was found, or the two entries are the same activity.
        return false
    }

    /**
     * validation for time overlapped
     */

    fun isTimeOverLapped(
        activity: SensorActivityModel,
        existingActivityModel: SensorActivityModel
    ): Boolean {

        // An activity never overlaps itself.
        if (existingActivityModel.id != activity.id) {
            // times are compared as HHmm numbers
            val selectedStartTime =
                (NumberFormatUtil.formatToTwoDigits(activity.startTime.hour) + NumberFormatUtil.formatToTwoDigits(
                    activity.startTime.minutes
                )).toInt()
            // With hour and minute each written as two digits, 7:05 becomes 705 and 23:30 becomes
            // 2330, so integer order matches clock order within one day.
            val selectedEndTime =
                (NumberFormatUtil.formatToTwoDigits(activity.stopTime.hour) + NumberFormatUtil.formatToTwoDigits(
                    activity.stopTime.minutes
                )).toInt()
            val existingStartTime =
                (NumberFormatUtil.formatToTwoDigits(existingActivityModel.startTime.hour) + NumberFormatUtil.formatToTwoDigits(
                    existingActivityModel.startTime.minutes
                )).toInt()
            val existingEndTime =
                (NumberFormatUtil.formatToTwoDigits(existingActivityModel.stopTime.hour) + NumberFormatUtil.formatToTwoDigits(
                    existingActivityModel.stopTime.minutes
                )).toInt()
            // All four day arrays are indexed by weekday and must have the same length, because
            // the loops index every array with the same i.
            val selectedStartDaysArray = activity.startDays.selectedDaysArray
            val selectedEndDaysArray = activity.stopDays.selectedDaysArray
            val existingStartDaysArray = existingActivityModel.startDays.selectedDaysArray
            val existingEndDaysArray = existingActivityModel.stopDays.selectedDaysArray

            // a continuous activity starting and stopping on the same day without running into the next day
            // is handled like a non-continuous one
            val isExistingContinuous =
                existingActivityModel.isContinuousActivity && !(existingStartDaysArray.indexOf(SELECTED) == existingEndDaysArray.indexOf(
                    SELECTED
                    ) && !existingActivityModel.isNextDayActivity)
            // indexOf returns the first selected day, or -1 when none is set. A start on Mon and a
            // stop on Mon without the next-day flag therefore makes the activity count as
            // non-continuous.
            val isSelectedContinuous =
                activity.isContinuousActivity && !(selectedStartDaysArray.indexOf(SELECTED) == selectedEndDaysArray.indexOf(
                    SELECTED
                    ) && !activity.isNextDayActivity)

            // The four branches cover every combination of the two continuity flags.
            when {
                !isExistingContinuous && !isSelectedContinuous -> {

                    // Only days where the existing activity starts or stops, and the selected one
                    // also starts or stops, can produce an overlap.
                    for (i in existingStartDaysArray.indices) {

                        if (existingStartDaysArray[i] == SELECTED || existingEndDaysArray[i] == SELECTED) {

                            if (selectedStartDaysArray[i] == SELECTED || selectedEndDaysArray[i] == SELECTED) {

                                // Case where the existing activity starts on day i.
                                if (SELECTED == existingStartDaysArray[i]) {

                                    if (selectedStartDaysArray[i] == SELECTED) {

                                        // Both start on day i and both run past midnight, so they
                                        // overlap whatever their times.
                                        if (existingActivityModel.isNextDayActivity && activity.isNextDayActivity) {

                                            return true
                                        } else if (existingActivityModel.isNextDayActivity) {

                                            // Only the existing one runs into the next day, so any
                                            // selected end at or after its start overlaps. For
                                            // example, existing 2200 to 0200 and selected 2100 to
                                            // 2230 give 2230 >= 2200, which is true.
                                            if (selectedEndTime >= existingStartTime) {

                                                return true
                                            }
                                        } else if (activity.isNextDayActivity) {

                                            // Mirror case: only the selected activity crosses
                                            // midnight, so overlap happens when the existing end
                                            // is at or after the selected start.
                                            if (existingEndTime >= selectedStartTime) {

                                                return true
                                            }
                                        } else {

                                            // Same-day intervals are tested inclusively, so
                                            // touching counts: 0800 to 1000 against 1000 to 1100
                                            // gives true. This returns at once, even when false,
                                            // so the remaining days are not scanned.
                                            return selectedStartTime <= existingEndTime && selectedEndTime >= existingStartTime
                                        }
                                    }

                                    // The selected activity only stops on day i, after starting
                                    // earlier, so it overlaps if it stops at or after the existing
                                    // start.
                                    if (selectedEndDaysArray[i] == SELECTED) {

                                        if (selectedEndTime >= existingStartTime) {

                                            return true
                                        }
                                    }
                                } else if (SELECTED == existingEndDaysArray[i]) {

                                    // Case where the existing activity only stops on day i; a
                                    // selected start that day overlaps if it is not after the
                                    // existing end.
                                    if (selectedStartDaysArray[i] == SELECTED) {

                                        if (existingEndTime >= selectedStartTime) {

                                            return true
                                        }
                                    } else if (selectedEndDaysArray[i] == SELECTED) {

                                        // Both stop on day i, and both having crossed midnight
                                        // means an overlap.
                                        if (existingActivityModel.isNextDayActivity && activity.isNextDayActivity) {

                                            return true
                                        } else if (existingActivityModel.isNextDayActivity) {

                                            // Only the existing one came from the previous day, so
                                            // a selected start at or before its end overlaps.
                                            if (existingEndTime >= selectedStartTime) {

                                                return true
                                            }
                                        } else if (activity.isNextDayActivity) {

                                            // Only the selected one came from the previous day, so
                                            // it overlaps if it ends at or after the existing
                                            // start.
                                            if (selectedEndTime >= existingStartTime) {

                                                return true
                                            }
                                        } else {

                                            // Neither crosses midnight, so the same inclusive
                                            // interval test applies, again returning immediately.
                                            return selectedStartTime <= existingEndTime && selectedEndTime >= existingStartTime
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The existing activity spans several days from its start day to its stop day,
                // while the selected activity stays within single days.
                isExistingContinuous && !isSelectedContinuous -> {

                    val existingStartDayIndex = existingStartDaysArray.indexOf(SELECTED)
                    val existingEndDayIndex = existingEndDaysArray.indexOf(SELECTED)

                    // Equal indices can only reach this branch when the existing activity carries
                    // the next-day flag, because otherwise it would count as non-continuous.
                    if (existingStartDayIndex == existingEndDayIndex) {

                        // A selected activity that crosses midnight is treated as overlapping this
                        // case outright.
                        if (activity.isNextDayActivity) {
                            return true
                        }
                        // A selected start on any other weekday is also treated as overlapping.
                        if (selectedStartDaysArray.indexOf(SELECTED) != existingStartDayIndex) {
                            return true
                        }
                        // True when the selected interval contains the existing start time or end
                        // time; for example, existing 0800/1800 against selected 0700 to 0900
                        // contains 0800.
                        if (selectedStartTime <= existingStartTime && selectedEndTime >= existingStartTime || selectedStartTime <= existingEndTime && selectedEndTime >= existingEndTime) {
                            return true
                        }
                    }

                    // Walks the existing span from its start day to its stop day, wrapping past
                    // the last weekday.
                    var i = existingStartDayIndex

                    do {

                        // Wraps the index to 0 once it passes the last day. With 7 days, start 5
                        // and stop 1, the loop visits 5, 6, 0 and 1, then stops when i reaches 2.
                        if (i == existingStartDaysArray.size) {

                            i = 0
                        }

                        // Only days where the selected activity starts or stops are checked.
                        if (selectedStartDaysArray[i] == SELECTED || selectedEndDaysArray[i] == SELECTED) {

                            // On the existing start day, a selected start overlaps if the selected
                            // end is not before the existing start time.
                            if (i == existingStartDayIndex && selectedStartDaysArray[i] == SELECTED && existingStartTime <= selectedEndTime) {
                                return true
                            }
                            // On the existing stop day, a selected stop overlaps if it is not
                            // before the existing end time.
                            if (i == existingEndDayIndex && selectedEndDaysArray[i] == SELECTED && existingEndTime >= selectedStartTime) {
                                return true
                            }
                            // Any selected start or stop strictly inside the existing span always
                            // overlaps.
                            if (i != existingStartDayIndex && i != existingEndDayIndex) {
                                return true
                            }
                        }

                        // Incremented after the wrap check, so the index may briefly equal the
                        // array size before it is reset on the next pass.
                        i++

                    } while (i != existingEndDayIndex + 1)
                }
                // Mirror of the previous branch with the roles swapped: the selected activity
                // spans several days and the existing one does not.
                !isExistingContinuous && isSelectedContinuous -> {

                    val selectedStartDayIndex = selectedStartDaysArray.indexOf(SELECTED)
                    val selectedEndDayIndex = selectedEndDaysArray.indexOf(SELECTED)

                    // As in the mirror case, equal indices here imply that the selected activity
                    // has the next-day flag.
                    if (selectedStartDayIndex == selectedEndDayIndex) {

                        if (existingActivityModel.isNextDayActivity) {
                            return true
                        }
                        if (existingStartDaysArray.indexOf(SELECTED) != selectedStartDayIndex) {
                            return true
                        }
                        // True when the existing interval contains the selected start time or end
                        // time.
                        if (existingStartTime <= selectedStartTime && existingEndTime >= selectedStartTime || existingStartTime <= selectedEndTime && existingEndTime >= selectedEndTime) {
                            return true
                        }
                    }

                    // Walks the selected span with the same wrap-around rule.
                    var i = selectedStartDayIndex

                    do {

                        if (i == selectedStartDaysArray.size) {

                            i = 0
                        }

                        if (existingStartDaysArray[i] == SELECTED || existingEndDaysArray[i] == SELECTED) {

                            // On the selected start day, an existing start overlaps if it is not
                            // after the selected end.
                            if (i == selectedStartDayIndex && existingStartDaysArray[i] == SELECTED && selectedStartTime <= existingEndTime) {
                                return true
                            }
                            // On the selected stop day, an existing stop overlaps if it is not
                            // before the selected start.
                            if (i == selectedEndDayIndex && existingEndDaysArray[i] == SELECTED && selectedEndTime >= existingStartTime) {
                                return true
                            }
                            // Any existing start or stop strictly inside the selected span always
                            // overlaps.
                            if (i != selectedStartDayIndex && i != selectedEndDayIndex) {
                                return true
                            }

                        }

                        i++

                    } while (i != selectedEndDayIndex + 1)
                }
                // Both activities span several days.
                isExistingContinuous && isSelectedContinuous -> {

                    val existingStartDayIndex = existingStartDaysArray.indexOf(SELECTED)
                    val existingEndDayIndex = existingEndDaysArray.indexOf(SELECTED)
                    val selectedStartDayIndex = selectedStartDaysArray.indexOf(SELECTED)
                    val selectedEndDayIndex = selectedEndDaysArray.indexOf(SELECTED)

                    // Either one starting and stopping on the same weekday index is treated as an
                    // overlap.
                    if (existingStartDayIndex == existingEndDayIndex || selectedStartDayIndex == selectedEndDayIndex) {

                        return true
                    }

                    // First pass walks the existing span and looks for selected starts or stops on
                    // its boundary days.
                    var i = existingStartDayIndex

                    do {

                        if (i == existingStartDaysArray.size) {

                            i = 0
                        }

                        if (selectedStartDaysArray[i] == SELECTED || selectedEndDaysArray[i] == SELECTED) {

                            when {
                                // On the existing start day, a selected start always overlaps, and
                                // a selected stop overlaps only if it is not before the existing
                                // start time.
                                i == existingStartDayIndex -> {

                                    if (selectedStartDaysArray[i] == SELECTED) {
                                        return true
                                    } else if (selectedEndDaysArray[i] == SELECTED && selectedEndTime >= existingStartTime) {
                                        return true
                                    }
                                }
                                // On the existing stop day, a selected start overlaps only if it
                                // is not after the existing end time, and a selected stop always
                                // overlaps.
                                i == existingEndDayIndex -> {

                                    if (selectedStartDaysArray[i] == SELECTED && selectedStartTime <= existingEndTime) {
                                        return true
                                    } else if (selectedEndDaysArray[i] == SELECTED) {
                                        return true
                                    }
                                }
                            }

                        }

                        // Days strictly between the existing start and stop match neither when
                        // branch, so only the boundary days are tested in this pass.
                        i++

                    } while (i != existingEndDayIndex + 1)

                    // Second pass walks the selected span and looks for existing starts or stops
                    // on its boundary days, using the mirrored rules.
                    var k = selectedStartDayIndex

                    do {

                        if (k == selectedStartDaysArray.size) {

                            k = 0
                        }

                        if (existingStartDaysArray[k] == SELECTED || existingEndDaysArray[k] == SELECTED) {

                            when {
                                k == selectedStartDayIndex -> {

                                    // On the selected start day, an existing start always
                                    // overlaps, and an existing stop overlaps only if it is not
                                    // before the selected start time.
                                    if (existingStartDaysArray[k] == SELECTED) {
                                        return true
                                    } else if (existingEndDaysArray[k] == SELECTED && existingEndTime >= selectedStartTime) {
                                        return true
                                    }
                                }
                                k == selectedEndDayIndex -> {

                                    // On the selected stop day, an existing start overlaps only if
                                    // it is not after the selected end time, and an existing stop
                                    // always overlaps.
                                    if (existingStartDaysArray[k] == SELECTED && existingStartTime <= selectedEndTime) {
                                        return true
                                    } else if (existingEndDaysArray[k] == SELECTED) {
                                        return true
                                    }
                                }
                            }

                        }

                        k++

                    } while (k != selectedEndDayIndex + 1)
                }
            }
        }

        // No branch found an overlap, or both arguments are the same activity.
        return false
    }
}
