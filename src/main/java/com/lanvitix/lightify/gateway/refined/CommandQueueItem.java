/*
 * Pairs a gateway command with the callback for its reply; isSameCommand defers to the command's
 * isDuplicateOf, which CommandQueue uses to replace a queued duplicate.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.gateway.command.ICommand;

public class CommandQueueItem {

  public ICommand command;
  public ICommandResponse responseCallback;

  public CommandQueueItem(ICommand command, ICommandResponse responseCallback) {
    this.command = command;
    this.responseCallback = responseCallback;
  }

  boolean isSameCommand(CommandQueueItem item) {
    return command.isDuplicateOf(item.command);
  }
}
