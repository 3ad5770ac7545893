/*
 * Contract for sending one command together with a callback for its reply, and for closing the
 * link.
 */
package com.lanvitix.lightify.gateway;

import com.lanvitix.lightify.gateway.command.ICommand;

public interface ITCPClient {

    void send(ICommand command, ITCPResponseCallback callbackFunction);

    void close();
}
