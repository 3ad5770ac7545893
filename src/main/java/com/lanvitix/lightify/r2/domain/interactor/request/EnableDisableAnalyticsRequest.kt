/*
 * Carries one flag saying whether analytics is to be enabled or disabled.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class EnableDisableAnalyticsRequest(val isEnable: Boolean) {
}
