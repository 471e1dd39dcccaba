// Stand-in for ObjectBox's native store, used on machines without ObjectBox's native library (aarch64).
// Query: runs its builder's conditions and order over the box's rows each time it is asked.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.exception.NonUniqueResultException;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> where;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, Predicate<Map<Integer, Object>> where, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.where = where;
        this.order = order;
    }

    public List<T> find() {
        return box.find(where, order);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public T findUnique() {
        List<T> found = find();
        if (found.size() > 1) throw new NonUniqueResultException("Query does not have a unique result (" + found.size() + " found)");
        return found.isEmpty() ? null : found.get(0);
    }

    /** Holds nothing native, so there is nothing to release. */
    public void close() {
    }
}
