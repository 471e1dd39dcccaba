// Stand-in for ObjectBox's native store, used on machines without ObjectBox's native library (aarch64).
// Box: the rows of one entity class in memory, by id. A put runs the entity's generated cursor, whose
// batches become the row (property id -> stored value; a new id, one above the highest so far, when the
// key is 0); reads build a new entity from the row through its no-argument constructor, setting the
// field each Property names (converted properties through their converter), so callers get copies.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Map<Property<T>, Field> fields = new HashMap<>();
    private final Map<Property<T>, PropertyConverter<Object, Object>> converters = new HashMap<>();
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    @SuppressWarnings("unchecked")
    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        for (Property<T> p : entityInfo.getAllProperties()) {
            fields.put(p, field(entityInfo.getEntityClass(), p.name));
            if (p.converterClass != null) {
                try {
                    converters.put(p, (PropertyConverter<Object, Object>) p.converterClass.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Converter " + p.converterClass + " can not be created", e);
                }
            }
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException(type + " has no field " + name);
    }

    public synchronized long put(T entity) {
        try (Cursor<T> cursor = new Transaction(store).createCursor(entityInfo)) {
            return cursor.put(entity);
        }
    }

    public synchronized void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) return;
        try (Cursor<T> cursor = new Transaction(store).createCursor(entityInfo)) {
            for (T entity : entities) cursor.put(entity);
        }
    }

    /** Stores the row a cursor collected; key 0 gives it the next id. Returns the row's id. */
    synchronized long store(long key, Map<Integer, Object> values) {
        long id = key != 0 ? key : lastId + 1;
        lastId = Math.max(lastId, id);
        Map<Integer, Object> row = new HashMap<>(values);
        row.put(entityInfo.getIdProperty().id, id);
        rows.put(id, row);
        return id;
    }

    public List<T> getAll() {
        return find(row -> true, null);
    }

    /** The rows (property id -> stored value) that pass where, in the given order (else by id), as new entities. */
    public synchronized List<T> find(Predicate<Map<Integer, Object>> where, Comparator<Map<Integer, Object>> order) {
        List<Map<Integer, Object>> found = new ArrayList<>();
        for (Map<Integer, Object> row : rows.values()) if (where.test(row)) found.add(row);
        if (order != null) found.sort(order);
        List<T> entities = new ArrayList<>(found.size());
        for (Map<Integer, Object> row : found) entities.add(read(row));
        return entities;
    }

    private T read(Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Map.Entry<Property<T>, Field> e : fields.entrySet()) {
                Object value = row.get(e.getKey().id);
                if (value == null) continue;   // a null string: the field keeps its initial value
                PropertyConverter<Object, Object> converter = converters.get(e.getKey());
                Field f = e.getValue();
                f.set(entity, converter != null ? converter.convertToEntityProperty(value) : as(f.getType(), value));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can not read " + entityInfo.getEntityName(), e);
        }
    }

    /** Numbers are stored as the cursor passed them (booleans as 0/1); the field's type decides the value set. */
    private static Object as(Class<?> type, Object value) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }

    public synchronized boolean remove(T entity) {
        return rows.remove(entityInfo.getIdGetter().getId(entity)) != null;
    }

    public synchronized void remove(Collection<T> entities) {
        if (entities == null) return;
        for (T entity : entities) remove(entity);
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }
}
