package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.d_2;
import io.objectbox.h_2;

import zb.a_2;
import zb.b_2;

/**
 * Static description of TeamUpListBean: entity number 25, the eId key and 30 value properties.
 */
public final class TeamUpListBean_ implements d_2<TeamUpListBean> {
    public static final String __DB_NAME = "TeamUpListBean";
    public static final int __ENTITY_ID = 25;
    public static final String __ENTITY_NAME = "TeamUpListBean";

    public static final h_2<TeamUpListBean> eId;
    public static final h_2<TeamUpListBean> nickname;
    public static final h_2<TeamUpListBean> avatar_small;
    public static final h_2<TeamUpListBean> age;
    public static final h_2<TeamUpListBean> address_city;
    public static final h_2<TeamUpListBean> online_status;
    public static final h_2<TeamUpListBean> gender;
    public static final h_2<TeamUpListBean> id;
    public static final h_2<TeamUpListBean> des;
    public static final h_2<TeamUpListBean> play;
    public static final h_2<TeamUpListBean> duration;
    public static final h_2<TeamUpListBean> skill_name;
    public static final h_2<TeamUpListBean> skill_thumb;
    public static final h_2<TeamUpListBean> star;
    public static final h_2<TeamUpListBean> price;
    public static final h_2<TeamUpListBean> receive_number;
    public static final h_2<TeamUpListBean> server_number;
    public static final h_2<TeamUpListBean> game_level;
    public static final h_2<TeamUpListBean> game_rank;
    public static final h_2<TeamUpListBean> game_style;
    public static final h_2<TeamUpListBean> game_positions;
    public static final h_2<TeamUpListBean> game_heroes;
    public static final h_2<TeamUpListBean> game_tags;
    public static final h_2<TeamUpListBean> method;
    public static final h_2<TeamUpListBean> create_time;
    public static final h_2<TeamUpListBean> update_time;
    public static final h_2<TeamUpListBean> skill_id;
    public static final h_2<TeamUpListBean> uid;
    public static final h_2<TeamUpListBean> playState;
    public static final h_2<TeamUpListBean> level_sort;
    public static final h_2<TeamUpListBean> two_one_type;

    public static final h_2<TeamUpListBean>[] __ALL_PROPERTIES;

    public static final h_2<TeamUpListBean> __ID_PROPERTY;
    public static final Class<TeamUpListBean> __ENTITY_CLASS = TeamUpListBean.class;
    public static final a_2<TeamUpListBean> __CURSOR_FACTORY = new TeamUpListBeanCursor.Factory();
    static final TeamUpListBeanIdGetter __ID_GETTER = new TeamUpListBeanIdGetter();
    public static final TeamUpListBean_ __INSTANCE;

    /**
     * This reads eId, the field that put sends as the key and then overwrites with the stored id.
     */
    static final class TeamUpListBeanIdGetter implements b_2<TeamUpListBean> {
        TeamUpListBeanIdGetter() {
        }

        @Override // zb.b_2
        public long getId(TeamUpListBean teamUpListBean) {
            return teamUpListBean.getEId();
        }
    }

    static {
        // The instance is created first because every property below is constructed with it.
        TeamUpListBean_ instance = new TeamUpListBean_();
        __INSTANCE = instance;
        // eId is the key property and is also returned as __ID_PROPERTY. The int id further down
        // is an ordinary value.
        h_2<TeamUpListBean> property = new h_2<>(instance, 0, 1, long.class, "eId", true, "eId");
        eId = property;
        h_2<TeamUpListBean> property2 = new h_2<TeamUpListBean>(instance, 1, 2, String.class, "nickname");
        nickname = property2;
        h_2<TeamUpListBean> property3 = new h_2<TeamUpListBean>(instance, 2, 3, String.class, "avatar_small");
        avatar_small = property3;
        h_2<TeamUpListBean> property4 = new h_2<TeamUpListBean>(instance, 3, 4, Integer.TYPE, "age");
        age = property4;
        h_2<TeamUpListBean> property5 = new h_2<TeamUpListBean>(instance, 4, 5, String.class, "address_city");
        address_city = property5;
        // From here the second number no longer follows the first. online_status has 27, and
        // skill_id 28, uid 29, playState 31, level_sort 32 and two_one_type 35 follow with gaps.
        // Keep these numbers as they are rather than closing the gaps.
        h_2<TeamUpListBean> property6 = new h_2<TeamUpListBean>(instance, 5, 27, Integer.TYPE, "online_status");
        online_status = property6;
        h_2<TeamUpListBean> property7 = new h_2<TeamUpListBean>(instance, 6, 7, Integer.TYPE, "gender");
        gender = property7;
        h_2<TeamUpListBean> property8 = new h_2<TeamUpListBean>(instance, 7, 8, Integer.TYPE, "id");
        id = property8;
        h_2<TeamUpListBean> property9 = new h_2<TeamUpListBean>(instance, 8, 9, String.class, "des");
        des = property9;
        h_2<TeamUpListBean> property10 = new h_2<TeamUpListBean>(instance, 9, 10, String.class, "play");
        play = property10;
        h_2<TeamUpListBean> property11 = new h_2<TeamUpListBean>(instance, 10, 11, Integer.TYPE, "duration");
        duration = property11;
        h_2<TeamUpListBean> property12 = new h_2<TeamUpListBean>(instance, 11, 12, String.class, "skill_name");
        skill_name = property12;
        h_2<TeamUpListBean> property13 = new h_2<TeamUpListBean>(instance, 12, 13, String.class, "skill_thumb");
        skill_thumb = property13;
        h_2<TeamUpListBean> property14 = new h_2<TeamUpListBean>(instance, 13, 14, String.class, "star");
        star = property14;
        h_2<TeamUpListBean> property15 = new h_2<TeamUpListBean>(instance, 14, 15, String.class, "price");
        price = property15;
        h_2<TeamUpListBean> property16 = new h_2<TeamUpListBean>(instance, 15, 16, String.class, "receive_number");
        receive_number = property16;
        h_2<TeamUpListBean> property17 = new h_2<TeamUpListBean>(instance, 16, 17, String.class, "server_number");
        server_number = property17;
        h_2<TeamUpListBean> property18 = new h_2<TeamUpListBean>(instance, 17, 18, String.class, "game_level");
        game_level = property18;
        h_2<TeamUpListBean> property19 = new h_2<TeamUpListBean>(instance, 18, 19, String.class, "game_rank");
        game_rank = property19;
        h_2<TeamUpListBean> property20 = new h_2<TeamUpListBean>(instance, 19, 20, String.class, "game_style");
        game_style = property20;
        h_2<TeamUpListBean> property21 = new h_2<TeamUpListBean>(instance, 20, 21, String.class, "game_positions");
        game_positions = property21;
        h_2<TeamUpListBean> property22 = new h_2<TeamUpListBean>(instance, 21, 22, String.class, "game_heroes");
        game_heroes = property22;
        h_2<TeamUpListBean> property23 = new h_2<TeamUpListBean>(instance, 22, 23, String.class, "game_tags");
        game_tags = property23;
        h_2<TeamUpListBean> property24 = new h_2<TeamUpListBean>(instance, 23, 24, String.class, "method");
        method = property24;
        h_2<TeamUpListBean> property25 = new h_2<TeamUpListBean>(instance, 24, 25, String.class, "create_time");
        create_time = property25;
        h_2<TeamUpListBean> property26 = new h_2<TeamUpListBean>(instance, 25, 26, String.class, "update_time");
        update_time = property26;
        h_2<TeamUpListBean> property27 = new h_2<TeamUpListBean>(instance, 26, 28, String.class, "skill_id");
        skill_id = property27;
        h_2<TeamUpListBean> property28 = new h_2<TeamUpListBean>(instance, 27, 29, String.class, "uid");
        uid = property28;
        // playState is the only boolean property. The cursor stores it as a long of 1 for true and
        // 0 for false.
        h_2<TeamUpListBean> property29 = new h_2<TeamUpListBean>(instance, 28, 31, Boolean.TYPE, "playState");
        playState = property29;
        h_2<TeamUpListBean> property30 = new h_2<TeamUpListBean>(instance, 29, 32, Integer.TYPE, "level_sort");
        level_sort = property30;
        h_2<TeamUpListBean> property31 = new h_2<TeamUpListBean>(instance, 30, 35, Integer.TYPE, "two_one_type");
        two_one_type = property31;
        // Thirty-one entries. Each property's first number, 0 through 30, equals its index here,
        // so add new properties at the end in the same order.
        __ALL_PROPERTIES = new h_2[]{property, property2, property3, property4, property5, property6, property7, property8, property9, property10, property11, property12, property13, property14, property15, property16, property17, property18, property19, property20, property21, property22, property23, property24, property25, property26, property27, property28, property29, property30, property31};
        __ID_PROPERTY = property;
    }

    @Override // io.objectbox.d_2
    public h_2<TeamUpListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.d_2
    public a_2<TeamUpListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.d_2
    public String getDbName() {
        return __DB_NAME;
    }

    @Override // io.objectbox.d_2
    public Class<TeamUpListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.d_2
    public int getEntityId() {
        // This must stay equal to __ENTITY_ID, so change both together.
        return 25;
    }

    @Override // io.objectbox.d_2
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override // io.objectbox.d_2
    public b_2<TeamUpListBean> getIdGetter() {
        return __ID_GETTER;
    }

    public h_2<TeamUpListBean> getIdProperty() {
        return __ID_PROPERTY;
    }
}
