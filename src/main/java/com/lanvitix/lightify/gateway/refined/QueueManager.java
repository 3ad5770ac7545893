/*
 * Holds pending gateway commands in two bounded queues behind one process-wide singleton. enqueue
 * routes OPERATION and MUST commands to the operation queue and STATUS commands to the status
 * queue. dequeue drains operations first, so status items come out only when no operation is
 * waiting. Adding, taking and clearing all synchronize on the QueueManager class object.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.module.logger.Logger;

public class QueueManager {

    /**
     * Status items beyond 60 are dropped with a debug log.
     */
    private static final int MAX_STATUS_QUEUE_SIZE = 60;

    /**
     * This cap applies to OPERATION items only; MUST items are added even past it, so with 10
     * queued an OPERATION is dropped while a MUST makes 11.
     */
    private static final int MAX_OPERATION_QUEUE_SIZE = 10;

    private Logger logger = new Logger(getClass());

    private final CommandQueue operationQueue = new CommandQueue();
    private final CommandQueue statusQueue = new CommandQueue();

    private QueueManager() {
    }

    private static volatile QueueManager instance;

    /**
     * Double-checked creation; the volatile field lets the unlocked first check see a fully built
     * instance.
     */
    public static QueueManager getInstance() {
        if (instance == null) {
            synchronized (QueueManager.class) {
                if (instance == null) {
                    instance = new QueueManager();
                }
            }
        }
        return instance;
    }

    public void enqueue(CommandQueueItem item) {
        // The command type picks the queue; any type other than OPERATION, MUST or STATUS throws
        // IllegalArgumentException.
        if (ICommand.CommandType.OPERATION == item.command.getType() || ICommand.CommandType.MUST == item.command.getType()) {
            synchronized (QueueManager.class) {
                if (operationQueue.size() < MAX_OPERATION_QUEUE_SIZE) {
                    operationQueue.add(item);
                } else {
                    if (ICommand.CommandType.MUST == item.command.getType())
                        operationQueue.add(item);
                    else
                        logger.logDebug("skipping command as operation command's queue is full");
                }
            }
        } else if (ICommand.CommandType.STATUS == item.command.getType()) {
            synchronized (QueueManager.class) {
                if (statusQueue.size() < MAX_STATUS_QUEUE_SIZE)
                    statusQueue.add(item);
                else
                    logger.logDebug("skipping command as status command's queue is full");
            }
        } else
            throw new IllegalArgumentException("commandType is NOT set");

    }

    /**
     * Gets the next item, taking operation commands before status commands
     * @return the item if found else null
     */
    public CommandQueueItem dequeue() {
        synchronized (QueueManager.class) {
            if (!operationQueue.isEmpty()) {
                return operationQueue.poll();
            } else if (!statusQueue.isEmpty())
                return statusQueue.poll();
            else
                return null;
        }
    }

    public CommandQueue getStatusQueue() {
        // Returns the live queue rather than a copy.
        return statusQueue;
    }

    public CommandQueue getOperationQueue() {
        return operationQueue;
    }

    public boolean isEmpty() {
        return operationQueue.isEmpty() && statusQueue.isEmpty();
    }

    public int size() {
        return operationQueue.size() + statusQueue.size();
    }

    public void clear() {
        synchronized (QueueManager.class) {
            operationQueue.clear();
            statusQueue.clear();
        }
    }

    @Override
    public String toString() {
        // The hash code is joined into the format string, giving text such as "12345; size=3".
        return String.format(hashCode() + "; size=%d", this.size());
    }
}
