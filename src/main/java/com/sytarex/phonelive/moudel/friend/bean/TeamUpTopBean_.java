/*
 * Describes the TeamUpTopBean entity to ObjectBox: its names, entity id, four properties with
 * their types and ids, cursor factory and id getter. TeamUpTopBeanCursor reads the property ids
 * from these static fields, and the store reaches the factory and getter through the EntityInfo
 * methods. The key is vId, not the int column named id.
 */
package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TeamUpTopBean_ implements EntityInfo<TeamUpTopBean> {
    public static final String __DB_NAME = "TeamUpTopBean";
    public static final Class<TeamUpTopBean> __ENTITY_CLASS = TeamUpTopBean.class;
    public static final int __ENTITY_ID = 26;
    public static final String __ENTITY_NAME = "TeamUpTopBean";
    public static final CursorFactory<TeamUpTopBean> __CURSOR_FACTORY = new TeamUpTopBeanCursor.Factory();
    static final TeamUpTopBeanIdGetter __ID_GETTER = new TeamUpTopBeanIdGetter();
    /**
     * This must stay above the Property fields. Static fields initialize in textual order, and
     * each Property is built with __INSTANCE, which would still be null if it were moved below
     * them.
     */
    public static final TeamUpTopBean_ __INSTANCE = new TeamUpTopBean_();
    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id the cursor reads, the
     * type and the name. Only vId also gets the id flag and a db name.
     */
    public static final Property<TeamUpTopBean> vId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "vId", true, "vId");
    public static final Property<TeamUpTopBean> id = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "id");
    public static final Property<TeamUpTopBean> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<TeamUpTopBean> thumb = new Property<>(__INSTANCE, 3, 4, String.class, "thumb");
    public static final Property<TeamUpTopBean>[] __ALL_PROPERTIES = new Property[]{vId, id, name, thumb};
    public static final Property<TeamUpTopBean> __ID_PROPERTY = vId;

    public Property<TeamUpTopBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public CursorFactory<TeamUpTopBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public Class<TeamUpTopBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        // Returns the literal 26, so it must change together with __ENTITY_ID.
        return 26;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public IdGetter<TeamUpTopBean> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<TeamUpTopBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final class TeamUpTopBeanIdGetter implements IdGetter<TeamUpTopBean> {
        public long getId(TeamUpTopBean teamUpTopBean) {
            return teamUpTopBean.getVId();
        }
    }
}
