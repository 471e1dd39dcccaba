/*
 * Describes the TeamUpBannerBean model to ObjectBox. A singleton built in the static block defines
 * five properties: bId as the long key, an int id, and three strings. It also supplies the cursor
 * factory and id getter that TeamUpBannerBeanCursor uses when writing. The ordinal of each
 * property is its place in __ALL_PROPERTIES, while its model id is the column number the cursor
 * hands to the native write.
 */
package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TeamUpBannerBean_ implements EntityInfo<TeamUpBannerBean> {
    public static final String __DB_NAME = "TeamUpBannerBean";
    /**
     * Entity id in the store model; getEntityId returns the same number as a literal.
     */
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "TeamUpBannerBean";

    public static final Property<TeamUpBannerBean> bId;
    public static final Property<TeamUpBannerBean> id;
    public static final Property<TeamUpBannerBean> title;
    public static final Property<TeamUpBannerBean> img;
    public static final Property<TeamUpBannerBean> link;
    public static final Property<TeamUpBannerBean>[] __ALL_PROPERTIES;
    public static final Property<TeamUpBannerBean> __ID_PROPERTY;
    public static final Class<TeamUpBannerBean> __ENTITY_CLASS = TeamUpBannerBean.class;
    public static final CursorFactory<TeamUpBannerBean> __CURSOR_FACTORY = new TeamUpBannerBeanCursor.Factory();
    static final TeamUpBannerBeanIdGetter __ID_GETTER = new TeamUpBannerBeanIdGetter();
    public static final TeamUpBannerBean_ __INSTANCE;

    static {
        TeamUpBannerBean_ instance = new TeamUpBannerBean_();
        // Set before the properties because each Property constructor takes this instance.
        __INSTANCE = instance;

        // Ordinal 0, model id 1, id flag true: bId is the key column, separate from the plain int
        // property id.
        Property<TeamUpBannerBean> property = new Property<TeamUpBannerBean>(instance, 0, 1, long.class, "bId", true, "bId");
        bId = property;
        // The int id field is stored as ordinary data with model id 2, not as the key.
        Property<TeamUpBannerBean> property2 = new Property<TeamUpBannerBean>(instance, 1, 2, Integer.TYPE, "id");
        id = property2;
        // The string properties take model ids 3 to 5, which the cursor caches as __ID_title,
        // __ID_img and __ID_link.
        Property<TeamUpBannerBean> property3 = new Property<TeamUpBannerBean>(instance, 2, 3, String.class, "title");
        title = property3;
        Property<TeamUpBannerBean> property4 = new Property<TeamUpBannerBean>(instance, 3, 4, String.class, "img");
        img = property4;
        Property<TeamUpBannerBean> property5 = new Property<TeamUpBannerBean>(instance, 4, 5, String.class, "link");
        link = property5;
        // The array order must follow the ordinals 0 to 4 given above.
        __ALL_PROPERTIES = new Property[]{property, property2, property3, property4, property5};
        __ID_PROPERTY = property;
    }


    /**
     * Reads the key from bId. For an object that has not been stored, this is 0 and put asks for a
     * new key.
     */
    static final class TeamUpBannerBeanIdGetter implements IdGetter<TeamUpBannerBean> {
        TeamUpBannerBeanIdGetter() {
        }

        @Override // io.objectbox.internal.IdGetter
        public long getId(TeamUpBannerBean teamUpBannerBean) {
            return teamUpBannerBean.getBId();
        }
    }

    @Override // io.objectbox.EntityInfo
    public Property<TeamUpBannerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<TeamUpBannerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        return __DB_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public Class<TeamUpBannerBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        // Returns the literal 28 rather than __ENTITY_ID, so both must be kept equal.
        return 28;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<TeamUpBannerBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns bId, the same property as element 0 of __ALL_PROPERTIES.
     */
    public Property<TeamUpBannerBean> getIdProperty() {
        return __ID_PROPERTY;
    }
}
