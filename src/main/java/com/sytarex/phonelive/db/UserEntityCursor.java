/*
 * Writes UserEntity objects into an ObjectBox store by packing their properties into a sequence of
 * collect calls on the native cursor handle. The first call opens a record, three middle calls add
 * more properties, and a final call supplies the key and returns the stored id, which put writes
 * back onto the entity. Property ids are copied once from the UserEntity_ metadata into static
 * fields, so each put reads ints instead of Property objects. The nested Factory lets the library
 * build a cursor for a given transaction, and getId delegates to the id getter held in
 * UserEntity_.
 */
package com.sytarex.phonelive.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * <p>用于写操作的高效 cursor。<b>Do not instantiate directly.</b></p>
 */
public final class UserEntityCursor extends Cursor<UserEntity> {
    /**
     * Handed out through UserEntity_.__CURSOR_FACTORY. Each call wraps the given transaction and
     * native cursor handle in a new cursor, bound to the store passed in.
     */
    static final class Factory implements CursorFactory<UserEntity> {
        @Override
        public Cursor<UserEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared with UserEntity_, so getId here and the metadata's id getter both read
     * entity.getId().
     */
    private static final UserEntity_.UserEntityIdGetter ID_GETTER = UserEntity_.__ID_GETTER;

    /**
     * These hold each property's schema id, not its ordinal. For example, signature has ordinal 11
     * but id 27, and the id is what the collect calls receive.
     */
    private final static int __ID_uid = UserEntity_.uid.id;
    private final static int __ID_token = UserEntity_.token.id;
    private final static int __ID_nickname = UserEntity_.nickname.id;
    private final static int __ID_avatar = UserEntity_.avatar.id;
    private final static int __ID_avatar_small = UserEntity_.avatar_small.id;
    private final static int __ID_gender = UserEntity_.gender.id;
    private final static int __ID_status = UserEntity_.status.id;
    private final static int __ID_birth_date = UserEntity_.birth_date.id;
    private final static int __ID_height = UserEntity_.height.id;
    private final static int __ID_weight = UserEntity_.weight.id;
    private final static int __ID_signature = UserEntity_.signature.id;
    private final static int __ID_personality_iam = UserEntity_.personality_iam.id;
    private final static int __ID_personality_like = UserEntity_.personality_like.id;
    private final static int __ID_personality_refuse = UserEntity_.personality_refuse.id;
    private final static int __ID_interest_attitude = UserEntity_.interest_attitude.id;
    private final static int __ID_gender_orientation = UserEntity_.gender_orientation.id;
    private final static int __ID_social_orientation = UserEntity_.social_orientation.id;
    private final static int __ID_combat_experience = UserEntity_.combat_experience.id;
    private final static int __ID_join_circle_duration = UserEntity_.join_circle_duration.id;
    private final static int __ID_youth_mode = UserEntity_.youth_mode.id;
    private final static int __ID_address_city = UserEntity_.address_city.id;
    private final static int __ID_real = UserEntity_.real.id;
    private final static int __ID_check_recharge = UserEntity_.check_recharge.id;
    private final static int __ID_joinTrade = UserEntity_.joinTrade.id;
    private final static int __ID_guild = UserEntity_.guild.id;
    private final static int __ID_guild_id = UserEntity_.guild_id.id;
    private final static int __ID_createTimeGuild = UserEntity_.createTimeGuild.id;

    /**
     * Passes the UserEntity_ singleton so the base cursor has the entity's schema.
     */
    public UserEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, UserEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserEntity entity) {
        // Only reads the entity's id field and does not query the store.
        return ID_GETTER.getId(entity);
    }

    /**
     * 分批写入各属性（第一批标记为开始），最后一批写入 ID 并回写到实体。
     */
    @Override
    public long put(UserEntity entity) {
        String uid = entity.getUid();
        // A property id of 0 tells collect to skip the slot. If uid is null, __id_uid becomes 0
        // and the uid argument is ignored, so a null string is left out of the record. The same
        // test repeats for every String property below.
        int __id_uid = uid != null ? __ID_uid : 0;
        String token = entity.getToken();
        int __id_token = token != null ? __ID_token : 0;
        String nickname = entity.getNickname();
        int __id_nickname = nickname != null ? __ID_nickname : 0;
        String avatar = entity.getAvatar();
        int __id_avatar = avatar != null ? __ID_avatar : 0;

        // 1 = 第一批
        Cursor.collect400000(cursor, 0, 1,
                __id_uid, uid, __id_token, token, __id_nickname, nickname, __id_avatar, avatar);

        String avatar_small = entity.getAvatar_small();
        int __id_avatar_small = avatar_small != null ? __ID_avatar_small : 0;
        String signature = entity.getSignature();
        int __id_signature = signature != null ? __ID_signature : 0;
        String personality_iam = entity.getPersonality_iam();
        int __id_personality_iam = personality_iam != null ? __ID_personality_iam : 0;
        String personality_like = entity.getPersonality_like();
        int __id_personality_like = personality_like != null ? __ID_personality_like : 0;

        // Middle batches pass key 0 and flag 0, meaning neither start nor finish. The record stays
        // open until the flag 2 call below, so these calls must run between the first and last
        // batch.
        Cursor.collect400000(cursor, 0, 0,
                __id_avatar_small, avatar_small, __id_signature, signature, __id_personality_iam, personality_iam, __id_personality_like, personality_like);

        String personality_refuse = entity.getPersonality_refuse();
        int __id_personality_refuse = personality_refuse != null ? __ID_personality_refuse : 0;
        String interest_attitude = entity.getInterest_attitude();
        int __id_interest_attitude = interest_attitude != null ? __ID_interest_attitude : 0;
        String gender_orientation = entity.getGender_orientation();
        int __id_gender_orientation = gender_orientation != null ? __ID_gender_orientation : 0;
        String social_orientation = entity.getSocial_orientation();
        int __id_social_orientation = social_orientation != null ? __ID_social_orientation : 0;

        Cursor.collect400000(cursor, 0, 0,
                __id_personality_refuse, personality_refuse, __id_interest_attitude, interest_attitude, __id_gender_orientation, gender_orientation, __id_social_orientation, social_orientation);

        String combat_experience = entity.getCombat_experience();
        int __id_combat_experience = combat_experience != null ? __ID_combat_experience : 0;
        String join_circle_duration = entity.getJoin_circle_duration();
        int __id_join_circle_duration = join_circle_duration != null ? __ID_join_circle_duration : 0;
        String youth_mode = entity.getYouth_mode();
        int __id_youth_mode = youth_mode != null ? __ID_youth_mode : 0;
        String address_city = entity.getAddress_city();
        int __id_address_city = address_city != null ? __ID_address_city : 0;

        Cursor.collect400000(cursor, 0, 0,
                __id_combat_experience, combat_experience, __id_join_circle_duration, join_circle_duration, __id_youth_mode, youth_mode, __id_address_city, address_city);

        String joinTrade = entity.getJoinTrade();
        int __id_joinTrade = joinTrade != null ? __ID_joinTrade : 0;
        String guild = entity.getGuild();
        int __id_guild = guild != null ? __ID_guild : 0;
        String guild_id = entity.getGuild_id();
        int __id_guild_id = guild_id != null ? __ID_guild_id : 0;

        // Three strings fill the string slots, the 0/null pair leaves one slot empty, and the six
        // numeric properties follow. Primitives cannot be null, so their real ids are always
        // passed and a value of 0 is stored as 0 rather than skipped. The trailing 0 pairs pad the
        // remaining slots.
        Cursor.collect313311(cursor, 0, 0,
                __id_joinTrade, joinTrade, __id_guild, guild, __id_guild_id, guild_id, 0, null, __ID_birth_date, entity.getBirth_date(), __ID_createTimeGuild, entity.getCreateTimeGuild(), __ID_gender, entity.getGender(), __ID_status, entity.getStatus(), __ID_height, entity.getHeight(), __ID_weight, entity.getWeight(), 0, 0, 0, 0);

        // 2 = 最后一批，完成写入
        long __assignedId = Cursor.collect004000(cursor, entity.getId(), 2,
                __ID_real, entity.getReal(), __ID_check_recharge, entity.getCheck_recharge(), 0, 0, 0, 0);
        // Writing the assigned id back keeps the entity in step with the store, because the next
        // put of this object passes that id as the key to the final batch.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
