package com.lanvitix.lightify.ui.view.acknowledgement

/**
 * One third-party library the app acknowledges, as listed in assets/acknowledgement/acknowledgement.json.
 */
class AcknowledgementJsonModel {
    var name: String? = null
    var version: String? = null
    var license: String? = null
    /**
     * Where the library's source is published.
     */
    var link: String? = null
    /**
     * The licence text bundled with the app.
     */
    var localLicense: String? = null
}
