/*
 * Abstract base requiring each subclass to implement a cleanup method.
 */
package com.lanvitix.lightify.domain.model;

public abstract class BaseModel {
  public abstract void cleanup();
}
