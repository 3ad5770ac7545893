/*
 * Stand-in for io.realm.OrderedCollectionChangeSet: the positions, in the new results, of the rows
 * that a commit inserted since the listener's last call.
 */
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class OrderedCollectionChangeSet {

    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    /**
     * Only insertions are kept, while Realm's change set also gives deletions, changes and their
     * ranges.
     */
    private final int[] insertions;

    private OrderedCollectionChangeSet(int[] insertions) {
        this.insertions = insertions;
    }

    /** The first call of an async query's listeners: nothing is an insertion yet. */
    static OrderedCollectionChangeSet initial() {
        return new OrderedCollectionChangeSet(new int[0]);
    }

    /** Compares two versions of a result list by object identity. */
    static OrderedCollectionChangeSet between(List<?> before, List<?> after) {
        Map<Object, Boolean> old = new IdentityHashMap<>();
        for (Object row : before) {
            old.put(row, true);
        }
        List<Integer> inserted = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            if (!old.containsKey(after.get(i))) {
                inserted.add(i);
            }
        }
        int[] out = new int[inserted.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = inserted.get(i);
        }
        return new OrderedCollectionChangeSet(out);
    }

    public int[] getInsertions() {
        return insertions.clone();
    }

    /** Runs of consecutive inserted positions. */
    public Range[] getInsertionRanges() {
        List<Range> out = new ArrayList<>();
        int i = 0;
        while (i < insertions.length) {
            int start = insertions[i];
            int length = 1;
            while (i + length < insertions.length && insertions[i + length] == start + length) {
                length++;
            }
            out.add(new Range(start, length));
            i += length;
        }
        return out.toArray(new Range[0]);
    }
}
