/*
 * Writes TeamUpTopBean objects into an ObjectBox store. put reads the bean's fields, pairs each
 * with a property id taken from TeamUpTopBean_, and passes them to the native collect call. It
 * then writes the key that call returns back with setVId, so the bean and the store agree. getId
 * reads that same vId through the shared id getter, and the nested Factory lets the store build
 * one cursor per transaction.
 */
package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class TeamUpTopBeanCursor extends Cursor<TeamUpTopBean> {
    private static final TeamUpTopBean_.TeamUpTopBeanIdGetter ID_GETTER = TeamUpTopBean_.__ID_GETTER;
    private static final int __ID_id = TeamUpTopBean_.id.id;
    private static final int __ID_name = TeamUpTopBean_.name.id;
    private static final int __ID_thumb = TeamUpTopBean_.thumb.id;

    public TeamUpTopBeanCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, TeamUpTopBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TeamUpTopBean teamUpTopBean) {
        return ID_GETTER.getId(teamUpTopBean);
    }

    @Override
    public long put(TeamUpTopBean teamUpTopBean) {
        String name = teamUpTopBean.getName();
        // A null string is sent with property id 0, which marks its slot as unused, so no text is
        // written for that column.
        int i = name != null ? __ID_name : 0;
        String thumb = teamUpTopBean.getThumb();
        // The int id travels in a long slot. A vId of 0 asks the store for a new key, which comes
        // back as the result.
        long collect313311 = collect313311(this.cursor, teamUpTopBean.getVId(), 3, i, name, thumb != null ? __ID_thumb : 0, thumb, 0, null, 0, null, __ID_id, teamUpTopBean.getId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        teamUpTopBean.setVId(collect313311);
        return collect313311;
    }

    static final class Factory implements CursorFactory<TeamUpTopBean> {
        @Override
        public Cursor<TeamUpTopBean> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new TeamUpTopBeanCursor(transaction, j, boxStore);
        }
    }
}
