/*
 * Turns a point maker into a hex string: toHex rebuilds fifteen points, each fed the previous
 * point's level, joins their hex, swaps the final byte for a checksum and prepends a nine-byte
 * header. toJson reads the points left by the last toHex call, so it is empty before one.
 */
package com.lanvitix.lightify.module.dynamicscene.refined

import com.lanvitix.lightify.switchImpl.ByteUtil
import com.lanvitix.lightify.switchImpl.HexUtil
import org.apache.commons.lang3.StringUtils

class CurveMaker(val meta: CurveMeta, val pointMaker: GoodNightCurvePointMaker){

    var points : ArrayList<CCTCurvePoint> = arrayListOf()

    fun toHex() : String{
        points.clear()

        // Point i receives levelAtIndex(i-1), which is -1 for the first point and then the level
        // of the point just added.
        for (i in 1..15){
            points.add(pointMaker.makePoint(i,levelAtIndex(i-1)))
        }

        var pointsHex : String  = StringUtils.join(points.map { it.toHex() }, "") // append all points hexes in one string
        val checksum = HexUtil.checksumByte(pointsHex.substring(0,pointsHex.length-2)) // checksum over all but the last byte
        pointsHex = pointsHex.substring(0,pointsHex.length-2) //removing last byte for replacement
        pointsHex +=  ByteUtil.byteToHex(checksum.toByte()) //appending the checksum byte at the end of string
        return getHeader(points) + pointsHex
    }


    private fun getHeader(list : ArrayList<CCTCurvePoint>) : String {

        val isQuality = if (meta.isQuality) 255 else 1
        val timeBasis = toTimeBasis(meta)
        // Four per point, so 15 points give 60, encoded as 3C.
        val pointAmount : Int = 4*list.size

        val hexHeaderItems = listOf(1,isQuality,timeBasis,0xFF,0,0x3C,0,0,pointAmount).map { HexUtil.intToHexString(it,2) }
        return StringUtils.join(hexHeaderItems, "")
    }

    private fun toTimeBasis(meta: CurveMeta) : Int{
            val duration = meta.timeBasis
            // Only exact float matches count; any other value prints a warning and falls back to
            // 0.
            if (duration == 0.1f) return 0
            if (duration == 1f) return 1
            if (duration == 60f) return 2 //min
            else print("invalid timeBasis value for the dynamic curve")
            return 0
    }

    private fun levelAtIndex (index : Int): Int{
        return if (index >= 1)  points[index-1].level() else -1
    }

    fun toJson() : String {
        val jsonObjects = points.map { it.toJson() }
        return StringUtils.join(jsonObjects, "")
    }
}
