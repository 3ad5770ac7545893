/*
 * Keeps a switch's short-press and long-press command lists. The getters return the live lists, so
 * edits made through them change this object.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DefaultSwitchConfigCommand(
        @SerializedName("sp")
        private val shortPressCommand: MutableList<ConfigCommand>,
        @SerializedName("lp")
        private val longPressCommand: MutableList<ConfigCommand>) {

    val getShortPressCommandList: MutableList<ConfigCommand>
        get() = shortPressCommand

    val getLongPressCommandList: MutableList<ConfigCommand>
        get() = longPressCommand

    /**
     * Replaces by id: every entry with the new command's id is dropped and the new command is
     * appended. After the call the list holds exactly one entry with that id, at its end.
     */
    fun addSceneInShortCommandList(configCommand: ConfigCommand) {

        // Matches are collected first and removed afterwards, because removing them while forEach
        // walks a standard mutable list would throw ConcurrentModificationException.
        val removeItems = ArrayList<ConfigCommand>()

        shortPressCommand.forEach {

            if (it.getId == configCommand.getId)
                removeItems.add(it)

        }

        removeItems.forEach {
            shortPressCommand.remove(it)
        }

        shortPressCommand.add(configCommand)

    }

    fun addSceneInLongCommandList(configCommand: ConfigCommand) {

        val removeItems = ArrayList<ConfigCommand>()

        longPressCommand.forEach {

            if (it.getId == configCommand.getId)
                removeItems.add(it)

        }

        removeItems.forEach {
            longPressCommand.remove(it)
        }

        longPressCommand.add(configCommand)

    }


}
