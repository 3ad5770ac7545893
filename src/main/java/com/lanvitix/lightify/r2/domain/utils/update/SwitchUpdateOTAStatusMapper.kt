/*
 * Combines a node OTA status code with downloaded and total file sizes into one switch update
 * status.
 */
package com.lanvitix.lightify.r2.domain.utils.update

object SwitchUpdateOTAStatusMapper {
    const val NOT_STARTED = -1
    const val FAILED = 0
    const val IN_PROGRESS = 1
    const val IN_QUEUE = 4
    const val DONE = 5

    fun getSwitchOTAStatus(
        nodeOTAStatus: Int,
        downloadedOTAFileSize: Long,
        totalOTAFileSize: Long
    ): Int {
        // The first matching branch wins: status 0 with nothing downloaded is NOT_STARTED; status
        // 1 with 40 of 100 is IN_PROGRESS; 100 of 100 is DONE; status 0 with 40 of 100 is FAILED;
        // status 1 with both sizes 0, or status 4, is IN_QUEUE; anything else is NOT_STARTED.
        return when {
            (nodeOTAStatus == 0 && downloadedOTAFileSize.toInt() == 0) ->
                SwitchUpdateOTAStatusMapper.NOT_STARTED
            (nodeOTAStatus == 1 && downloadedOTAFileSize < totalOTAFileSize) ->
                SwitchUpdateOTAStatusMapper.IN_PROGRESS
            (nodeOTAStatus == 0 && downloadedOTAFileSize > 0 && downloadedOTAFileSize == totalOTAFileSize) ||
                    (nodeOTAStatus == 1 && downloadedOTAFileSize > 0 && downloadedOTAFileSize == totalOTAFileSize) ->
                SwitchUpdateOTAStatusMapper.DONE
            (nodeOTAStatus == 0 && downloadedOTAFileSize < totalOTAFileSize) ->
                SwitchUpdateOTAStatusMapper.FAILED
            (nodeOTAStatus == 1 && downloadedOTAFileSize.toInt() == 0 && totalOTAFileSize.toInt() == 0) ||
                    (nodeOTAStatus == 4) ->
                SwitchUpdateOTAStatusMapper.IN_QUEUE
            else ->
                SwitchUpdateOTAStatusMapper.NOT_STARTED
        }
    }
}
