/*
 * Package-private enum naming the two connection modes, CLOUD and LOCAL.
 */
package com.lanvitix.lightify.module.connectivity;

enum ModeType {
    CLOUD,
    LOCAL
}
