/*
 * Dashboard setup stages, each carrying a fixed integer from 0 to 4.
 */
package com.lanvitix.lightify.r2.domain.interactor

enum class DashboardSystemState(val value: Int) {
  LOADING(0),
  ADD_GATEWAY(1),
  CONFIGURE_GATEWAY(2),
  PAIR_NODES(3),
  SYSTEM_READY(4)
}
