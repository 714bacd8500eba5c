// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// one JSON-like tree kept in memory for the whole process. Writing to a path (from the app, or from a test acting
// as the other user) notifies every listener on that path, on its ancestors and on its descendants.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    private static class Listener {
        final Query query;
        final ValueEventListener listener;

        Listener(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    /**
     * Unlike the real SDK, getInstance here needs no FirebaseApp setup. Its one instance keeps the
     * tree only in process memory, with no server or disk.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    /** "" or "/" is the root. */
    public DatabaseReference getReference(String path) {
        // Path names are not checked here. The real SDK throws a DatabaseException for names that
        // contain characters such as . # $ [ or ].
        return new DatabaseReference(this, split(path));
    }

    synchronized void listen(Query query, ValueEventListener listener) {
        listeners.add(new Listener(query, listener));
        post(listener, snapshot(query));
    }

    synchronized void unlisten(ValueEventListener listener) {
        // The listener is removed from every query it was added to, whichever query this is called
        // through. The real SDK removes it only from the query it is called on.
        listeners.removeIf(l -> l.listener == listener);
    }

    synchronized void write(List<String> path, Object value) {
        List<Listener> affected = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        for (Listener l : listeners) {
            if (overlaps(l.query.path, path)) {
                affected.add(l);
                before.add(copy(get(l.query.path)));
            }
        }
        put(path, toNode(value));
        for (int i = 0; i < affected.size(); i++) {
            Listener l = affected.get(i);
            if (!Objects.equals(before.get(i), get(l.query.path)))
                post(l.listener, snapshot(l.query));
        }
    }

    private void post(ValueEventListener listener, DataSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private DataSnapshot snapshot(Query query) {
        String key = query.path.isEmpty() ? null : query.path.get(query.path.size() - 1);
        return new DataSnapshot(key, copy(get(query.path)), query.orderBy);
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private Object get(List<String> path) {
        Object node = root;
        for (String name : path) {
            if (!(node instanceof Map))
                return null;
            node = ((Map<?, ?>) node).get(name);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object node) {
        if (path.isEmpty()) {
            root.clear();
            if (node instanceof Map)
                root.putAll((Map<String, Object>) node);
            return;
        }
        // Walk down, creating maps on the way (a leaf on the way is replaced).
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> parent = root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(parent);
            Object next = parent.get(path.get(i));
            if (!(next instanceof Map)) {
                if (node == null)
                    return;
                next = new HashMap<String, Object>();
                parent.put(path.get(i), next);
            }
            parent = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (node != null) {
            parent.put(last, node);
            return;
        }
        parent.remove(last);
        // Nodes left without children are removed too.
        for (int i = parents.size() - 1; i >= 0 && parent.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            parent = parents.get(i);
        }
    }

    /** Converts a written value to the stored form: HashMap, String, Long, Double, Boolean; null for no data. */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean)
            return value;
        if (value instanceof Number)
            return toNumber((Number) value);
        if (value instanceof Character || value instanceof Enum)
            return value.toString();
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(e.getValue());
                if (child != null)
                    map.put(String.valueOf(e.getKey()), child);
            }
        } else if (value instanceof List || value.getClass().isArray()) {
            List<?> list = value instanceof List ? (List<?>) value : arrayToList(value);
            for (int i = 0; i < list.size(); i++) {
                Object child = toNode(list.get(i));
                if (child != null)
                    map.put(String.valueOf(i), child);
            }
        } else {
            // Other objects become nodes through Gson, which writes every non-transient field,
            // private ones included. The real SDK maps public fields and getters and honours its
            // own annotations.
            return toNode(fromJson(new Gson().toJsonTree(value)));
        }
        return map.isEmpty() ? null : map;
    }

    private static List<Object> arrayToList(Object array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++)
            list.add(Array.get(array, i));
        return list;
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull())
            return null;
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet())
                map.put(e.getKey(), fromJson(e.getValue()));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray())
                list.add(fromJson(e));
            return list;
        }
        if (json.getAsJsonPrimitive().isBoolean())
            return json.getAsBoolean();
        if (json.getAsJsonPrimitive().isNumber())
            return toNumber(Double.parseDouble(json.getAsString()));
        return json.getAsString();
    }

    private static Object toNumber(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0e15)
                return (long) d;
            return d;
        }
        return n.longValue();
    }

    /** Deep copy of a stored node, so snapshots don't change with later writes. */
    @SuppressWarnings("unchecked")
    private static Object copy(Object node) {
        if (!(node instanceof Map))
            return node;
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet())
            map.put(e.getKey(), copy(e.getValue()));
        return map.isEmpty() ? null : map;
    }

    /** A stored node as the app reads it: a map whose keys are exactly 0..n-1 comes back as an ArrayList. */
    static Object toJava(Object node) {
        if (!(node instanceof Map))
            return node;
        Map<?, ?> map = (Map<?, ?>) node;
        // Here, only keys that are exactly 0..n-1 give a list. The real SDK also returns a list,
        // with nulls in the gaps, when integer keys are sparse but dense enough.
        boolean isList = !map.isEmpty();
        for (int i = 0; i < map.size() && isList; i++)
            isList = map.containsKey(String.valueOf(i));
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++)
                list.add(toJava(map.get(String.valueOf(i))));
            return list;
        }
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet())
            result.put((String) e.getKey(), toJava(e.getValue()));
        return result;
    }

    /** Keys that are whole numbers come first, in numeric order, then the others in string order. */
    static int compareKeys(String a, String b) {
        Long na = asInteger(a), nb = asInteger(b);
        if (na != null && nb != null)
            return Long.compare(na, nb);
        if (na != null || nb != null)
            return na != null ? -1 : 1;
        return a.compareTo(b);
    }

    private static Long asInteger(String key) {
        try {
            long n = Long.parseLong(key);
            return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> split(String path) {
        List<String> names = new ArrayList<>();
        for (String name : path.split("/"))
            if (!name.isEmpty())
                names.add(name);
        return names;
    }
}
