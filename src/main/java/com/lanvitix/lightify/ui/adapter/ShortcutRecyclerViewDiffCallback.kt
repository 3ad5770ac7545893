/*
 * Compares an old and a new list of controllable items for DiffUtil. Two rows count as the same
 * item when their ids match, and as unchanged only when the two items are equal by equals.
 */
package com.lanvitix.lightify.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

class ShortcutRecyclerViewDiffCallback(
    private val oldList: List<IControllableItem>,
    private val updatedList: List<IControllableItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == updatedList[newItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return updatedList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == updatedList[newItemPosition]
    }

}
