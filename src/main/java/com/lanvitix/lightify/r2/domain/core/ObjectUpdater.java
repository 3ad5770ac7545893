/*
 * Merges two objects of one class field by field: each field takes the fetched value unless that
 * is null, in which case the persisted value is kept.
 */
package com.lanvitix.lightify.r2.domain.core;

import java.lang.reflect.Field;

public class ObjectUpdater {
  public static <T> T update(T persisted, T fetchedObj)
      throws IllegalAccessException, InstantiationException {
    return update(persisted, fetchedObj, true);
  }

  public static <T> T update(T persisted, T fetchedObj, boolean createNew)
      throws IllegalAccessException, InstantiationException {

    Class clazz = persisted.getClass();
    Object updatedObj = persisted;

    // When createNew is true the merge goes into a new instance from the no-argument constructor,
    // leaving persisted unchanged; otherwise persisted itself is overwritten and returned.
    if (createNew) {
      updatedObj = clazz.newInstance();
    }

    // getDeclaredFields skips inherited fields. A primitive field is boxed and so never null,
    // which means the fetched value always wins: a fetched 0 replaces a persisted 5.
    for (Field field : clazz.getDeclaredFields()) {

      field.setAccessible(true);
      Object persistedFieldValue = field.get(persisted);
      Object fetchedObjFieldValue = field.get(fetchedObj);
      Object finalValue = fetchedObjFieldValue != null ? fetchedObjFieldValue : persistedFieldValue;

      field.set(updatedObj, finalValue);
    }

    return (T) updatedObj;
  }
}
