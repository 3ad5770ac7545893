/*
 * Mutable structure record whose awayStatus starts as STATUS_AWAY; the companion gives the home
 * and away status strings.
 */
package com.lanvitix.lightify.r2.data.model

class NestStructureModel {
  var id: Int = 0
  var structureId: String = ""
  var name: String = ""
  var awayStatus: String = STATUS_AWAY
  var homeMood: String = ""
  var awayMood: String = ""

  companion object {
    val STATUS_HOME = "home"
    val STATUS_AWAY = "away"
  }
}
