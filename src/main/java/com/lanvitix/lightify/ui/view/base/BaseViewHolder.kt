/*
 * Generic RecyclerView view holder base whose subclasses bind an item of type T together with its
 * listener and position.
 */
package com.lanvitix.lightify.ui.view.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T, L : IBaseRecyclerListener>(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(item: T, listener: L, position: Int)

}
