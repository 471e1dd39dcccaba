/*
 * Writes TeamUpBannerBean objects into ObjectBox. The Factory creates a cursor for a transaction,
 * getId reads the bId key through TeamUpBannerBean_'s id getter, and put sends all four stored
 * fields in one native call and copies the returned key into bId.
 */
package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class TeamUpBannerBeanCursor extends Cursor<TeamUpBannerBean> {
    private static final TeamUpBannerBean_.TeamUpBannerBeanIdGetter ID_GETTER = TeamUpBannerBean_.__ID_GETTER;
    /**
     * Model ids cached from TeamUpBannerBean_; put passes these numbers, not the property objects.
     */
    private static final int __ID_id = TeamUpBannerBean_.id.id;
    private static final int __ID_title = TeamUpBannerBean_.title.id;
    private static final int __ID_img = TeamUpBannerBean_.img.id;
    private static final int __ID_link = TeamUpBannerBean_.link.id;

    public TeamUpBannerBeanCursor(Transaction tx, long cursorId, BoxStore boxStore) {
        super(tx, cursorId, TeamUpBannerBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TeamUpBannerBean teamUpBannerBean) {
        return ID_GETTER.getId(teamUpBannerBean);
    }

    @Override
    public final long put(TeamUpBannerBean teamUpBannerBean) {
        String title = teamUpBannerBean.getTitle();
        // A property id of 0 tells the native call to skip that pair, so when title is null the
        // title is left out of the row rather than written.
        int i2 = title != null ? __ID_title : 0;
        String img = teamUpBannerBean.getImg();
        int i3 = img != null ? __ID_img : 0;
        String link = teamUpBannerBean.getLink();
        // Flags 3 make this both the first and the final call. The three strings come first, and
        // the byte-array pair is unused. The int id is passed as the first numeric pair, and every
        // other slot gets id 0. A bId of 0 makes ObjectBox assign a new key.
        long collect313311 = collect313311(this.cursor, teamUpBannerBean.getBId(), 3, i2, title, i3, img, link != null ? __ID_link : 0, link, 0, null, __ID_id, teamUpBannerBean.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Storing the returned key lets the next put of this object overwrite its row.
        teamUpBannerBean.setBId(collect313311);
        return collect313311;
    }

    static final class Factory implements CursorFactory<TeamUpBannerBean> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<TeamUpBannerBean> createCursor(Transaction transaction, long cursorId, BoxStore boxStore) {
            return new TeamUpBannerBeanCursor(transaction, cursorId, boxStore);
        }
    }
}
