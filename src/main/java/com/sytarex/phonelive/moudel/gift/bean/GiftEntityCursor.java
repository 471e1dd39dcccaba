/*
 * Writes GiftEntity objects into an ObjectBox store. put gathers the three nullable strings and
 * the two int columns, each with its property id from GiftEntity_, and passes the current id as
 * the key. It writes the key returned by the native collect call back through setId, so a bean
 * stored with id 0 receives a new key. getId reads the same id through the shared getter, and the
 * nested Factory creates one cursor per transaction.
 */
package com.sytarex.phonelive.moudel.gift.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class GiftEntityCursor extends Cursor<GiftEntity> {
    private static final GiftEntity_.GiftEntityIdGetter ID_GETTER = GiftEntity_.__ID_GETTER;
    private static final int __ID_giftId = GiftEntity_.giftId.id;
    private static final int __ID_image = GiftEntity_.image.id;
    private static final int __ID_name = GiftEntity_.name.id;
    private static final int __ID_price = GiftEntity_.price.id;
    private static final int __ID_version = GiftEntity_.version.id;

    public GiftEntityCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, GiftEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GiftEntity giftEntity) {
        return ID_GETTER.getId(giftEntity);
    }

    @Override
    public long put(GiftEntity giftEntity) {
        String image = giftEntity.getImage();
        int i = image != null ? __ID_image : 0;
        String name = giftEntity.getName();
        int i2 = name != null ? __ID_name : 0;
        String version = giftEntity.getVersion();
        // giftId and price are ints sent in long slots. Null strings go with property id 0, so
        // their slots are skipped.
        long collect313311 = collect313311(this.cursor, giftEntity.getId(), 3, i, image, i2, name, version != null ? __ID_version : 0, version, 0, null, __ID_giftId, giftEntity.getGiftId(), __ID_price, giftEntity.getPrice(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        giftEntity.setId(collect313311);
        return collect313311;
    }

    static final class Factory implements CursorFactory<GiftEntity> {
        @Override
        public Cursor<GiftEntity> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new GiftEntityCursor(transaction, j, boxStore);
        }
    }
}
