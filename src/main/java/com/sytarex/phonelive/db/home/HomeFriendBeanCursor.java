/*
 * Writes HomeFriendBean objects through an ObjectBox cursor and then persists their photo list.
 * The object has more string fields than one collect call takes, so put spreads them over three
 * calls that the library joins into one record. The first call opens the record, the middle call
 * adds four more strings, and the last adds the remaining string and the numeric fields, closes
 * the record and returns the id. After the id is set on the object, the object is bound to the
 * store and its photo relation changes are applied.
 */
package com.sytarex.phonelive.db.home;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class HomeFriendBeanCursor extends Cursor<HomeFriendBean> {
    private final static HomeFriendBean_.HomeFriendBeanIdGetter ID_GETTER = HomeFriendBean_.__ID_GETTER;

    private final static int __ID_uid = HomeFriendBean_.uid.id;
    private final static int __ID_nickname = HomeFriendBean_.nickname.id;
    private final static int __ID_avatar_small = HomeFriendBean_.avatar_small.id;

    private final static int __ID_personality_iam = HomeFriendBean_.personality_iam.id;
    private final static int __ID_signature = HomeFriendBean_.signature.id;
    private final static int __ID_online_time = HomeFriendBean_.online_time.id;

    private final static int __ID_nickname_orig = HomeFriendBean_.nickname_orig.id;
    private final static int __ID_remark = HomeFriendBean_.remark.id;
    private final static int __ID_gender = HomeFriendBean_.gender.id;
    private final static int __ID_age = HomeFriendBean_.age.id;

    private final static int __ID_city = HomeFriendBean_.city.id;

    public HomeFriendBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HomeFriendBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HomeFriendBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 两步：1、put到数据库，2、把数据库创建的id赋值给field
     * @param entity 要与数据库建立关联的对象
     * @return 新生成的id
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final long put(HomeFriendBean entity) {
        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;
        String nickname = entity.getNickname();
        int __id2 = nickname != null ? __ID_nickname : 0;
        String avatar_small = entity.getAvatar_small();
        int __id3 = avatar_small != null ? __ID_avatar_small : 0;
        String personality_iam = entity.getPersonality_iam();
        int __id4 = personality_iam != null ? __ID_personality_iam : 0;

        // Key 0 and PUT_FLAG_FIRST start a new record; the real id is supplied only to the closing
        // call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, uid, __id2, nickname, __id3, avatar_small, __id4, personality_iam);

        String signature = entity.getSignature();
        int __id5 = signature != null ? __ID_signature : 0;
        String nickname_orig = entity.getNickname_orig();
        int __id6 = nickname_orig != null ? __ID_nickname_orig : 0;
        String remark = entity.getRemark();
        int __id7 = remark != null ? __ID_remark : 0;
        String gender = entity.getGender();
        int __id8 = gender != null ? __ID_gender : 0;

        // Flags of 0 mark a middle chunk that neither starts nor completes the record, so this
        // call must run between the other two.
        collect400000(this.cursor, 0, 0,
                __id5, signature, __id6, nickname_orig, __id7, remark, __id8, gender);

        String city = entity.getCity();
        int __id9 = city != null ? __ID_city : 0;

        // PUT_FLAG_COMPLETE writes the record. online_time and age both travel in long slots, and
        // a vId of 0 gets a fresh id from the store.
        long id = collect313311(this.cursor, entity.getVId(), PUT_FLAG_COMPLETE,
                __id9, city,
                0, null,0,null,0,null,
                __ID_online_time, entity.getOnline_time(),
                __ID_age, entity.getAge(),
                0,0,0,0,0,0,
                0,0,0,0,0,0);

        // Set before the relation step so that the photo links are stored against this object's
        // id.
        entity.setVId(id);


        // Gives the object the store reference that the library's relation code works through.
        attachEntity(entity);
        // Applies any pending changes held by the photo list to the stored links to PhotoBean.
        checkApplyToManyToDb(entity.photo, PhotoBean.class);


        return id;
    }

    static final class Factory implements CursorFactory<HomeFriendBean> {
        public Cursor<HomeFriendBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HomeFriendBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private void attachEntity(HomeFriendBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
