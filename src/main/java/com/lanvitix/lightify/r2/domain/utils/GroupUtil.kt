/*
 * Counts set bits in a group index mask: 11 (binary 1011) gives 3, and zero or negative gives 0.
 */
package com.lanvitix.lightify.r2.domain.utils

class GroupUtil {

    fun getMaxGroupNumber(indexMask: Int): Int {
        var indexMask = indexMask
        var count = 0

        while (indexMask > 0) {
            count += indexMask % 2
            indexMask /= 2
        }
        return count
    }


}
