/*
 * Builds an analytics string that counts the given nodes per model name, giving one "model-count"
 * entry per distinct model, joined by commas.
 */
package com.lanvitix.lightify.r2.domain.utils

import android.text.TextUtils
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

object AnalyticsUtils {
    fun getDeviceTypesListCommaSeperated(nodes: List<ImmutableNode>?): String {
        val devices = mutableListOf<String>()
        val deviceMap = nodes?.groupBy { it.modelName }
        deviceMap?.keys?.forEach {
            // For example, two nodes of model A and one of B give "A-2,B-1", ordered by each
            // model's first appearance.
            val keyVal = "$it-${deviceMap[it]?.size}"
            devices.add(keyVal)
        }
        return TextUtils.join(",", devices);
    }


}
