/*
 * Carries a model name and the OTA URL for updating a node.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class UpdateNodeOTARequest(val modelName : String , val sysOtaUrl : String)
