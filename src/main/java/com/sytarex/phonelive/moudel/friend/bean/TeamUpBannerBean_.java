package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.d_2;
import io.objectbox.h_2;

import zb.a_2;
import zb.b_2;

/**
 * Static description of TeamUpBannerBean: entity number 28, five properties, and a key held in
 * bId.
 */
public final class TeamUpBannerBean_ implements d_2<TeamUpBannerBean> {
    public static final String __DB_NAME = "TeamUpBannerBean";
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "TeamUpBannerBean";

    public static final h_2<TeamUpBannerBean> bId;
    public static final h_2<TeamUpBannerBean> id;
    public static final h_2<TeamUpBannerBean> title;
    public static final h_2<TeamUpBannerBean> img;
    public static final h_2<TeamUpBannerBean> link;
    public static final h_2<TeamUpBannerBean>[] __ALL_PROPERTIES;
    public static final h_2<TeamUpBannerBean> __ID_PROPERTY;
    public static final Class<TeamUpBannerBean> __ENTITY_CLASS = TeamUpBannerBean.class;
    public static final a_2<TeamUpBannerBean> __CURSOR_FACTORY = new TeamUpBannerBeanCursor.Factory();
    static final TeamUpBannerBeanIdGetter __ID_GETTER = new TeamUpBannerBeanIdGetter();
    public static final TeamUpBannerBean_ __INSTANCE;

    static {
        // The instance is created first because every property below is constructed with it.
        TeamUpBannerBean_ instance = new TeamUpBannerBean_();
        __INSTANCE = instance;

        // bId comes first as the key property. The int id further down is a separate, ordinary
        // field.
        h_2<TeamUpBannerBean> property = new h_2<TeamUpBannerBean>(instance, 0, 1, long.class, "bId", true, "bId");
        bId = property;
        h_2<TeamUpBannerBean> property2 = new h_2<TeamUpBannerBean>(instance, 1, 2, Integer.TYPE, "id");
        id = property2;
        h_2<TeamUpBannerBean> property3 = new h_2<TeamUpBannerBean>(instance, 2, 3, String.class, "title");
        title = property3;
        h_2<TeamUpBannerBean> property4 = new h_2<TeamUpBannerBean>(instance, 3, 4, String.class, "img");
        img = property4;
        h_2<TeamUpBannerBean> property5 = new h_2<TeamUpBannerBean>(instance, 4, 5, String.class, "link");
        link = property5;
        // The first number of each property equals its position here, from 0 to 4. Keep that
        // alignment when adding fields.
        __ALL_PROPERTIES = new h_2[]{property, property2, property3, property4, property5};
        __ID_PROPERTY = property;
    }


    static final class TeamUpBannerBeanIdGetter implements b_2<TeamUpBannerBean> {
        TeamUpBannerBeanIdGetter() {
        }

        @Override // zb.b_2
        public long getId(TeamUpBannerBean teamUpBannerBean) {
            // This reads bId, the field that put sends as the key and then overwrites with the
            // stored id.
            return teamUpBannerBean.getBId();
        }
    }

    @Override // io.objectbox.d_2
    public h_2<TeamUpBannerBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override // io.objectbox.d_2
    public a_2<TeamUpBannerBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override // io.objectbox.d_2
    public String getDbName() {
        return __DB_NAME;
    }

    @Override // io.objectbox.d_2
    public Class<TeamUpBannerBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override // io.objectbox.d_2
    public int getEntityId() {
        // This must stay equal to __ENTITY_ID, so change both together.
        return 28;
    }

    @Override // io.objectbox.d_2
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override // io.objectbox.d_2
    public b_2<TeamUpBannerBean> getIdGetter() {
        return __ID_GETTER;
    }

    public h_2<TeamUpBannerBean> getIdProperty() {
        return __ID_PROPERTY;
    }
}
