/*
 * Listener with one callback for when a push subscription is made and one for when it is removed.
 */
package com.lanvitix.lightify.module.notifications;

public interface IPushNotificationSubscriptionListener {

	void onSubscribed();
	
	void onUnsubscribed();
}
