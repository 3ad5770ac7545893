/*
 * Reads a byte array front to back with a cursor: each read or skip starts where the previous one
 * ended, so read(2) then read(8) returns bytes 0-1 then bytes 2-9.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

internal class ByteArrayReader(private val array: ByteArray) {
    private var start = 0
    private var end = start

    fun read(): Byte {
        return read(1)[0]
    }

    fun read(count: Int): ByteArray {
        move(count)
        return array.copyOfRange(start, end)
    }

    fun readAndReverse(count: Int): ByteArray {
        return read(count).reversedArray()
    }

    fun skip(count: Int) {
        move(count)
    }

    private fun move(count: Int) {
        start = end
        end = start + count
    }
}
