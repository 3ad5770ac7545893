/*
 * Wraps one UsersInfo record so login results can travel through WellevelResponse callbacks.
 * AccountMgmtV2 builds it from the user id, the name and the stored app_id.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.database.UsersInfo;

/**
 * The user that a login or an account creation gave.
 */
public class UsersInfoResponse extends WellevelResponse {

    private final UsersInfo usersInfo;

    public UsersInfoResponse(UsersInfo usersInfo) {
        this.usersInfo = usersInfo;
    }

    public UsersInfo getUsersInfo() {
        return usersInfo;
    }
}
