/*
 * Sends queued gateway commands one at a time over a single TCP socket and routes each reply back
 * to its command's callback. addCommand puts an item into the QueueManager singleton and starts
 * queueRunner when the running flag is clear; the runner calls sendNextCommand until finishRun
 * finds the queue empty. Each send opens the socket if needed, records the item in pendingCommands
 * by request id, writes its bytes and waits 300 ms. Replies reach onDataReceived, which matches
 * them by request id and runs the callback on a new CallbackThread. start has to run before
 * getInstance.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.NetworkUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CommandExecutor {

  private static volatile CommandExecutor instance;
  /**
   * Read and written only under runLock, so addCommand starts a runner only when no runner has
   * claimed the flag.
   */
  private static boolean running = false;
  private static final Object runLock = new Object();
  private GatewayConfig config;
  private Logger logger = new Logger(CommandExecutor.class);
  private Socket socket;

  // stores commands that are waiting for a response
  private final HashMap<Integer, CommandQueueItem> pendingCommands = new LinkedHashMap<>();
  private SocketWriter writer;

  private Runnable queueRunner = new Runnable() {
    @Override
    public void run() {
      synchronized (runLock) {
        running = true;
      }
      do{
        try{
          // The flag is cleared here because break leaves the loop without calling finishRun.
          if(config.isCustomized()){
            logger.logDebug("invalid gateway configuration, cannot do LOCAL commands");
            closeSocket();
            synchronized (runLock) {
              running = false;
            }
            break;
          }

          sendNextCommand();
        } catch (ConnectException e) {
          logger.logError(e);
          closeSocket();
        } catch (Exception e) {
          logger.logError(e);
        }
      }while(!finishRun());
    }
  };

  /**
   * Creates the singleton with double-checked locking on the class, then starts a runner thread on
   * every call and stores the config.
   */
  public static void start(GatewayConfig config){
    if(instance == null) {
      synchronized(CommandExecutor.class) {
        if(instance == null) {
          instance = new CommandExecutor();
        }
      }
    }
    new Thread(instance.queueRunner).start();
    instance.config = config;
  }

  public static void configure(GatewayConfig config){
    start(config);
  }

  public static CommandExecutor getInstance(){
    if(instance == null){
      // Thrown until start has been called once.
      throw new IllegalArgumentException("CommandExecuter is not initialized");
    }
    return instance;
  }

  public void enqueue(CommandQueueItem item) {
    addCommand(item);
  }

  // queue a command and start the queue runner if it is idle
  public void addCommand(CommandQueueItem item) {
    QueueManager.getInstance().enqueue(item);
    // Testing and setting running under runLock, the same lock finishRun uses, means an item
    // enqueued just as the runner stops is either seen by finishRun or starts a new runner.
    synchronized (runLock) {
      if (!running) {
        running = true;
        new Thread(queueRunner).start();
      }
    }
  }

  // clears the running flag only if the queue is empty, checked under the same lock as addCommand
  private boolean finishRun() {
    synchronized (runLock) {
      if (!QueueManager.getInstance().isEmpty()) {
        return false;
      }
      running = false;
      return true;
    }
  }

  // send one command from the queue to gateway
  private synchronized void sendNextCommand() throws Exception {
    // The socket is opened before dequeuing, so a failed open leaves the item queued unless
    // openSocket cleared the queue.
    ensureSocket();
    CommandQueueItem item = QueueManager.getInstance().dequeue();

    if (item == null){
      return;
    }
    try {

      // save the item for response checking
      synchronized (pendingCommands) {
        // Registered before the write so that a reply arriving quickly can still be matched in
        // onDataReceived.
        pendingCommands.put(item.command.getRequestId(), item);
      }
      System.out.println("executing "+item.command.getRequestId());

      writer.write(item.command.toByteBuffer().array());
      logger.logWarning("gateway command [" + item.command + "] is sent, waiting for response ...");
      // sendNextCommand is synchronized, so this pause also holds the executor's monitor and
      // spaces sends at least 300 ms apart.
      Thread.sleep(300);
    } catch (SocketException e) {
      logger.logError(e);
      closeSocket();
      if(item.responseCallback != null) {
        // Failures reach the callback as an WellevelError with code 0.
        item.responseCallback.onResponse(new WellevelError(0, ""));
      }
    } catch (IOException e) {
      logger.logError(e);
      closeSocket();
      if(item.responseCallback != null) {
        item.responseCallback.onResponse(new WellevelError(0, ""));
      }
    } catch (Exception e) {
      logger.logError(e);
      if(item.responseCallback != null) {
        item.responseCallback.onResponse(new WellevelError(0, ""));
      }
    }
  }

  public boolean isConnected() {
    return socket != null && socket.isConnected() && !config.isCustomized();
  }

  private Socket ensureSocket() throws Exception {
    if(socket != null && !socket.isConnected()){
      closeSocket();
    }
    if(socket == null) {
      socket = openSocket();
    }
    return socket;
  }

  public boolean isReachable(){
    boolean reachable = false;
    try {
      if(socket != null && socket.getInetAddress() != null && socket.getInetAddress().isReachable(2000)){
        reachable = true;
      }
    } catch (Exception e) {
      logger.logError(e);
    }
      return reachable;
  }

  public void closeSocket() {
    try {
      if (socket != null) {
        QueueManager.getInstance().clear();
        socket.close();
        socket = null;
      }
    } catch (Exception e) {
      logger.logError(e);
    }
  }

  private Socket openSocket() throws Exception {

    // Fails before any connect when the configuration is customized or wifi is off, clearing
    // queued commands first.
    if(config.isCustomized() || !NetworkUtil.isWifiAvailable()){
      QueueManager.getInstance().clear();
      throw new IllegalArgumentException("Invalid gateway configuration or not connected to wifi");
    }

    Socket socket = new Socket();
    socket.setSoTimeout(config.timeout);

    socket.connect(new InetSocketAddress(config.host, config.port));

    writer = new SocketWriter(socket) {
      @Override
      protected void onDataReceived(ByteBuffer bytes) {
        // The request id is the int at byte offset 4, the same field BaseResponse.validateResponse
        // compares.
        int requestId = bytes.getInt(4);
        System.out.println("got response for requestID: "+requestId);
        CommandQueueItem item = pendingCommands.get(requestId);
        if (item != null) {
          logger.logWarning("got response for command " + item.command);
          synchronized (pendingCommands) {
            pendingCommands.remove(requestId);
          }
          // Each callback runs on a fresh thread, so onDataReceived returns without waiting for
          // callback work.
          new Thread(new CallbackThread(bytes, item)).start();
        } else {
          logger.logDebug("could not identify command for this requestId, something is wrong");
        }
      }
    };
    logger.logInfo("Socket opened: " + config.toString());

    return socket;
  }
}
