// Stand-in for ObjectBox's native store, used on machines without ObjectBox's native library (aarch64).
// Transaction: a write on one store; a box opens one for each put and hands it to the entity's cursor.
package io.objectbox;

public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    <T> Cursor<T> createCursor(EntityInfo<T> entityInfo) {
        return entityInfo.getCursorFactory().createCursor(this, Cursor.newHandle(), store);
    }
}
