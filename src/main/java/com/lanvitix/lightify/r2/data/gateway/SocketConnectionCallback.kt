/*
 * Reports a socket reader's timeout or socket error; SocketChannel closes its socket on either.
 */
package com.lanvitix.lightify.r2.data.gateway

import java.net.SocketException
import java.net.SocketTimeoutException

interface SocketConnectionCallback {
    fun onSocketTimeout(ex: SocketTimeoutException)
    fun onSocketException(ex: SocketException)
}
