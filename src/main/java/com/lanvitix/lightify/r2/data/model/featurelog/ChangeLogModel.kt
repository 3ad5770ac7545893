/*
 * A plain set of flags, all false at start, marking which feature areas have changed.
 */
package com.lanvitix.lightify.r2.data.model.featurelog

class ChangeLogModel {
    var gatewayUpdated = false
    var nodeConfigUpdated = false
    var userUpdated = false
    var scheduledUpdated = false
    var sceneUpdated = false
    var favoriteUpdated = false
    var CDMUpdated = false
    var OTAInfoUpdated = false
}
