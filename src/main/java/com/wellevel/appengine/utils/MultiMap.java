/*
 * Keeps key-value pairs in one list, in the order they were put, with no lookup by key.
 */
package com.wellevel.appengine.utils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A map whose keys may repeat: every put adds an entry, and entrySet gives them all in the order
 * they were put (a request sends a repeated parameter once per value).
 */
public class MultiMap<K, V> {

    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    public void put(K key, V value) {
        // Duplicate keys are kept. For example, put("id", 1) then put("id", 2) gives size 2 and
        // entries id=1 and id=2. Null keys and values are allowed.
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
    }

    public List<Map.Entry<K, V>> entrySet() {
        // Despite the name, returns the live list itself, so adding to it bypasses put.
        return entries;
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
