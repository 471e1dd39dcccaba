/*
 * Writes TeamUpListBean objects into ObjectBox. The Factory creates a cursor per transaction, and
 * getId reads the eId key through TeamUpListBean_'s id getter. Because the entity has too many
 * fields for one native call, put sends them in a fixed run of calls: five calls of four strings
 * each, then one mixed call with the last two strings and six int fields, and finally one call
 * with the remaining int and boolean that completes the row and returns the key, which is copied
 * back into eId.
 */
package com.sytarex.phonelive.moudel.friend.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class TeamUpListBeanCursor extends Cursor<TeamUpListBean> {
    private static final TeamUpListBean_.TeamUpListBeanIdGetter ID_GETTER = TeamUpListBean_.__ID_GETTER;
    /**
     * Model ids cached once from TeamUpListBean_. Several of them do not match the ordinal:
     * online_status is 27 and two_one_type is 35. put must pass these ids, not positions.
     */
    private static final int __ID_nickname = TeamUpListBean_.nickname.id;
    private static final int __ID_avatar_small = TeamUpListBean_.avatar_small.id;
    private static final int __ID_age = TeamUpListBean_.age.id;
    private static final int __ID_address_city = TeamUpListBean_.address_city.id;
    private static final int __ID_online_status =TeamUpListBean_.online_status.id;
    private static final int __ID_gender = TeamUpListBean_.gender.id;
    private static final int __ID_id = TeamUpListBean_.id.id;
    private static final int __ID_des = TeamUpListBean_.des.id;
    private static final int __ID_play = TeamUpListBean_.play.id;
    private static final int __ID_duration = TeamUpListBean_.duration.id;
    private static final int __ID_skill_name = TeamUpListBean_.skill_name.id;
    private static final int __ID_skill_thumb = TeamUpListBean_.skill_thumb.id;
    private static final int __ID_star = TeamUpListBean_.star.id;
    private static final int __ID_price = TeamUpListBean_.price.id;
    private static final int __ID_receive_number = TeamUpListBean_.receive_number.id;
    private static final int __ID_server_number = TeamUpListBean_.server_number.id;
    private static final int __ID_game_level = TeamUpListBean_.game_level.id;
    private static final int __ID_game_rank = TeamUpListBean_.game_rank.id;
    private static final int __ID_game_style = TeamUpListBean_.game_style.id;
    private static final int __ID_game_positions = TeamUpListBean_.game_positions.id;
    private static final int __ID_game_heroes = TeamUpListBean_.game_heroes.id;
    private static final int __ID_game_tags = TeamUpListBean_.game_tags.id;
    private static final int __ID_method = TeamUpListBean_.method.id;
    private static final int __ID_create_time = TeamUpListBean_.create_time.id;
    private static final int __ID_update_time = TeamUpListBean_.update_time.id;
    private static final int __ID_skill_id = TeamUpListBean_.skill_id.id;
    private static final int __ID_uid = TeamUpListBean_.uid.id;
    private static final int __ID_playState = TeamUpListBean_.playState.id;
    private static final int __ID_level_sort =TeamUpListBean_.level_sort.id;
    private static final int __ID_two_one_type = TeamUpListBean_.two_one_type.id;

    public TeamUpListBeanCursor(Transaction tx, long cursorId, BoxStore boxStore) {
        super(tx, cursorId, TeamUpListBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TeamUpListBean teamUpListBean) {
        return ID_GETTER.getId(teamUpListBean);
    }

    @Override
    public final long put(TeamUpListBean teamUpListBean) {
        String nickname = teamUpListBean.getNickname();
        // An id of 0 makes the native call ignore the pair, so a null string is omitted from the
        // row. If nickname is null, i2 is 0 and no nickname value is written.
        int i2 = nickname != null ? __ID_nickname : 0;
        String avatar_small = teamUpListBean.getAvatar_small();
        int i3 = avatar_small != null ? __ID_avatar_small : 0;
        String address_city = teamUpListBean.getAddress_city();
        int i4 = address_city != null ? __ID_address_city : 0;
        String des = teamUpListBean.getDes();
        int i5 = des != null ? __ID_des : 0;
        // Flag 1 opens the row and 0 is passed as key because the key is only used by the
        // completing call. This call must come first. The following calls pass flag 0 and add to
        // the same pending row.
        collect400000(this.cursor, 0, 1, i2, nickname, i3, avatar_small, i4, address_city, i5, des);
        String play = teamUpListBean.getPlay();
        int i6 = play != null ? __ID_play : 0;
        String skill_name = teamUpListBean.getSkill_name();
        int i7 = skill_name != null ? __ID_skill_name : 0;
        String skill_thumb = teamUpListBean.getSkill_thumb();
        int i8 = skill_thumb != null ? __ID_skill_thumb : 0;
        String star = teamUpListBean.getStar();
        // The second batch of four strings. The id for star is computed inline the same way as the
        // others.
        collect400000(this.cursor, 0, 0, i6, play, i7, skill_name, i8, skill_thumb, star != null ? __ID_star : 0, star);
        String price = teamUpListBean.getPrice();
        int i9 = price != null ? __ID_price : 0;
        String receive_number = teamUpListBean.getReceive_number();
        int i10 = receive_number != null ? __ID_receive_number : 0;
        String server_number = teamUpListBean.getServer_number();
        int i11 = server_number != null ? __ID_server_number : 0;
        String game_level = teamUpListBean.getGame_level();
        // The third batch holds price, receive_number, server_number and game_level.
        collect400000(this.cursor, 0, 0, i9, price, i10, receive_number, i11, server_number, game_level != null ? __ID_game_level : 0, game_level);
        String game_rank = teamUpListBean.getGame_rank();
        int i12 = game_rank != null ? __ID_game_rank : 0;
        String game_style = teamUpListBean.getGame_style();
        int i13 = game_style != null ? __ID_game_style : 0;
        String game_positions = teamUpListBean.getGame_positions();
        int i14 = game_positions != null ? __ID_game_positions : 0;
        String game_heroes = teamUpListBean.getGame_heroes();
        // The fourth batch holds game_rank, game_style, game_positions and game_heroes.
        collect400000(this.cursor, 0, 0, i12, game_rank, i13, game_style, i14, game_positions, game_heroes != null ? __ID_game_heroes : 0, game_heroes);
        String game_tags = teamUpListBean.getGame_tags();
        int i15 = game_tags != null ? __ID_game_tags : 0;
        String method = teamUpListBean.getMethod();
        int i16 = method != null ? __ID_method : 0;
        String create_time = teamUpListBean.getCreate_time();
        int i17 = create_time != null ? __ID_create_time : 0;
        String update_time = teamUpListBean.getUpdate_time();
        // The fifth batch holds game_tags, method, create_time and update_time.
        collect400000(this.cursor, 0, 0, i15, game_tags, i16, method, i17, create_time, update_time != null ? __ID_update_time : 0, update_time);
        String skill_id = teamUpListBean.getSkill_id();
        int i18 = skill_id != null ? __ID_skill_id : 0;
        String uid = teamUpListBean.getUid();
        int i19 = uid != null ? __ID_uid : 0;
        // Mixed batch: skill_id and uid, then an unused string slot and an unused byte-array slot.
        // After those come six int getters, each paired with its model id: age, online_status,
        // gender, id, duration and level_sort. The float and double slots get id 0.
        collect313311(this.cursor, 0, 0, i18, skill_id, i19, uid, 0, null, 0, null, __ID_age, teamUpListBean.getAge(), __ID_online_status, teamUpListBean.getOnline_status(), __ID_gender, teamUpListBean.getGender(), __ID_id, teamUpListBean.getId(), __ID_duration, teamUpListBean.getDuration(), __ID_level_sort, teamUpListBean.getLevel_sort(), 0, 0.0f, 0, 0.0d);
        // Flag 2 completes the row. Only this call passes the real eId, and 0 there makes
        // ObjectBox assign a new key. playState is written as 1 for true and 0 for false, and the
        // last two pairs are unused.
        long collect004000 = collect004000(this.cursor, teamUpListBean.getEId(), 2, __ID_two_one_type, teamUpListBean.getTwo_one_type(), __ID_playState, teamUpListBean.getPlayState() ? 1 : 0, 0, 0, 0, 0);
        // Storing the returned key lets a later put replace this row rather than add one.
        teamUpListBean.setEId(collect004000);
        return collect004000;
    }

    static final class Factory implements CursorFactory<TeamUpListBean> {
        @Override // io.objectbox.internal.CursorFactory
        public Cursor<TeamUpListBean> createCursor(Transaction transaction, long cursorId, BoxStore boxStore) {
            return new TeamUpListBeanCursor(transaction, cursorId, boxStore);
        }
    }
}
