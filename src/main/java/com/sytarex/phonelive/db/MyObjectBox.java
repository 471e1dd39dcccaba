/*
 * Defines the ObjectBox schema for 22 entity classes and returns a BoxStoreBuilder set up with it.
 * builder() asks getModel() for the schema as a byte array, wraps it in a new BoxStoreBuilder and
 * registers each entity's generated info object. getModel() fills one ModelBuilder. It first
 * records the highest entity, index and relation pairs, then calls one helper per entity. Each
 * helper opens its entity, gives it a number and long pair, declares its properties and closes it.
 * No state is kept between calls, so every call to builder() rebuilds the model from scratch.
 */
package com.sytarex.phonelive.db;

import com.sytarex.phonelive.db.focus.FocusEntity_;
import com.sytarex.phonelive.db.home.HomeFriendBean_;
import com.sytarex.phonelive.db.home.PhotoBean_;
import com.sytarex.phonelive.db.kv.KVBoolean_;
import com.sytarex.phonelive.db.kv.KVFloat_;
import com.sytarex.phonelive.db.kv.KVInt_;
import com.sytarex.phonelive.db.kv.KVLong_;
import com.sytarex.phonelive.db.kv.KVString_;
import com.sytarex.phonelive.db.message.EmoteClassEntity_;
import com.sytarex.phonelive.db.message.EmoteEntity_;
import com.sytarex.phonelive.db.message.FansEntity_;
import com.sytarex.phonelive.db.message.InteractiveMessageEntity_;
import com.sytarex.phonelive.db.message.MessageSettingEntity_;
import com.sytarex.phonelive.db.message.SystemMessageEntity_;
import com.sytarex.phonelive.db.message.VisitorNoticeEntity_;
import com.sytarex.phonelive.db.time.ClickTimeNotificationEntity_;
import com.sytarex.phonelive.moudel.friend.bean.TeamUpBannerBean_;
import com.sytarex.phonelive.moudel.friend.bean.TeamUpListBean_;
import com.sytarex.phonelive.moudel.friend.bean.TeamUpTopBean_;
import com.sytarex.phonelive.moudel.gift.bean.GiftEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * The class has no fields. builder() is the only public entry point, and getModel() and the
 * per-entity helpers are reached only through it.
 */
public class MyObjectBox {

  /**
   * Each call returns a new BoxStoreBuilder around a freshly built model array, so two callers
   * never share one builder.
   */
  public static BoxStoreBuilder builder() {
    byte[] model = getModel();
    BoxStoreBuilder builder = new BoxStoreBuilder(model);


    // This list and the helper calls in getModel() name the same 22 entities in the same
    // alphabetical order. Adding an entity means adding a line in each, and comparing the two
    // counts is a quick way to spot one that is missing.
    builder.entity(ClickTimeNotificationEntity_.__INSTANCE);
    builder.entity(EmoteClassEntity_.__INSTANCE);
    builder.entity(EmoteEntity_.__INSTANCE);
    builder.entity(FansEntity_.__INSTANCE);
    builder.entity(FocusEntity_.__INSTANCE);
    builder.entity(GiftEntity_.__INSTANCE);
    builder.entity(HomeFriendBean_.__INSTANCE);
    builder.entity(InteractiveMessageEntity_.__INSTANCE);
    builder.entity(KVBoolean_.__INSTANCE);
    builder.entity(KVFloat_.__INSTANCE);
    builder.entity(KVInt_.__INSTANCE);
    builder.entity(KVLong_.__INSTANCE);
    builder.entity(KVString_.__INSTANCE);
    // LocationEntity_ and UserEntity_ have no import, so they must live in this same package,
    // com.sytarex.phonelive.db.
    builder.entity(LocationEntity_.__INSTANCE);
    builder.entity(MessageSettingEntity_.__INSTANCE);
    builder.entity(PhotoBean_.__INSTANCE);
    builder.entity(SystemMessageEntity_.__INSTANCE);
    builder.entity(TeamUpBannerBean_.__INSTANCE);
    builder.entity(TeamUpListBean_.__INSTANCE);
    builder.entity(TeamUpTopBean_.__INSTANCE);
    builder.entity(UserEntity_.__INSTANCE);
    builder.entity(VisitorNoticeEntity_.__INSTANCE);
    // The builder is returned without being built, so the caller can still set options such as a
    // name or directory and then call build() to open the store.
    return builder;
  }

  /**
   * Each entity gets a number (1 to 28, with gaps such as 9, 11 and 17) and a long, always passed
   * together to id(). Each property and relation gets the same kind of pair. A pair must not be
   * reused or changed for a different entity or field, because the top-level and per-entity lastPropertyId()
   * calls repeat these exact values.
   */
  private static byte[] getModel() {
    // The builder starts empty. The three last-id calls come first, then the 22 helpers each add
    // one finished entity to this same instance.
    ModelBuilder modelBuilder = new ModelBuilder();
    // This is the same pair that TeamUpBannerBean passes to id(): 28 with its long, which is the
    // highest entity number in this file. Adding an entity with a higher number means changing
    // this call to match it.
    modelBuilder.lastEntityId(28, 7798442118891199922L);
    modelBuilder.lastIndexId(0, 0);
    // 3 is the highest relation number and the only one used in this file. Numbers 1 and 2 appear
    // in no relation() call here.
    modelBuilder.lastRelationId(3, 2322046644575717035L);
    // Each helper opens its entity, fills it and closes it with entityDone() before the next
    // helper starts, so no two entity blocks are ever open at once.
    buildEntityClickTimeNotificationEntity(modelBuilder);
    buildEntityEmoteClassEntity(modelBuilder);
    buildEntityEmoteEntity(modelBuilder);
    buildEntityFansEntity(modelBuilder);
    buildEntityFocusEntity(modelBuilder);
    buildEntityGiftEntity(modelBuilder);
    buildEntityHomeFriendBean(modelBuilder);
    buildEntityInteractiveMessageEntity(modelBuilder);
    buildEntityKVBoolean(modelBuilder);
    buildEntityKVFloat(modelBuilder);
    buildEntityKVInt(modelBuilder);
    buildEntityKVLong(modelBuilder);
    buildEntityKVString(modelBuilder);
    buildEntityLocationEntity(modelBuilder);
    buildEntityMessageSettingEntity(modelBuilder);
    buildEntityPhotoBean(modelBuilder);
    buildEntitySystemMessageEntity(modelBuilder);
    buildEntityTeamUpBannerBean(modelBuilder);
    buildEntityTeamUpListBean(modelBuilder);
    buildEntityTeamUpTopBean(modelBuilder);
    buildEntityUserEntity(modelBuilder);
    buildEntityVisitorNoticeEntity(modelBuilder);
    // build() turns everything added above into the byte array that builder() passes to
    // BoxStoreBuilder. Nothing is cached, so this runs again on each call to builder().
    return modelBuilder.build();
  }

  /**
   * Every entity block below follows the same shape: id() gets the entity pair, and lastPropertyId() repeats the
   * pair of the highest-numbered property. Here that is "time" (2). One property()...id() line is written
   * per field, and entityDone() closes the block.
   */
  private static void buildEntityClickTimeNotificationEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ClickTimeNotificationEntity");
    // lastPropertyId() takes the pair of the highest-numbered property, not of the last one listed. For
    // example, InteractiveMessageEntity lists "isRead" (20) last but passes "read" (22) to lastPropertyId().
    entityBuilder.id(27, 5250059529837385420L).lastPropertyId(2, 4630809256812792556L);
    // Most entities make this flags(1) call. The KV entities and the three TeamUp beans do not, so
    // keep that difference when copying a block.
    entityBuilder.flags(1);
    // The first field of each entity is the only one chained with flags(1). Its name differs by
    // entity: eId, id, vId, iId, sId or bId.
    entityBuilder.property("eId", 6).id(1, 761833670617102464L).flags(1);
    // "time" holds the highest number in this block, 2, so its long 4630809256812792556L is the
    // one repeated in lastPropertyId() above.
    entityBuilder.property("time", 6).id(2, 4630809256812792556L);
    entityBuilder.entityDone();
  }

  /**
   * EmoteClassEntity is entity 15. It numbers its three properties 1 to 3 with no gaps, and "icon"
   * (3) supplies the lastPropertyId() pair.
   */
  private static void buildEntityEmoteClassEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EmoteClassEntity");
    entityBuilder.id(15, 798970443823154912L).lastPropertyId(3, 489076881474812169L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 7057300963317370854L).flags(1);
    entityBuilder.property("cid", 9).id(2, 737175535239601043L);
    entityBuilder.property("icon", 9).id(3, 489076881474812169L);
    entityBuilder.entityDone();
  }

  /**
   * EmoteEntity lists its properties as 1, 2, 5, 3, 4. "cid" is listed third but holds 5, the
   * highest, so its pair goes to lastPropertyId() rather than the pair of "play", which is listed
   * last.
   */
  private static void buildEntityEmoteEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EmoteEntity");
    entityBuilder.id(16, 1074926648033464532L).lastPropertyId(5, 6079629470168202019L);
    entityBuilder.flags(1);
    entityBuilder.property("eId", 6).id(1, 1363932062849558715L).flags(1);
    // Here "id" is an ordinary property numbered 2, while "eId" holds 1 and carries the flags(1)
    // call. The same split between "id" and the flagged first field appears in the TeamUp beans
    // and in VisitorNoticeEntity.
    entityBuilder.property("id", 5).id(2, 1605529911597760048L);
    entityBuilder.property("cid", 9).id(5, 6079629470168202019L);
    entityBuilder.property("icon", 9).id(3, 7014343758157639253L);
    entityBuilder.property("play", 9).id(4, 6103918802105898145L);
    entityBuilder.entityDone();
  }

  /**
   * FansEntity numbers its six properties 1, 2 and 4 to 7, leaving 3 unused. "isRead" (7) is both
   * the last one listed and the highest.
   */
  private static void buildEntityFansEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FansEntity");
    entityBuilder.id(18, 7978303593413597945L).lastPropertyId(7, 5015816063337539511L);
    entityBuilder.flags(1);
    entityBuilder.property("vId", 6).id(1, 9183181990832998748L).flags(1);
    entityBuilder.property("uid", 9).id(2, 1299153439366805837L);
    entityBuilder.property("nickname", 9).id(4, 6137052452628322003L);
    entityBuilder.property("avatar_small", 9).id(5, 4437900898977390406L);
    entityBuilder.property("signature", 9).id(6, 4233869283809231969L);
    entityBuilder.property("isRead", 1).id(7, 5015816063337539511L);
    entityBuilder.entityDone();
  }

  /**
   * FocusEntity numbers its four properties 1 to 4 in listing order, so the last one, "focus", is
   * also the one lastPropertyId() names.
   */
  private static void buildEntityFocusEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FocusEntity");
    entityBuilder.id(10, 2807042174081289384L).lastPropertyId(4, 2641703279980034138L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 3683958037416909969L).flags(1);
    entityBuilder.property("uid", 9).id(2, 5462453969278493022L);
    entityBuilder.property("nickname", 9).id(3, 5710872916861201889L);
    entityBuilder.property("focus", 1).id(4, 2641703279980034138L);
    entityBuilder.entityDone();
  }

  /**
   * GiftEntity is entity 7 and numbers its properties 1 to 6 in order, with "version" (6)
   * supplying the lastPropertyId() pair. A new field here would take 7.
   */
  private static void buildEntityGiftEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GiftEntity");
    entityBuilder.id(7, 4526307317539514871L).lastPropertyId(6, 6422311287756381083L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 9095141680719232268L).flags(1);
    entityBuilder.property("giftId", 5).id(2, 662178102532494724L);
    entityBuilder.property("image", 9).id(3, 863031261416982786L);
    entityBuilder.property("name", 9).id(4, 8378396857247382694L);
    entityBuilder.property("price", 5).id(5, 3029825203722474146L);
    entityBuilder.property("version", 9).id(6, 6422311287756381083L);
    entityBuilder.entityDone();
  }

  /**
   * HomeFriendBean is the only entity in this file that declares a relation. Its twelve properties
   * run from 1 to 12 with no gaps.
   */
  private static void buildEntityHomeFriendBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HomeFriendBean");
    // lastPropertyId() names property 12, "city", while the "photo" relation added below is numbered separately
    // through j().
    entityBuilder.id(23, 2079267588649504322L).lastPropertyId(12, 9034519118561587766L);
    entityBuilder.flags(1);
    entityBuilder.property("vId", 6).id(1, 6295004471924280358L).flags(1);
    entityBuilder.property("uid", 9).id(2, 4575782107000315416L);
    entityBuilder.property("nickname", 9).id(3, 6553073037301740553L);
    entityBuilder.property("avatar_small", 9).id(4, 598491934831636430L);
    entityBuilder.property("personality_iam", 9).id(5, 6533634802361446250L);
    entityBuilder.property("signature", 9).id(6, 7760353090777165725L);
    entityBuilder.property("online_time", 6).id(7, 3972110746438835940L);
    entityBuilder.property("nickname_orig", 9).id(8, 202289322648532169L);
    entityBuilder.property("remark", 9).id(9, 8967022834535545962L);
    // The second argument to property() is chosen per entity, not per field name. "gender" gets 9 here
    // but 5 in InteractiveMessageEntity and UserEntity. Check the entity class before copying a
    // line between blocks.
    entityBuilder.property("gender", 9).id(10, 169180993506013101L);
    entityBuilder.property("age", 5).id(11, 890525694874029886L);
    entityBuilder.property("city", 9).id(12, 9034519118561587766L);
    // The "photo" relation points at PhotoBean. 24 and its long are exactly PhotoBean's entity
    // pair from id(), and 3 with its long matches the top-level lastRelationId() call in getModel(). All three
    // places must stay equal.
    entityBuilder.relation("photo", 3, 2322046644575717035L, 24, 4112441023583929195L);
    entityBuilder.entityDone();
  }

  /**
   * InteractiveMessageEntity lists 17 properties numbered 1 to 14, 18, 20 and 22, leaving 15, 16,
   * 17, 19 and 21 unused. A new field would take 23 and its pair would become the lastPropertyId()
   * pair.
   */
  private static void buildEntityInteractiveMessageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("InteractiveMessageEntity");
    entityBuilder.id(12, 2708913785874807669L).lastPropertyId(22, 4485737555139348121L);
    entityBuilder.flags(1);
    // The flagged first field "iId" holds 18, not 1, and "id" below holds 1 as an ordinary
    // property. Position in this list does not decide a property's number.
    entityBuilder.property("iId", 6).id(18, 4961096735310749209L).flags(1);
    entityBuilder.property("id", 6).id(1, 7400244660242041004L);
    entityBuilder.property("method", 9).id(2, 8411328711642613343L);
    entityBuilder.property("uid", 9).id(3, 1480713256438820594L);
    // "time" passes 6 here, the same as in ClickTimeNotificationEntity and VisitorNoticeEntity.
    entityBuilder.property("time", 6).id(4, 3542310230099144630L);
    entityBuilder.property("module", 5).id(5, 5295153928784383808L);
    entityBuilder.property("action", 5).id(6, 4741042780535381584L);
    // "data" is the only property in this file chained with flags(2).
    entityBuilder.property("data", 9).id(7, 5188169169087297575L).flags(2);
    entityBuilder.property("keyid", 9).id(8, 2600144585124435628L);
    entityBuilder.property("nickname", 9).id(9, 6851314784037762009L);
    entityBuilder.property("avatar_small", 9).id(10, 4732844256302524643L);
    entityBuilder.property("gender", 5).id(11, 8301796468825312733L);
    entityBuilder.property("age", 5).id(12, 5592075475216088626L);
    entityBuilder.property("nickname_orig", 9).id(13, 8779670082811460629L);
    entityBuilder.property("remark", 9).id(14, 5400293063026318759L);
    // "read" and "isRead" are separate properties with different numbers (22 and 20) and different
    // second arguments to property().
    entityBuilder.property("read", 5).id(22, 4485737555139348121L);
    entityBuilder.property("isRead", 1).id(20, 5363017785616519069L);
    entityBuilder.entityDone();
  }

  /**
   * KVBoolean, KVFloat, KVInt, KVLong and KVString use entity numbers 1 to 5 in that order, the
   * lowest in the file. Each numbers its properties 1 to 4, with "userID" (4) as the highest.
   */
  private static void buildEntityKVBoolean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KVBoolean");
    // No flags(1) call follows, unlike most other entities. All five KV blocks share the same four
    // fields: id, key, value and userID. Only the second argument of "value" differs between them.
    entityBuilder.id(1, 8313717255640793659L).lastPropertyId(4, 7516372273987417283L);
    entityBuilder.property("id", 6).id(1, 8289147721968645738L).flags(1);
    entityBuilder.property("key", 9).id(2, 6799179118692776792L);
    entityBuilder.property("value", 1).id(3, 2528811974629354985L);
    entityBuilder.property("userID", 9).id(4, 7516372273987417283L);
    entityBuilder.entityDone();
  }

  private static void buildEntityKVFloat(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KVFloat");
    entityBuilder.id(2, 2128534278098052288L).lastPropertyId(4, 1608890384935094563L);
    entityBuilder.property("id", 6).id(1, 7843162161970882556L).flags(1);
    entityBuilder.property("key", 9).id(2, 2919834897375454344L);
    // Across the five KV blocks, "value" passes 1, 7, 5, 6 and 9, in the order KVBoolean, KVFloat,
    // KVInt, KVLong, KVString. Copying a KV block means changing this argument along with the
    // entity name and every pair.
    entityBuilder.property("value", 7).id(3, 6436924727160931729L);
    entityBuilder.property("userID", 9).id(4, 1608890384935094563L);
    entityBuilder.entityDone();
  }

  /**
   * Only the small numbers 1 to 4 repeat from one KV block to the next. Every entity and property
   * long differs between the blocks.
   */
  private static void buildEntityKVInt(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KVInt");
    entityBuilder.id(3, 5790412332051339665L).lastPropertyId(4, 6139468561040000252L);
    entityBuilder.property("id", 6).id(1, 4540742888129346486L).flags(1);
    entityBuilder.property("key", 9).id(2, 4461352942530744216L);
    entityBuilder.property("value", 5).id(3, 8019228539968162862L);
    entityBuilder.property("userID", 9).id(4, 6139468561040000252L);
    entityBuilder.entityDone();
  }

  private static void buildEntityKVLong(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KVLong");
    entityBuilder.id(4, 2056009845324983106L).lastPropertyId(4, 3852746892898216532L);
    entityBuilder.property("id", 6).id(1, 619089028044410857L).flags(1);
    entityBuilder.property("key", 9).id(2, 3384624414313775031L);
    entityBuilder.property("value", 6).id(3, 6203022009640774221L);
    entityBuilder.property("userID", 9).id(4, 3852746892898216532L);
    entityBuilder.entityDone();
  }

  private static void buildEntityKVString(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KVString");
    entityBuilder.id(5, 5724317985058967310L).lastPropertyId(4, 8708436948571269187L);
    entityBuilder.property("id", 6).id(1, 4824071387580675338L).flags(1);
    entityBuilder.property("key", 9).id(2, 5425309597516292967L);
    entityBuilder.property("value", 9).id(3, 4547259162203529623L);
    entityBuilder.property("userID", 9).id(4, 8708436948571269187L);
    entityBuilder.entityDone();
  }

  /**
   * LocationEntity is entity 8. Its last listed property, "city", holds 3, so the lastPropertyId()
   * pair comes from "latitude" (5) instead.
   */
  private static void buildEntityLocationEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationEntity");
    entityBuilder.id(8, 7466122875518317693L).lastPropertyId(5, 4035374318683808613L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1434520817763190632L).flags(1);
    // Property numbers have gaps (no 2 here) and are listed out of order (4, 5, then 3). A new
    // field should take a number above the current highest, 5, and lastPropertyId() must then be updated to
    // that new pair.
    entityBuilder.property("longitude", 9).id(4, 2782823834669955923L);
    entityBuilder.property("latitude", 9).id(5, 4035374318683808613L);
    entityBuilder.property("city", 9).id(3, 6557017242846651324L);
    entityBuilder.entityDone();
  }

  /**
   * MessageSettingEntity declares nine properties numbered 1 to 9 in order. All eight msg_ fields
   * pass 5 as the second argument, and "msg_order" (9) gives the lastPropertyId() pair.
   */
  private static void buildEntityMessageSettingEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageSettingEntity");
    entityBuilder.id(19, 6364149035280596037L).lastPropertyId(9, 2657443281631847728L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4571727765389241091L).flags(1);
    entityBuilder.property("msg_comment", 5).id(2, 2418955304285185677L);
    entityBuilder.property("msg_like", 5).id(3, 7776096229893508121L);
    entityBuilder.property("msg_news", 5).id(4, 5702954510714022007L);
    entityBuilder.property("msg_system_news", 5).id(5, 1276740131612966283L);
    entityBuilder.property("msg_follow", 5).id(6, 4139169295943098061L);
    entityBuilder.property("msg_visitor", 5).id(7, 3814490212533600937L);
    entityBuilder.property("msg_interact", 5).id(8, 3155327803122422147L);
    entityBuilder.property("msg_order", 5).id(9, 2657443281631847728L);
    entityBuilder.entityDone();
  }

  /**
   * PhotoBean has three properties numbered 1 to 3, with "thumb" (3) as the highest. Its id() pair
   * is also written out in the relation call inside buildEntityHomeFriendBean.
   */
  private static void buildEntityPhotoBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PhotoBean");
    entityBuilder.id(24, 4112441023583929195L).lastPropertyId(3, 7642022527514149149L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1861115446368749239L).flags(1);
    entityBuilder.property("play", 9).id(2, 3089546113219661817L);
    entityBuilder.property("thumb", 9).id(3, 7642022527514149149L);
    entityBuilder.entityDone();
  }

  /**
   * SystemMessageEntity lists six properties numbered 1, 2, 3, 5, 9 and 11, leaving 4, 6, 7, 8 and
   * 10 unused. The flagged "sId" holds 9, and "isRead" holds 11, the highest.
   */
  private static void buildEntitySystemMessageEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SystemMessageEntity");
    entityBuilder.id(13, 2549339087921882860L).lastPropertyId(11, 7223723123907607519L);
    entityBuilder.flags(1);
    entityBuilder.property("sId", 6).id(9, 1747146430391201376L).flags(1);
    entityBuilder.property("id", 6).id(1, 5479415443347481409L);
    entityBuilder.property("method", 9).id(2, 5549378249634208692L);
    entityBuilder.property("content", 9).id(3, 803518719450382380L);
    // "create_time" passes 6 here, while the field of the same name in TeamUpListBean passes 9.
    entityBuilder.property("create_time", 6).id(5, 5051269867716035113L);
    entityBuilder.property("isRead", 1).id(11, 7223723123907607519L);
    entityBuilder.entityDone();
  }

  /**
   * TeamUpBannerBean numbers its five properties 1 to 5 in listing order, and "link" (5) supplies
   * the lastPropertyId() pair.
   */
  private static void buildEntityTeamUpBannerBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TeamUpBannerBean");
    // 28 is the highest entity number, so this pair is also the one passed to lastEntityId() at the start of
    // getModel().
    entityBuilder.id(28, 7798442118891199922L).lastPropertyId(5, 7851572151991210094L);
    entityBuilder.property("bId", 6).id(1, 2836950289747132414L).flags(1);
    entityBuilder.property("id", 5).id(2, 955233872031478786L);
    entityBuilder.property("title", 9).id(3, 695380950321068206L);
    entityBuilder.property("img", 9).id(4, 2355863218831529045L);
    entityBuilder.property("link", 9).id(5, 7851572151991210094L);
    entityBuilder.entityDone();
  }

  /**
   * Entity 25 holds 31 properties. Between 1 and 35, the numbers 6, 30, 33 and 34 are the ones
   * left unused.
   */
  private static void buildEntityTeamUpListBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TeamUpListBean");
    // 35 is the highest property number, but only 31 fields are listed, so several numbers are
    // unused. lastPropertyId() must follow "two_one_type" (35).
    entityBuilder.id(25, 2080291357390181420L).lastPropertyId(35, 879402384528939187L);
    entityBuilder.property("eId", 6).id(1, 6042045765896500289L).flags(1);
    entityBuilder.property("nickname", 9).id(2, 1998612814858532873L);
    entityBuilder.property("avatar_small", 9).id(3, 1386694970444558646L);
    entityBuilder.property("age", 5).id(4, 4017339094051259284L);
    entityBuilder.property("address_city", 9).id(5, 5181339614882364060L);
    // "online_status" holds 27 even though it is listed sixth, between "address_city" (5) and
    // "gender" (7). Number 6 itself is not used.
    entityBuilder.property("online_status", 5).id(27, 154851221961329924L);
    entityBuilder.property("gender", 5).id(7, 5827936543354772711L);
    entityBuilder.property("id", 5).id(8, 5925648474453169690L);
    entityBuilder.property("des", 9).id(9, 2632262999096732265L);
    entityBuilder.property("play", 9).id(10, 4957266583321267999L);
    entityBuilder.property("duration", 5).id(11, 8841491514914875154L);
    entityBuilder.property("skill_name", 9).id(12, 5864899945605143389L);
    entityBuilder.property("skill_thumb", 9).id(13, 7058769487172293805L);
    entityBuilder.property("star", 9).id(14, 2571922623135420406L);
    // "price" passes 9 here but 5 in GiftEntity, so the line cannot be shared between those
    // blocks.
    entityBuilder.property("price", 9).id(15, 2002546705230338463L);
    entityBuilder.property("receive_number", 9).id(16, 3783865124170435904L);
    entityBuilder.property("server_number", 9).id(17, 7382388544308986643L);
    entityBuilder.property("game_level", 9).id(18, 7522391583188488258L);
    entityBuilder.property("game_rank", 9).id(19, 859398340804826339L);
    entityBuilder.property("game_style", 9).id(20, 7776453130014947764L);
    entityBuilder.property("game_positions", 9).id(21, 3440026124606015299L);
    entityBuilder.property("game_heroes", 9).id(22, 7704041810314569609L);
    entityBuilder.property("game_tags", 9).id(23, 7431618419335022952L);
    entityBuilder.property("method", 9).id(24, 2128767543029655360L);
    entityBuilder.property("create_time", 9).id(25, 4657928947735190509L);
    entityBuilder.property("update_time", 9).id(26, 6089968767528456983L);
    entityBuilder.property("skill_id", 9).id(28, 2991221183823963907L);
    entityBuilder.property("uid", 9).id(29, 5112368871824043532L);
    entityBuilder.property("playState", 1).id(31, 7019302689961974548L);
    entityBuilder.property("level_sort", 5).id(32, 7895380351619476206L);
    entityBuilder.property("two_one_type", 5).id(35, 879402384528939187L);
    entityBuilder.entityDone();
  }

  /**
   * TeamUpTopBean numbers its four properties 1 to 4 in order, with "thumb" (4) as the highest. As
   * in TeamUpBannerBean, "id" is an ordinary property numbered 2 next to the flagged first field.
   */
  private static void buildEntityTeamUpTopBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TeamUpTopBean");
    entityBuilder.id(26, 4966530912872647828L).lastPropertyId(4, 2752191498214755731L);
    entityBuilder.property("vId", 6).id(1, 5161006865306604346L).flags(1);
    entityBuilder.property("id", 5).id(2, 2252227892322386120L);
    entityBuilder.property("name", 9).id(3, 2122195191796020430L);
    entityBuilder.property("thumb", 9).id(4, 2752191498214755731L);
    entityBuilder.entityDone();
  }

  /**
   * UserEntity is entity 6 and lists 28 properties. 1 to 11 run in order, then "signature" (27)
   * comes before 21 to 26, followed by 28 to 31 and 36 to 41.
   */
  private static void buildEntityUserEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserEntity");
    // The highest property number is 41, so lastPropertyId() follows "createTimeGuild". The numbers skip 12 to
    // 20 and 32 to 35.
    entityBuilder.id(6, 4436974964755908275L).lastPropertyId(41, 6358026159141369688L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6956648251919174700L).flags(1);
    entityBuilder.property("uid", 9).id(2, 312876353032454944L);
    entityBuilder.property("token", 9).id(3, 4846678453886174249L);
    entityBuilder.property("nickname", 9).id(4, 8218039369235107561L);
    entityBuilder.property("avatar", 9).id(5, 7579518587069756471L);
    entityBuilder.property("avatar_small", 9).id(6, 301679055431154233L);
    entityBuilder.property("gender", 5).id(7, 3382441593054579896L);
    entityBuilder.property("status", 5).id(8, 3131882613910194375L);
    entityBuilder.property("birth_date", 6).id(9, 1663963076889408443L);
    entityBuilder.property("height", 5).id(10, 7978066619450826936L);
    entityBuilder.property("weight", 5).id(11, 8285353891123879838L);
    entityBuilder.property("signature", 9).id(27, 3283747699789417205L);
    entityBuilder.property("personality_iam", 9).id(21, 3057957559439278244L);
    entityBuilder.property("personality_like", 9).id(22, 5668455242371353641L);
    entityBuilder.property("personality_refuse", 9).id(23, 8103601006458632162L);
    entityBuilder.property("interest_attitude", 9).id(24, 6733418862594020206L);
    entityBuilder.property("gender_orientation", 9).id(25, 2692990450431349288L);
    entityBuilder.property("social_orientation", 9).id(26, 5951410361682347917L);
    entityBuilder.property("combat_experience", 9).id(28, 7581262483801989951L);
    entityBuilder.property("join_circle_duration", 9).id(29, 410095668357758093L);
    entityBuilder.property("youth_mode", 9).id(30, 6651626444207146511L);
    entityBuilder.property("address_city", 9).id(31, 3113222149694682086L);
    // The run 36 to 41 starts here, right after 31. The next new field in this block would be 42.
    entityBuilder.property("real", 5).id(36, 1769442942433029463L);
    entityBuilder.property("check_recharge", 5).id(37, 5434643053133980666L);
    entityBuilder.property("joinTrade", 9).id(38, 7393169318046878867L);
    entityBuilder.property("guild", 9).id(39, 8958067190498263794L);
    entityBuilder.property("guild_id", 9).id(40, 399226109089313625L);
    entityBuilder.property("createTimeGuild", 6).id(41, 6358026159141369688L);
    entityBuilder.entityDone();
  }

  /**
   * VisitorNoticeEntity lists twelve properties numbered 1, 2, 6 to 12, 14, 16 and 18, leaving 3,
   * 4, 5, 13, 15 and 17 unused.
   */
  private static void buildEntityVisitorNoticeEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VisitorNoticeEntity");
    entityBuilder.id(14, 5946405107732429832L).lastPropertyId(18, 776806786006901373L);
    entityBuilder.flags(1);
    // "vId" is flagged yet numbered 16, while "id" holds 1 as a plain property.
    // InteractiveMessageEntity and SystemMessageEntity use the same layout.
    entityBuilder.property("vId", 6).id(16, 1110745615282129183L).flags(1);
    entityBuilder.property("id", 6).id(1, 1361024663225860548L);
    // "uid" and "opposite_uid" pass 6 here. "uid" passes 9 in FansEntity, FocusEntity,
    // HomeFriendBean, InteractiveMessageEntity, TeamUpListBean and UserEntity, so this line cannot
    // be copied from those blocks unchanged.
    entityBuilder.property("uid", 6).id(7, 3041470263452348248L);
    entityBuilder.property("method", 9).id(2, 5285633780582692904L);
    entityBuilder.property("type", 5).id(8, 7946803005953613297L);
    entityBuilder.property("count", 5).id(6, 301666975845326955L);
    entityBuilder.property("opposite_uid", 6).id(9, 238778741525138875L);
    entityBuilder.property("nickname", 9).id(10, 4922926223488984425L);
    entityBuilder.property("avatar_small", 9).id(11, 4975061306320493409L);
    entityBuilder.property("signature", 9).id(12, 8813080575472334869L);
    // "isRead" is number 18, the highest, even though "time" (14) is listed after it. That is why
    // lastPropertyId() carries this pair.
    entityBuilder.property("isRead", 1).id(18, 776806786006901373L);
    entityBuilder.property("time", 6).id(14, 5803190966464456819L);
    entityBuilder.entityDone();
  }
}
