// Stand-in for the backend client SDK's query (stubs/: the SDK is not served). See README.
// It filters, orders and counts the rows of NCMBObject.STORE; callbacks run at once.
package com.nifty.cloud.mb;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class NCMBQuery<T extends NCMBObject> {
    private final String className;
    private final List<Predicate<NCMBObject>> conditions = new ArrayList<>();
    private Comparator<NCMBObject> order;
    private int limit = 100;

    private NCMBQuery(String className) {
        this.className = className;
    }

    public static <T extends NCMBObject> NCMBQuery<T> getQuery(String className) {
        return new NCMBQuery<>(className);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    public void whereEqualTo(String key, Object value) {
        conditions.add(o -> value.equals(o.get(key)));
    }

    public void whereGreaterThan(String key, Object value) {
        conditions.add(o -> o.get(key) != null && compare(o.get(key), value) > 0);
    }

    public void whereLessThan(String key, Object value) {
        conditions.add(o -> o.get(key) != null && compare(o.get(key), value) < 0);
    }

    /**
     * Each call replaces the order, so only the last key sorts the rows; in the backend SDK, each
     * addOrderBy call adds a further sort key instead.
     */
    public void addOrderByDescending(String key) {
        order = (a, b) -> compare(b.get(key), a.get(key));
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    private List<NCMBObject> rows() {
        List<NCMBObject> found = new ArrayList<>();
        for (NCMBObject o : NCMBObject.STORE.getOrDefault(className, new ArrayList<>())) {
            if (conditions.stream().allMatch(c -> c.test(o))) {
                found.add(o.copy());
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(FindCallback<T> callback) {
        if (NCMBObject.failure != null) {
            callback.done(null, NCMBObject.failure);
            return;
        }
        List<NCMBObject> found = rows();
        callback.done((List<T>) new ArrayList<>(found.subList(0, Math.min(limit, found.size()))), null);
    }

    public void countInBackground(CountCallback callback) {
        callback.done(NCMBObject.failure == null ? rows().size() : 0, NCMBObject.failure);
    }
}
