/*
 * Immutable WellevelResponse passed to GetDevicePresenceInfoSuccessCallback: a presence state,
 * which may be null, plus the APIDataSource it came from.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;

/**
 * Whether a device is online (its presence state), and where that came from.
 */
public class GetDevicePresenceResponse extends WellevelResponse {

    private final Integer state;
    private final APIDataSource apiDataSource;

    public GetDevicePresenceResponse(Integer state, APIDataSource apiDataSource) {
        this.state = state;
        this.apiDataSource = apiDataSource;
    }

    public Integer getState() {
        return state;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
