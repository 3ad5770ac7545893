/*
 * Holds the reply to removing all groups, scenes and features.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class RemoveAllGroupsScenesFeaturesResponse extends BaseResponse {
    public RemoveAllGroupsScenesFeaturesResponse(ByteBuffer buffer) {
        super(buffer);
    }
}
