/*
 * Stand-in for com.daimajia.swipe:library's SwipeAdapterInterface (no registry serves that
 * library): tells the swipe manager the id of the SwipeLayout in the row at a position.
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
