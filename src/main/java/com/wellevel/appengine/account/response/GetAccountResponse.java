/*
 * Immutable holder that pairs the user's attribute list with the APIDataSource recording where it
 * was obtained. The list reference is stored and returned exactly as given, so any change made by
 * the caller or by a reader is shared with this response.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;

import java.util.ArrayList;

/**
 * The attributes of the signed-in user's account, and where they came from.
 */
public class GetAccountResponse extends WellevelResponse {

    private final ArrayList<UserAttributesInfoResponse> userAttributesInfoResponseList;
    private final APIDataSource apiDataSource;

    public GetAccountResponse(ArrayList<UserAttributesInfoResponse> userAttributesInfoResponseList,
                              APIDataSource apiDataSource) {
        this.userAttributesInfoResponseList = userAttributesInfoResponseList;
        this.apiDataSource = apiDataSource;
    }

    public ArrayList<UserAttributesInfoResponse> getUserAttributesInfoResponseList() {
        return userAttributesInfoResponseList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
