/*
 * Callback contract for an interstitial ad being closed.
 */
package com.lanvitix.lightify.ui.view.base

interface IInterstitialAdClosedListener {
    fun onAdInterstitialAdClosed()
}
