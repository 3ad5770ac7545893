/*
 * Base RecyclerView adapter that owns its item list and a selection map keyed by the subclass's
 * getId strings rather than by positions. Bulk selection calls and list mutators notify the view;
 * select, deSelect, toggle and deselectAllItems do not, so callers must refresh. Binding passes
 * each item and the shared listener to the holder, so setListener must run before the first bind.
 */
package com.lanvitix.lightify.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.IBaseRecyclerListener

abstract class CustomRecyclerViewAdapter<T, L : IBaseRecyclerListener, VH : BaseViewHolder<in T, in L>>(context: Context) : RecyclerView.Adapter<VH>() {
    internal var context: Context = context
    private val backingList = arrayListOf<T>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Ids never seen read as unselected; entries outlive setItems and are only dropped by
     * clearAll.
     */
    private val selectedPositionsMap = HashMap<String, Boolean>()
    private lateinit var listener: L
    /**
     * Exposes the live backing list, not a copy, so later mutations show through.
     */
    val list: List<T>
        get() = backingList

    abstract fun getId(position: Int): String

    fun select(id: String) {
        selectedPositionsMap[id] = true
    }

    fun deSelect(id: String) {
        selectedPositionsMap[id] = false
    }

    fun selectAll() {
        val list = 0 until itemCount
        for (x in list) {
            selectedPositionsMap[getId(x)] = true
        }
        notifyDataSetChanged()
    }

    fun deselectAll() {
        val list = 0 until itemCount
        for (x in list) {
            selectedPositionsMap[getId(x)] = false
        }
        notifyDataSetChanged()
    }

    fun isSelected(id: String): Boolean {
        return selectedPositionsMap[id] ?: false
    }

    fun toggle(id: String) {
        if (isSelected(id)) {
            deSelect(id)
        } else {
            select(id)
        }
    }

    /**
     * Collects indices in position order first, then maps them to items, so the result follows
     * list order.
     */
    fun selectedItems(): List<T> {
        val selected = arrayListOf<T>()
        val selectedIndices = arrayListOf<Int>()
        val list = 0 until itemCount
        list.forEach {
            if (isSelected(getId(it)))
                selectedIndices.add(it)
        }
        selectedIndices.forEach {
            selected.add(getItemAt(it))
        }
        return selected
    }

    fun deselectedItems(): List<T> {
        val deselected = arrayListOf<T>()
        val deselectedIndices = arrayListOf<Int>()
        val list = 0 until itemCount
        list.forEach {
            if (!isSelected(getId(it)))
                deselectedIndices.add(it)
        }
        deselectedIndices.forEach {
            deselected.add(getItemAt(it))
        }
        return deselected
    }
    fun setItems(items: List<T>,isNotifyRequired:Boolean = true) {
        this.backingList.clear()
        this.backingList.addAll(items)
        if(isNotifyRequired)
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): T {
        return this.backingList[position]
    }

    fun addItem(item: T) {
        this.backingList.add(item)
        // After the add the list is never empty, so this is always the new item's index.
        val lastIndex = if(list.isNotEmpty()) backingList.size -1 else 0
        notifyItemInserted(lastIndex)
    }

    fun setItemAt(item: T, position: Int){
        // Throws IndexOutOfBoundsException when position is not already in range.
        this.backingList[position] = item
        if(list.isNotEmpty())
            notifyItemChanged(position)
    }

    fun addAllItems(list: List<T>) {
        backingList.addAll(list)
        // The range starts at the old size: 3 items plus 2 new ones notifies positions 3 and 4.
        notifyItemRangeInserted(backingList.size - list.size, list.size)
    }

    fun clearAll() {
        backingList.clear()
        selectedPositionsMap.clear()
        notifyDataSetChanged()
    }

    protected fun inflate(layout: Int, parent: ViewGroup, attachToRoot: Boolean): View {
        return layoutInflater.inflate(layout, parent, attachToRoot)
    }

    protected fun inflate(layout: Int, parent: ViewGroup?): View {
        // A null parent throws here because of the !! assertion.
        return inflate(layout, parent!!, false)
    }

    fun setListener(listener: L) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return this.backingList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Reading the lateinit listener before setListener throws
        // UninitializedPropertyAccessException.
        holder.onBind(list[position], listener, position)
    }
    /**
     * Same reset as deselectAll but with no notify call, so the view keeps showing the old
     * selection until refreshed.
     */
    fun deselectAllItems(){
        for (i in 0 until itemCount){
            selectedPositionsMap[getId(i)] = false
        }

    }
}
