/*
 * Stand-in for io.realm.FieldAttribute: the attributes a migration gives a field.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
