package com.lanvitix.lightify.ui.view.base

//
// Marker interface. Helps to separate concerns for
// general recycler view listeners and listeners designated
// for parent view objects. Do not have any real methods
// to be implemented.
//
interface IBaseRecyclerListener {}
