// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// a copy of the data at a path, taken when the event was raised.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;
    private final String orderBy;

    DataSnapshot(String key, Object node, String orderBy) {
        this.key = key;
        this.node = node;
        this.orderBy = orderBy;
    }

    public String getKey() {
        return key;
    }

    /** A HashMap (or ArrayList when the keys are 0..n-1), String, Long, Double, Boolean, or null when there is no data. */
    public Object getValue() {
        return FirebaseDatabase.toJava(node);
    }

    /** The children in key order, or by the value of the orderByChild child when the snapshot came from such a query. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (!(node instanceof Map))
            return children;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet())
            children.add(new DataSnapshot((String) e.getKey(), e.getValue(), null));
        Collections.sort(children, (a, b) -> {
            int c = orderBy == null ? 0 : compareValues(a.childValue(orderBy), b.childValue(orderBy));
            return c != 0 ? c : FirebaseDatabase.compareKeys(a.key, b.key);
        });
        return children;
    }

    private Object childValue(String name) {
        return node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
    }

    /** Missing values first, then false, true, numbers, strings, and nodes with children. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb)
            return Integer.compare(ra, rb);
        if (a instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String)
            return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
