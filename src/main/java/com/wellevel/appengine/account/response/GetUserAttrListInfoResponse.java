/*
 * Holds the attribute definitions as UserAttributeDetailInfo records, together with the
 * APIDataSource they came from. Both fields are final and set once in the constructor. The getter
 * returns the same list instance, so a caller that modifies it changes this response too.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.UserAttributeDetailInfo;

import java.util.ArrayList;

/**
 * The user attributes that the cloud defines, and where they came from.
 */
public class GetUserAttrListInfoResponse extends WellevelResponse {

    private final ArrayList<UserAttributeDetailInfo> userAttributeDetailInfoList;
    private final APIDataSource apiDataSource;

    public GetUserAttrListInfoResponse(ArrayList<UserAttributeDetailInfo> userAttributeDetailInfoList,
                                       APIDataSource apiDataSource) {
        this.userAttributeDetailInfoList = userAttributeDetailInfoList;
        this.apiDataSource = apiDataSource;
    }

    public ArrayList<UserAttributeDetailInfo> getUserAttributeDetailInfoList() {
        return userAttributeDetailInfoList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
