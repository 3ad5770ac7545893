/*
 * Holds no state: the constructor accepts a reply buffer and reads nothing from it.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class GoToSceneResponse {

    public GoToSceneResponse (ByteBuffer byteBuffer){

    }

}
