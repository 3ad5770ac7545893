/*
 * Both fields start as empty strings and are set after construction.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class UserInfoRequest {
    var screenName : String = ""
    var newPassword = ""
}
