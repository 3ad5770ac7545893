/*
 * Carries the list colours. It is Serializable so it can travel in the fragment's argument Bundle.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import java.io.Serializable

class WhatsNewContentConfig : Serializable {

    var contentIconColor: Int = -7829368
    var contentHeaderTextColor: Int = -7829368
    var contentSubtextTextColor: Int = -7829368
}
