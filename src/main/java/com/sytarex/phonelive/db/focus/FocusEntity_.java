/*
 * Describes FocusEntity to ObjectBox: its names, entity class, four Property columns with ordinals
 * and property ids, id getter and cursor factory. All of these are static fields that the getters
 * return. FocusEntityCursor reads its property ids and id getter from here, so both files must
 * agree on the columns.
 */
package com.sytarex.phonelive.db.focus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FocusEntity_ implements EntityInfo<FocusEntity> {

    // Leave INSTANCE here!
    public static final FocusEntity_ __INSTANCE = new FocusEntity_();

    /**映射到ObjectBox数据库的实体类**/
    public static final Class<FocusEntity> __ENTITY_CLASS = FocusEntity.class;
    /**实体(Entity)类映射到objectbox数据库名称*/
    public static final String __ENTITY_NAME = "FocusEntity";
    public static final String __DB_NAME = "FocusEntity";

    public static final CursorFactory<FocusEntity> __CURSOR_FACTORY = new FocusEntityCursor.Factory();

    static final FocusEntityIdGetter __ID_GETTER = new FocusEntityIdGetter();

    /**ObjectBox自动生成的ID，第一列，类型为long**/
    public final static Property<FocusEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**第二列，类型为String**/
    public final static Property<FocusEntity> uid =
            new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    /**
     * The arguments are ordinal, property id, type and name. nickname has ordinal 2 and id 3, and
     * the cursor writes it under id 3.
     */
    public final static Property<FocusEntity> nickname =
            new Property<>(__INSTANCE, 2, 3, String.class, "nickname");

    /**
     * A boolean column, which the cursor stores as 1 for true and 0 for false.
     */
    public final static Property<FocusEntity> focus =
            new Property<>(__INSTANCE, 3, 4, boolean.class, "focus");

    /**
     * Listed in ordinal order 0 to 3, so each Property sits at the index given by its ordinal.
     */
    public final static Property<FocusEntity>[] __ALL_PROPERTIES = new Property[]{
                id,
                uid,
                nickname,
                focus};

    /**
     * id is the only Property created with the id flag set, which makes it the key column the
     * library reads and assigns.
     */
    public final static Property<FocusEntity> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<FocusEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FocusEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FocusEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FocusEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FocusEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // A fixed entity id reported to the library for this type.
        return 10;
    }

    /**
     * Reads the key from the object, which the cursor passes as the record id; a value of 0 marks
     * an object that has not been stored yet.
     */
    static final class FocusEntityIdGetter implements IdGetter<FocusEntity> {
        public long getId(FocusEntity object) {
            return object.getId();
        }
    }

}
