/*
 * Mutable holder for flash and heap usage counters, all starting at 0.
 */
package com.lanvitix.lightify.r2.data.model

class MemoryMapModel {
  var currentFlash: Int = 0
  var totalFlash: Int = 0
  var currentHeap: Int = 0
  var currentFreeHeap: Int = 0
  var biggestHeapBlock: Int = 0
  var numberOfFailedAllocations: Int = 0
}
