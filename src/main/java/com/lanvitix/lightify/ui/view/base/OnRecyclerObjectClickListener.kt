package com.lanvitix.lightify.ui.view.base

/**
 * T is contravariant, so a listener for a supertype such as OnRecyclerObjectClickListener<Any> can
 * be passed where a narrower item type is expected.
 */
interface OnRecyclerObjectClickListener<in T> : IBaseRecyclerListener {
    /**
     * Run on clicking a row in the list.
     *
     * @param item     An object that was clicked.
     * @param position A position of the item.
     */
    fun onRowClicked(item: T, position: Int)

    /**
     * Run on clicking an item in the list.
     *
     * @param item      An object that was clicked.
     * @param position  A position of the clicked item.
     */
    fun onItemClicked(item: T, position: Int)

    /**
     * Run on long clicking an item in the list.
     *
     * @param item      An object that was clicked.
     * @param position  A position of the clicked item.
     * @return **`true`** if long click was consumed, **`false`** otherwise
     */
    fun onItemLongClicked(item: T, position: Int): Boolean
}
