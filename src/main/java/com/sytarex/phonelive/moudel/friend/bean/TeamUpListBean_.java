/*
 * Describes the TeamUpListBean model to ObjectBox. A singleton built in the static block defines
 * 31 properties: the long key eId, followed by strings, ints and one boolean. It also supplies the
 * cursor factory and id getter that TeamUpListBeanCursor uses. Each property has two numbers. The
 * ordinal is its place in __ALL_PROPERTIES and runs 0 to 30 without gaps. The model id is the
 * stored column number that the cursor caches and passes to native writes, and from online_status
 * onward it no longer equals ordinal plus one.
 */
package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TeamUpListBean_ implements EntityInfo<TeamUpListBean> {
    public static final String __DB_NAME = "TeamUpListBean";
    /**
     * Entity id in the store model; getEntityId returns the same number as a literal.
     */
    public static final int __ENTITY_ID = 25;
    public static final String __ENTITY_NAME = "TeamUpListBean";

    public static final Property<TeamUpListBean> eId;
    public static final Property<TeamUpListBean> nickname;
    public static final Property<TeamUpListBean> avatar_small;
    public static final Property<TeamUpListBean> age;
    public static final Property<TeamUpListBean> address_city;
    public static final Property<TeamUpListBean> online_status;
    public static final Property<TeamUpListBean> gender;
    public static final Property<TeamUpListBean> id;
    public static final Property<TeamUpListBean> des;
    public static final Property<TeamUpListBean> play;
    public static final Property<TeamUpListBean> duration;
    public static final Property<TeamUpListBean> skill_name;
    public static final Property<TeamUpListBean> skill_thumb;
    public static final Property<TeamUpListBean> star;
    public static final Property<TeamUpListBean> price;
    public static final Property<TeamUpListBean> receive_number;
    public static final Property<TeamUpListBean> server_number;
    public static final Property<TeamUpListBean> game_level;
    public static final Property<TeamUpListBean> game_rank;
    public static final Property<TeamUpListBean> game_style;
    public static final Property<TeamUpListBean> game_positions;
    public static final Property<TeamUpListBean> game_heroes;
    public static final Property<TeamUpListBean> game_tags;
    public static final Property<TeamUpListBean> method;
    public static final Property<TeamUpListBean> create_time;
    public static final Property<TeamUpListBean> update_time;
    public static final Property<TeamUpListBean> skill_id;
    public static final Property<TeamUpListBean> uid;
    public static final Property<TeamUpListBean> playState;
    public static final Property<TeamUpListBean> level_sort;
    public static final Property<TeamUpListBean> two_one_type;

    public static final Property<TeamUpListBean>[] __ALL_PROPERTIES;

    public static final Property<TeamUpListBean> __ID_PROPERTY;
    public static final Class<TeamUpListBean> __ENTITY_CLASS = TeamUpListBean.class;
    /**
     * The cursor factory that ObjectBox obtains through getCursorFactory.
     */
    public static final CursorFactory<TeamUpListBean> __CURSOR_FACTORY = new TeamUpListBeanCursor.Factory();
    static final TeamUpListBeanIdGetter __ID_GETTER = new TeamUpListBeanIdGetter();
    public static final TeamUpListBean_ __INSTANCE;

    /**
     * Reads the key from eId. The cursor's getId delegates here, and a 0 result marks an object
     * that put will insert with a new key.
     */
    static final class TeamUpListBeanIdGetter implements IdGetter<TeamUpListBean> {
        TeamUpListBeanIdGetter() {
        }

        @Override // io.objectbox.internal.IdGetter
        public long getId(TeamUpListBean teamUpListBean) {
            return teamUpListBean.getEId();
        }
    }

    static {
        // __INSTANCE is assigned first because each Property below is constructed with it.
        TeamUpListBean_ instance = new TeamUpListBean_();
        __INSTANCE = instance;
        // Ordinal 0, model id 1, id flag true: eId is the key column, distinct from the plain int
        // property id declared later.
        Property<TeamUpListBean> property = new Property<>(instance, 0, 1, long.class, "eId", true, "eId");
        eId = property;
        Property<TeamUpListBean> property2 = new Property<TeamUpListBean>(instance, 1, 2, String.class, "nickname");
        nickname = property2;
        Property<TeamUpListBean> property3 = new Property<TeamUpListBean>(instance, 2, 3, String.class, "avatar_small");
        avatar_small = property3;
        Property<TeamUpListBean> property4 = new Property<TeamUpListBean>(instance, 3, 4, Integer.TYPE, "age");
        age = property4;
        Property<TeamUpListBean> property5 = new Property<TeamUpListBean>(instance, 4, 5, String.class, "address_city");
        address_city = property5;
        // Ordinal 5 but model id 27; the cursor's __ID_online_status holds 27, so that is the
        // column written. Ids 6 to 26 still follow ordinal plus one.
        Property<TeamUpListBean> property6 = new Property<TeamUpListBean>(instance, 5, 27, Integer.TYPE, "online_status");
        online_status = property6;
        Property<TeamUpListBean> property7 = new Property<TeamUpListBean>(instance, 6, 7, Integer.TYPE, "gender");
        gender = property7;
        // Int property named id with model id 8; it is ordinary data, not the key.
        Property<TeamUpListBean> property8 = new Property<TeamUpListBean>(instance, 7, 8, Integer.TYPE, "id");
        id = property8;
        Property<TeamUpListBean> property9 = new Property<TeamUpListBean>(instance, 8, 9, String.class, "des");
        des = property9;
        Property<TeamUpListBean> property10 = new Property<TeamUpListBean>(instance, 9, 10, String.class, "play");
        play = property10;
        Property<TeamUpListBean> property11 = new Property<TeamUpListBean>(instance, 10, 11, Integer.TYPE, "duration");
        duration = property11;
        Property<TeamUpListBean> property12 = new Property<TeamUpListBean>(instance, 11, 12, String.class, "skill_name");
        skill_name = property12;
        Property<TeamUpListBean> property13 = new Property<TeamUpListBean>(instance, 12, 13, String.class, "skill_thumb");
        skill_thumb = property13;
        Property<TeamUpListBean> property14 = new Property<TeamUpListBean>(instance, 13, 14, String.class, "star");
        star = property14;
        Property<TeamUpListBean> property15 = new Property<TeamUpListBean>(instance, 14, 15, String.class, "price");
        price = property15;
        Property<TeamUpListBean> property16 = new Property<TeamUpListBean>(instance, 15, 16, String.class, "receive_number");
        receive_number = property16;
        Property<TeamUpListBean> property17 = new Property<TeamUpListBean>(instance, 16, 17, String.class, "server_number");
        server_number = property17;
        Property<TeamUpListBean> property18 = new Property<TeamUpListBean>(instance, 17, 18, String.class, "game_level");
        game_level = property18;
        Property<TeamUpListBean> property19 = new Property<TeamUpListBean>(instance, 18, 19, String.class, "game_rank");
        game_rank = property19;
        Property<TeamUpListBean> property20 = new Property<TeamUpListBean>(instance, 19, 20, String.class, "game_style");
        game_style = property20;
        Property<TeamUpListBean> property21 = new Property<TeamUpListBean>(instance, 20, 21, String.class, "game_positions");
        game_positions = property21;
        Property<TeamUpListBean> property22 = new Property<TeamUpListBean>(instance, 21, 22, String.class, "game_heroes");
        game_heroes = property22;
        Property<TeamUpListBean> property23 = new Property<TeamUpListBean>(instance, 22, 23, String.class, "game_tags");
        game_tags = property23;
        Property<TeamUpListBean> property24 = new Property<TeamUpListBean>(instance, 23, 24, String.class, "method");
        method = property24;
        Property<TeamUpListBean> property25 = new Property<TeamUpListBean>(instance, 24, 25, String.class, "create_time");
        create_time = property25;
        Property<TeamUpListBean> property26 = new Property<TeamUpListBean>(instance, 25, 26, String.class, "update_time");
        update_time = property26;
        // From here on the model ids run 28, 29, 31, 32 and 35. No property in this class uses 30,
        // 33 or 34.
        Property<TeamUpListBean> property27 = new Property<TeamUpListBean>(instance, 26, 28, String.class, "skill_id");
        skill_id = property27;
        Property<TeamUpListBean> property28 = new Property<TeamUpListBean>(instance, 27, 29, String.class, "uid");
        uid = property28;
        // Boolean property; the cursor stores it as a number, 1 for true and 0 for false.
        Property<TeamUpListBean> property29 = new Property<TeamUpListBean>(instance, 28, 31, Boolean.TYPE, "playState");
        playState = property29;
        Property<TeamUpListBean> property30 = new Property<TeamUpListBean>(instance, 29, 32, Integer.TYPE, "level_sort");
        level_sort = property30;
        // Model id 35, written in the cursor's completing call together with playState.
        Property<TeamUpListBean> property31 = new Property<TeamUpListBean>(instance, 30, 35, Integer.TYPE, "two_one_type");
        two_one_type = property31;
        // The array order must match ordinals 0 to 30; element 0 is the key property.
        __ALL_PROPERTIES = new Property[]{property, property2, property3, property4, property5, property6, property7, property8, property9, property10, property11, property12, property13, property14, property15, property16, property17, property18, property19, property20, property21, property22, property23, property24, property25, property26, property27, property28, property29, property30, property31};
        // The key property is eId, the same object as element 0 above.
        __ID_PROPERTY = property;
    }

    @Override // io.objectbox.EntityInfo
    public Property<TeamUpListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.EntityInfo
    public CursorFactory<TeamUpListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.EntityInfo
    public String getDbName() {
        return __DB_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public Class<TeamUpListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.EntityInfo
    public int getEntityId() {
        // Returns the literal 25 rather than __ENTITY_ID, so the two must be changed together.
        return 25;
    }

    @Override // io.objectbox.EntityInfo
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override // io.objectbox.EntityInfo
    public IdGetter<TeamUpListBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns eId, the property the id getter reads.
     */
    public Property<TeamUpListBean> getIdProperty() {
        return __ID_PROPERTY;
    }
}
