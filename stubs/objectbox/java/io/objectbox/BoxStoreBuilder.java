// Stand-in for ObjectBox's native store, used on machines without ObjectBox's native library (aarch64).
// BoxStoreBuilder: collects the entities MyObjectBox registers and builds an in-memory BoxStore with a
// box for each. The store keeps no files, so the model bytes, name and context locate nothing; the ids
// it needs come from each entity's EntityInfo and Property objects.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        if (model == null) throw new IllegalArgumentException("Model may not be null");
    }

    public BoxStoreBuilder name(String name) {
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) throw new NullPointerException("Context may not be null");
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}
