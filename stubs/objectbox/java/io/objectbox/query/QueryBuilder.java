// Stand-in for ObjectBox's native store, used on machines without ObjectBox's native library (aarch64).
// QueryBuilder: the conditions the app uses (equal on a string, integer or boolean property; all must
// hold) and the order (by a property's stored value, DESCENDING reverses), checked in Java against each
// row's stored values when the built Query runs.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public static final int DESCENDING = 1;

    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Box<T> box;
    private final List<Predicate<Map<Integer, Object>>> conditions = new ArrayList<>();
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder stringOrder) {
        conditions.add(row -> {
            Object stored = row.get(property.id);
            if (!(stored instanceof String) || value == null) return false;
            return stringOrder == StringOrder.CASE_SENSITIVE ? stored.equals(value) : ((String) stored).equalsIgnoreCase(value);
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(row -> row.get(property.id) instanceof Number && ((Number) row.get(property.id)).longValue() == value);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    /** Rows without a value (a null string) come first in ascending order. */
    public QueryBuilder<T> order(Property<T> property, int flags) {
        Comparator<Map<Integer, Object>> by = (a, b) -> compare(a.get(property.id), b.get(property.id));
        if ((flags & DESCENDING) != 0) by = by.reversed();
        order = order == null ? by : order.thenComparing(by);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }

    public Query<T> build() {
        List<Predicate<Map<Integer, Object>>> all = new ArrayList<>(conditions);
        return new Query<>(box, row -> {
            for (Predicate<Map<Integer, Object>> c : all) if (!c.test(row)) return false;
            return true;
        }, order);
    }
}
