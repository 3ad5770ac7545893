package com.lanvitix.lightify.interfaces;

/**
 * Used to inform registered child fragment that back button pressed. 
 * this will allow for fragment to take action on back button pressed event
 *
 */
public interface OnPhysicalBackPressedFragmentListener {
	/**
	 * Invoked on the registered child fragment when back is pressed.
	 */
	public void onPhysicalBackPressed();
}
