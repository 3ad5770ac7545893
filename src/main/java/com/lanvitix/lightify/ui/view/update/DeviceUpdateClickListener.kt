/*
 * Adds a what's-new callback, with the item and its position, to the recycler item click listener.
 */
package com.lanvitix.lightify.ui.view.update

import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

interface DeviceUpdateClickListener<in T> : OnRecyclerObjectClickListener<T> {

    fun onWhatsNewClicked(item: T, position: Int)
}
