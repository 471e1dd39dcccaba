/*
 * Describes PhotoBean to ObjectBox: an id key, two string columns, the id getter and the cursor
 * factory, exposed through static fields and their getters. PhotoBeanCursor takes its property ids
 * from here. HomeFriendBean_ uses __INSTANCE as the target of its photo relation.
 */
package com.sytarex.phonelive.db.home;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PhotoBean_ implements EntityInfo<PhotoBean> {

    // Leave INSTANCE here!
    public static final PhotoBean_ __INSTANCE = new PhotoBean_();

    /**映射到ObjectBox数据库的实体类PhotoBean**/
    public static final Class<PhotoBean> __ENTITY_CLASS = PhotoBean.class;
    /**实体(Entity)类映射到objectbox数据库名称*/
    public static final String __ENTITY_NAME = "PhotoBean";
    public static final String __DB_NAME = "PhotoBean";

    /**
     * Handed to the library so it can build a PhotoBeanCursor for each transaction on this type.
     */
    public static final CursorFactory<PhotoBean> __CURSOR_FACTORY = new PhotoBeanCursor.Factory();

    /**
     * {@link PhotoBean#getId()}
     */
    static final PhotoBeanIdGetter __ID_GETTER = new PhotoBeanIdGetter();

    /**ObjectBox自动生成的ID，第一列，类型为long
     * @see PhotoBean#getId
     * **/
    public final static Property<PhotoBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**第二列，类型为String
     * @see PhotoBean#getPlay()
     * **/
    public final static Property<PhotoBean> play =
            new Property<>(__INSTANCE, 1, 2, String.class, "play");

    /**
     * Ordinal 2 and property id 3; the cursor writes thumb under that id.
     */
    public final static Property<PhotoBean> thumb =
            new Property<>(__INSTANCE, 2, 3, String.class, "thumb");

    /**
     * Listed in ordinal order, so index i holds the Property whose ordinal is i.
     */
    public final static Property<PhotoBean>[] __ALL_PROPERTIES = new Property[]{
                id,
                play,
                thumb};

    /**
     * id is the only Property built with the id flag set, which makes it the key.
     */
    public final static Property<PhotoBean> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<PhotoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PhotoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PhotoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PhotoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PhotoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // A fixed entity id reported to the library for this type.
        return 24;
    }

    /**
     * Reads the key that the cursor passes as the record id; a value of 0 means the object is not
     * stored yet.
     */
    static final class PhotoBeanIdGetter implements IdGetter<PhotoBean> {
        public long getId(PhotoBean object) {
            return object.getId();
        }
    }

}
