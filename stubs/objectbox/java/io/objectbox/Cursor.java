// Stand-in for ObjectBox's native store, used on machines without ObjectBox's native library (aarch64).
// Cursor: the base of the generated *Cursor classes. Their put() hands an entity's values over in
// batches (collect400000 / collect313311 / collect004000: pairs of property id and value, id 0 = unused
// slot); the batch flagged PUT_FLAG_FIRST starts a row, the one flagged PUT_FLAG_COMPLETE stores it in
// the entity's box under the key passed (0 = a new id) and returns the row's id.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong lastHandle = new AtomicLong();
    /** The open cursors by handle: the static collect calls find their row through it. */
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private final Map<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        open.put(cursor, this);
    }

    static long newHandle() {
        return lastHandle.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        open.remove(cursor);
    }

    /** The relation lists the entities hand over are plain lists, which carry no link changes to write. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> targets, Class<TARGET> targetClass) {
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2,
            int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags,
                idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return collect(cursor, keyIfComplete, flags,
                idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes, valueBytes,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(cursor, keyIfComplete, flags,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4);
    }

    /** pairs: property id, value, ...; a null value (a null string) is left out of the row. */
    private static long collect(long handle, long key, int flags, Object... pairs) {
        Cursor<?> c = open.get(handle);
        if (c == null) throw new IllegalStateException("Cursor " + handle + " is closed");
        if ((flags & PUT_FLAG_FIRST) != 0) c.row.clear();
        for (int i = 0; i < pairs.length; i += 2) {
            int id = (Integer) pairs[i];
            if (id != 0 && pairs[i + 1] != null) c.row.put(id, pairs[i + 1]);
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        long id = c.boxStoreForEntities.boxFor(c.entityInfo.getEntityClass()).store(key, c.row);
        c.row.clear();
        return id;
    }
}
