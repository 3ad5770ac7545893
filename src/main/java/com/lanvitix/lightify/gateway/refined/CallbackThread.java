package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.module.logger.Logger;

import java.nio.ByteBuffer;

/**
 * Delivers one command's result to its callback on its own thread. A ByteBuffer is parsed and
 * executed; any other result is cast to WellevelError.
 */
class CallbackThread<T> implements Runnable {

  private Logger logger = new Logger(this.getClass());
  private T result;
  private ICommandResponse callback;
  private CommandQueueItem item;

  CallbackThread(T result, CommandQueueItem item) {
    this.result = result;
    this.callback = item.responseCallback;
    this.item = item;
  }

  @Override
  public void run() {

    // No callback means the result is dropped and nothing is logged.
    if (callback != null) {
      try {
        if (result instanceof ByteBuffer) {
          ByteBuffer buffer = (ByteBuffer) result;
          // parse must return a ResponseParser; any failure is caught and logged below.
          ResponseParser parser = (ResponseParser) callback.parse(buffer);
          callback.handleResponse(parser);
        } else {
          callback.onResponse((WellevelError) result);
        }
        logger.logWarning("response: " + item.command.getRequestId() + "; " + result.toString());
      } catch (Exception e) {
        logger.logError(e);
      }
    }
  }
}
