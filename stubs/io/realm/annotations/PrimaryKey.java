/*
 * Stand-in for io.realm.annotations.PrimaryKey: the field whose value identifies a row, so that
 * insertOrUpdate and copyToRealmOrUpdate update the row of an equal key (read by RealmStore).
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
