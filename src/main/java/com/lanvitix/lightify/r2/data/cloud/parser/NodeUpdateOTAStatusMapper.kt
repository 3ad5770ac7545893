/*
 * Maps a node's raw OTA status code and its downloaded and total file sizes to one of five status
 * constants.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

// Node OTA Status
object NodeUpdateOTAStatusMapper {

    const val NOT_STARTED = 0
    const val UPDATE_IN_PROGRESS = 1
    const val UPDATED = 2
    const val FAILED = -1
    const val IN_QUEUE = 4

    fun getNodeStatus(nodeOTAStatus:Int, downloadedOTAFileSize: Long, totalOTAFileSize: Long): Int {
        // The first matching branch wins. (0,0,0) is NOT_STARTED before the UPDATED test is
        // reached, (1,0,0) gives IN_QUEUE, (1,500,500) gives UPDATE_IN_PROGRESS and (0,200,500)
        // gives FAILED. Input that matches no branch falls through to NOT_STARTED.
        when {
            nodeOTAStatus==0 && downloadedOTAFileSize.toInt()==0 && totalOTAFileSize.toInt()==0 -> return NOT_STARTED;
            (nodeOTAStatus==1 && downloadedOTAFileSize<totalOTAFileSize) -> return UPDATE_IN_PROGRESS
            (nodeOTAStatus==0 && downloadedOTAFileSize==totalOTAFileSize) -> return UPDATED
            (nodeOTAStatus==1 && downloadedOTAFileSize.toInt()== 0 && totalOTAFileSize.toInt()== 0) -> return IN_QUEUE
            (nodeOTAStatus==1 && downloadedOTAFileSize==totalOTAFileSize) ->  {
                return UPDATE_IN_PROGRESS
            }
            (nodeOTAStatus==0 && downloadedOTAFileSize>0 && downloadedOTAFileSize<totalOTAFileSize) -> return FAILED
            (nodeOTAStatus==4) -> return NodeUpdateOTAStatusMapper.IN_QUEUE
            (nodeOTAStatus==1 && downloadedOTAFileSize.toInt()== 0 && totalOTAFileSize>0) -> return FAILED
        }

        return  NOT_STARTED
    }
}
