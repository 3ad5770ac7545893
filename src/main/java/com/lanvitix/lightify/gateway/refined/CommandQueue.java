package com.lanvitix.lightify.gateway.refined;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Queue that merges repeated commands: a new item that duplicates a queued item with the same
 * command code takes its place at the end of that code's list.
 */
public class CommandQueue {

  // keeps the insertion order of the command codes; the commands themselves are kept in itemsById
  private final Queue<Byte> pendingIds = new LinkedList<>();
  // commands per command code, in insertion order; a replacing item is added to the end of its list
  private final Map<Byte, List<CommandQueueItem>> itemsById = new LinkedHashMap<>();

  public void add(CommandQueueItem item) {
    List<CommandQueueItem> items = itemsById.get(item.command.getCommandCode());

    // if no commands with this id exists in the queue, create new list item
    if(items == null) {
      items = new ArrayList<>();
    }

    // look for a queued item that the new item replaces
    CommandQueueItem existing = null;
    if(!items.isEmpty()){
      for(CommandQueueItem qi: items) {
        if (item.isSameCommand(qi)) {
          existing = qi;
          break;
        }
      }
    }

    // a replaced item is removed from the list; otherwise the command code is queued
    if(existing != null && !items.isEmpty()){
      items.remove(existing);
      System.out.println("removed one command from queue to replace with new command request id : "+existing
        .command.getRequestId());
    } else {
      // The code is queued once per non-replacing add, so a code can appear several times in
      // pendingIds.
      pendingIds.add(item.command.getCommandCode());
      System.out.println("added a command request id "+item.command.getRequestId());
    }
    items.add(item);
    System.out.println("added new command to the queue request id : "+item.command.getRequestId());
    itemsById.put(item.command.getCommandCode(), items);
  }

  /**
   * Returns the head of the list for the oldest code and removes that code from pendingIds. Codes
   * whose lists are empty are dropped; null means nothing is left. Example: A and B added under
   * code 1 (not duplicates) give pendingIds [1,1]; poll returns A, then B, then returns null.
   */
  public CommandQueueItem poll() {
    do {
      Byte code = pendingIds.peek();
      if (code != null) {
        List<CommandQueueItem> items = itemsById.get(code);
        if (items != null && !items.isEmpty()) {
          pendingIds.poll();
          return items.remove(0);
        } else{
          pendingIds.poll();
        }
      } else {
        break;
      }
    } while(pendingIds.size() > 0);
    return null;
  }

  public boolean isEmpty(){
    // Counts queued codes; one code is queued per queued item.
    return pendingIds.size() == 0;
  }

  public int size(){
    return pendingIds.size();
  }

  public void clear() {
    pendingIds.clear();
    itemsById.clear();
  }
}
