/*
 * Stand-in for io.realm.OrderedCollectionChangeSet: the positions of the rows that a commit
 * deleted (in the old results), inserted and changed (in the new results).
 */
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrderedCollectionChangeSet {

    public enum State { INITIAL, UPDATE, ERROR }

    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    private final State state;
    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;

    private OrderedCollectionChangeSet(State state, int[] deletions, int[] insertions, int[] changes) {
        this.state = state;
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
    }

    static OrderedCollectionChangeSet initial() {
        return new OrderedCollectionChangeSet(State.INITIAL, new int[0], new int[0], new int[0]);
    }

    /** Compares two versions of a result list by object identity. */
    static OrderedCollectionChangeSet between(List<?> before, List<?> after, Set<Object> changed) {
        Map<Object, Integer> old = new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) {
            old.put(before.get(i), i);
        }
        Map<Object, Integer> now = new IdentityHashMap<>();
        for (int i = 0; i < after.size(); i++) {
            now.put(after.get(i), i);
        }
        List<Integer> deleted = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!now.containsKey(before.get(i))) {
                deleted.add(i);
            }
        }
        List<Integer> inserted = new ArrayList<>();
        List<Integer> modified = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            if (!old.containsKey(after.get(i))) {
                inserted.add(i);
            } else if (changed.contains(after.get(i))) {
                modified.add(i);
            }
        }
        return new OrderedCollectionChangeSet(State.UPDATE, toArray(deleted), toArray(inserted), toArray(modified));
    }

    private static int[] toArray(List<Integer> list) {
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    private static Range[] ranges(int[] indices) {
        List<Range> out = new ArrayList<>();
        int i = 0;
        while (i < indices.length) {
            int start = indices[i];
            int length = 1;
            while (i + length < indices.length && indices[i + length] == start + length) {
                length++;
            }
            out.add(new Range(start, length));
            i += length;
        }
        return out.toArray(new Range[0]);
    }

    public State getState() {
        return state;
    }

    public int[] getDeletions() {
        return deletions.clone();
    }

    public int[] getInsertions() {
        return insertions.clone();
    }

    public int[] getChanges() {
        return changes.clone();
    }

    public Range[] getDeletionRanges() {
        return ranges(deletions);
    }

    public Range[] getInsertionRanges() {
        return ranges(insertions);
    }

    public Range[] getChangeRanges() {
        return ranges(changes);
    }

    public Throwable getError() {
        return null;
    }
}
