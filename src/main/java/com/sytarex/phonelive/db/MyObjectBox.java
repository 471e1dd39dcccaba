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

import io.objectbox.c_2;
import io.objectbox.f_2;

/**
 * Lists the 22 entities of the local store twice, once in builder() and once in getModel(). Both
 * lists follow the same alphabetical order, and each entity named in one must also be named in the
 * other.
 */
public class MyObjectBox {

  /**
   * Returns a new builder on every call, each made from a freshly built model byte array.
   */
  public static c_2 builder() {
    byte[] model = getModel();
    c_2 builder = new c_2(model);


    builder.f(ClickTimeNotificationEntity_.__INSTANCE);
    builder.f(EmoteClassEntity_.__INSTANCE);
    builder.f(EmoteEntity_.__INSTANCE);
    builder.f(FansEntity_.__INSTANCE);
    builder.f(FocusEntity_.__INSTANCE);
    builder.f(GiftEntity_.__INSTANCE);
    builder.f(HomeFriendBean_.__INSTANCE);
    builder.f(InteractiveMessageEntity_.__INSTANCE);
    builder.f(KVBoolean_.__INSTANCE);
    builder.f(KVFloat_.__INSTANCE);
    builder.f(KVInt_.__INSTANCE);
    builder.f(KVLong_.__INSTANCE);
    builder.f(KVString_.__INSTANCE);
    // LocationEntity_ and UserEntity_ have no import, so they must live in this same package,
    // com.sytarex.phonelive.db.
    builder.f(LocationEntity_.__INSTANCE);
    builder.f(MessageSettingEntity_.__INSTANCE);
    builder.f(PhotoBean_.__INSTANCE);
    builder.f(SystemMessageEntity_.__INSTANCE);
    builder.f(TeamUpBannerBean_.__INSTANCE);
    builder.f(TeamUpListBean_.__INSTANCE);
    builder.f(TeamUpTopBean_.__INSTANCE);
    builder.f(UserEntity_.__INSTANCE);
    builder.f(VisitorNoticeEntity_.__INSTANCE);
    return builder;
  }

  /**
   * Each entity gets a number (1 to 28, with gaps such as 9, 11 and 17) and a long, always passed
   * together to e(). Each property and relation gets the same kind of pair. A pair must not be
   * reused or changed for a different entity or field, because the top-level and per-entity f()
   * calls repeat these exact values.
   */
  private static byte[] getModel() {
    f_2 modelBuilder = new f_2();
    // This is the same pair that TeamUpBannerBean passes to e(): 28 with its long, which is the
    // highest entity number in this file. Adding an entity with a higher number means changing
    // this call to match it.
    modelBuilder.d(28, 7798442118891199922L);
    modelBuilder.e(0, 0);
    // This is the same pair as the "photo" relation in buildEntityHomeFriendBean (3 with its
    // long), which is the only relation in this file. Adding a relation with a higher number means
    // changing this call to match it.
    modelBuilder.f(3, 2322046644575717035L);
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
    return modelBuilder.a();
  }

  /**
   * Every entity block below follows the same shape: e() gets the entity pair, and f() repeats the
   * pair of the highest-numbered property. Here that is "time" (2). One g()...d() line is written
   * per field, and c() closes the block.
   */
  private static void buildEntityClickTimeNotificationEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("ClickTimeNotificationEntity");
    // f() takes the pair of the highest-numbered property, not of the last one listed. For
    // example, InteractiveMessageEntity lists "isRead" (20) last but passes "read" (22) to f().
    entityBuilder.e(27, 5250059529837385420L).f(2, 4630809256812792556L);
    // Most entities make this d(1) call. The KV entities and the three TeamUp beans do not, so
    // keep that difference when copying a block.
    entityBuilder.d(1);
    // The first field of each entity is the only one chained with c(1). Its name differs by
    // entity: eId, id, vId, iId, sId or bId.
    entityBuilder.g("eId", 6).d(1, 761833670617102464L).c(1);
    entityBuilder.g("time", 6).d(2, 4630809256812792556L);
    entityBuilder.c();
  }

  private static void buildEntityEmoteClassEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("EmoteClassEntity");
    entityBuilder.e(15, 798970443823154912L).f(3, 489076881474812169L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 7057300963317370854L).c(1);
    entityBuilder.g("cid", 9).d(2, 737175535239601043L);
    entityBuilder.g("icon", 9).d(3, 489076881474812169L);
    entityBuilder.c();
  }

  private static void buildEntityEmoteEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("EmoteEntity");
    entityBuilder.e(16, 1074926648033464532L).f(5, 6079629470168202019L);
    entityBuilder.d(1);
    entityBuilder.g("eId", 6).d(1, 1363932062849558715L).c(1);
    entityBuilder.g("id", 5).d(2, 1605529911597760048L);
    entityBuilder.g("cid", 9).d(5, 6079629470168202019L);
    entityBuilder.g("icon", 9).d(3, 7014343758157639253L);
    entityBuilder.g("play", 9).d(4, 6103918802105898145L);
    entityBuilder.c();
  }

  private static void buildEntityFansEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("FansEntity");
    entityBuilder.e(18, 7978303593413597945L).f(7, 5015816063337539511L);
    entityBuilder.d(1);
    entityBuilder.g("vId", 6).d(1, 9183181990832998748L).c(1);
    entityBuilder.g("uid", 9).d(2, 1299153439366805837L);
    entityBuilder.g("nickname", 9).d(4, 6137052452628322003L);
    entityBuilder.g("avatar_small", 9).d(5, 4437900898977390406L);
    entityBuilder.g("signature", 9).d(6, 4233869283809231969L);
    entityBuilder.g("isRead", 1).d(7, 5015816063337539511L);
    entityBuilder.c();
  }

  private static void buildEntityFocusEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("FocusEntity");
    entityBuilder.e(10, 2807042174081289384L).f(4, 2641703279980034138L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 3683958037416909969L).c(1);
    entityBuilder.g("uid", 9).d(2, 5462453969278493022L);
    entityBuilder.g("nickname", 9).d(3, 5710872916861201889L);
    entityBuilder.g("focus", 1).d(4, 2641703279980034138L);
    entityBuilder.c();
  }

  private static void buildEntityGiftEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("GiftEntity");
    entityBuilder.e(7, 4526307317539514871L).f(6, 6422311287756381083L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 9095141680719232268L).c(1);
    entityBuilder.g("giftId", 5).d(2, 662178102532494724L);
    entityBuilder.g("image", 9).d(3, 863031261416982786L);
    entityBuilder.g("name", 9).d(4, 8378396857247382694L);
    entityBuilder.g("price", 5).d(5, 3029825203722474146L);
    entityBuilder.g("version", 9).d(6, 6422311287756381083L);
    entityBuilder.c();
  }

  private static void buildEntityHomeFriendBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("HomeFriendBean");
    // f() names property 12, "city", while the "photo" relation added below is numbered separately
    // through j().
    entityBuilder.e(23, 2079267588649504322L).f(12, 9034519118561587766L);
    entityBuilder.d(1);
    entityBuilder.g("vId", 6).d(1, 6295004471924280358L).c(1);
    entityBuilder.g("uid", 9).d(2, 4575782107000315416L);
    entityBuilder.g("nickname", 9).d(3, 6553073037301740553L);
    entityBuilder.g("avatar_small", 9).d(4, 598491934831636430L);
    entityBuilder.g("personality_iam", 9).d(5, 6533634802361446250L);
    entityBuilder.g("signature", 9).d(6, 7760353090777165725L);
    entityBuilder.g("online_time", 6).d(7, 3972110746438835940L);
    entityBuilder.g("nickname_orig", 9).d(8, 202289322648532169L);
    entityBuilder.g("remark", 9).d(9, 8967022834535545962L);
    // The second argument to g() is chosen per entity, not per field name. "gender" gets 9 here
    // but 5 in InteractiveMessageEntity and UserEntity. Check the entity class before copying a
    // line between blocks.
    entityBuilder.g("gender", 9).d(10, 169180993506013101L);
    entityBuilder.g("age", 5).d(11, 890525694874029886L);
    entityBuilder.g("city", 9).d(12, 9034519118561587766L);
    // The "photo" relation points at PhotoBean. 24 and its long are exactly PhotoBean's entity
    // pair from e(), and 3 with its long matches the top-level f() call in getModel(). All three
    // places must stay equal.
    entityBuilder.j("photo", 3, 2322046644575717035L, 24, 4112441023583929195L);
    entityBuilder.c();
  }

  private static void buildEntityInteractiveMessageEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("InteractiveMessageEntity");
    entityBuilder.e(12, 2708913785874807669L).f(22, 4485737555139348121L);
    entityBuilder.d(1);
    // The first field does not need property number 1. Here iId is 18 while "id" is 1, so property
    // numbers say nothing about listing order.
    entityBuilder.g("iId", 6).d(18, 4961096735310749209L).c(1);
    entityBuilder.g("id", 6).d(1, 7400244660242041004L);
    entityBuilder.g("method", 9).d(2, 8411328711642613343L);
    entityBuilder.g("uid", 9).d(3, 1480713256438820594L);
    entityBuilder.g("time", 6).d(4, 3542310230099144630L);
    entityBuilder.g("module", 5).d(5, 5295153928784383808L);
    entityBuilder.g("action", 5).d(6, 4741042780535381584L);
    // "data" is the only property in this file chained with c(2).
    entityBuilder.g("data", 9).d(7, 5188169169087297575L).c(2);
    entityBuilder.g("keyid", 9).d(8, 2600144585124435628L);
    entityBuilder.g("nickname", 9).d(9, 6851314784037762009L);
    entityBuilder.g("avatar_small", 9).d(10, 4732844256302524643L);
    entityBuilder.g("gender", 5).d(11, 8301796468825312733L);
    entityBuilder.g("age", 5).d(12, 5592075475216088626L);
    entityBuilder.g("nickname_orig", 9).d(13, 8779670082811460629L);
    entityBuilder.g("remark", 9).d(14, 5400293063026318759L);
    // "read" and "isRead" are separate properties with different numbers (22 and 20) and different
    // second arguments to g().
    entityBuilder.g("read", 5).d(22, 4485737555139348121L);
    entityBuilder.g("isRead", 1).d(20, 5363017785616519069L);
    entityBuilder.c();
  }

  private static void buildEntityKVBoolean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("KVBoolean");
    // No d(1) call follows, unlike most other entities. All five KV blocks share the same four
    // fields: id, key, value and userID. Only the second argument of "value" differs between them.
    entityBuilder.e(1, 8313717255640793659L).f(4, 7516372273987417283L);
    entityBuilder.g("id", 6).d(1, 8289147721968645738L).c(1);
    entityBuilder.g("key", 9).d(2, 6799179118692776792L);
    entityBuilder.g("value", 1).d(3, 2528811974629354985L);
    entityBuilder.g("userID", 9).d(4, 7516372273987417283L);
    entityBuilder.c();
  }

  private static void buildEntityKVFloat(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("KVFloat");
    entityBuilder.e(2, 2128534278098052288L).f(4, 1608890384935094563L);
    entityBuilder.g("id", 6).d(1, 7843162161970882556L).c(1);
    entityBuilder.g("key", 9).d(2, 2919834897375454344L);
    entityBuilder.g("value", 7).d(3, 6436924727160931729L);
    entityBuilder.g("userID", 9).d(4, 1608890384935094563L);
    entityBuilder.c();
  }

  private static void buildEntityKVInt(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("KVInt");
    entityBuilder.e(3, 5790412332051339665L).f(4, 6139468561040000252L);
    entityBuilder.g("id", 6).d(1, 4540742888129346486L).c(1);
    entityBuilder.g("key", 9).d(2, 4461352942530744216L);
    entityBuilder.g("value", 5).d(3, 8019228539968162862L);
    entityBuilder.g("userID", 9).d(4, 6139468561040000252L);
    entityBuilder.c();
  }

  private static void buildEntityKVLong(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("KVLong");
    entityBuilder.e(4, 2056009845324983106L).f(4, 3852746892898216532L);
    entityBuilder.g("id", 6).d(1, 619089028044410857L).c(1);
    entityBuilder.g("key", 9).d(2, 3384624414313775031L);
    entityBuilder.g("value", 6).d(3, 6203022009640774221L);
    entityBuilder.g("userID", 9).d(4, 3852746892898216532L);
    entityBuilder.c();
  }

  private static void buildEntityKVString(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("KVString");
    entityBuilder.e(5, 5724317985058967310L).f(4, 8708436948571269187L);
    entityBuilder.g("id", 6).d(1, 4824071387580675338L).c(1);
    entityBuilder.g("key", 9).d(2, 5425309597516292967L);
    entityBuilder.g("value", 9).d(3, 4547259162203529623L);
    entityBuilder.g("userID", 9).d(4, 8708436948571269187L);
    entityBuilder.c();
  }

  private static void buildEntityLocationEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("LocationEntity");
    entityBuilder.e(8, 7466122875518317693L).f(5, 4035374318683808613L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 1434520817763190632L).c(1);
    // Property numbers have gaps (no 2 here) and are listed out of order (4, 5, then 3). A new
    // field should take a number above the current highest, 5, and f() must then be updated to
    // that new pair.
    entityBuilder.g("longitude", 9).d(4, 2782823834669955923L);
    entityBuilder.g("latitude", 9).d(5, 4035374318683808613L);
    entityBuilder.g("city", 9).d(3, 6557017242846651324L);
    entityBuilder.c();
  }

  private static void buildEntityMessageSettingEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("MessageSettingEntity");
    entityBuilder.e(19, 6364149035280596037L).f(9, 2657443281631847728L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 4571727765389241091L).c(1);
    entityBuilder.g("msg_comment", 5).d(2, 2418955304285185677L);
    entityBuilder.g("msg_like", 5).d(3, 7776096229893508121L);
    entityBuilder.g("msg_news", 5).d(4, 5702954510714022007L);
    entityBuilder.g("msg_system_news", 5).d(5, 1276740131612966283L);
    entityBuilder.g("msg_follow", 5).d(6, 4139169295943098061L);
    entityBuilder.g("msg_visitor", 5).d(7, 3814490212533600937L);
    entityBuilder.g("msg_interact", 5).d(8, 3155327803122422147L);
    entityBuilder.g("msg_order", 5).d(9, 2657443281631847728L);
    entityBuilder.c();
  }

  private static void buildEntityPhotoBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("PhotoBean");
    entityBuilder.e(24, 4112441023583929195L).f(3, 7642022527514149149L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 1861115446368749239L).c(1);
    entityBuilder.g("play", 9).d(2, 3089546113219661817L);
    entityBuilder.g("thumb", 9).d(3, 7642022527514149149L);
    entityBuilder.c();
  }

  private static void buildEntitySystemMessageEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("SystemMessageEntity");
    entityBuilder.e(13, 2549339087921882860L).f(11, 7223723123907607519L);
    entityBuilder.d(1);
    entityBuilder.g("sId", 6).d(9, 1747146430391201376L).c(1);
    entityBuilder.g("id", 6).d(1, 5479415443347481409L);
    entityBuilder.g("method", 9).d(2, 5549378249634208692L);
    entityBuilder.g("content", 9).d(3, 803518719450382380L);
    entityBuilder.g("create_time", 6).d(5, 5051269867716035113L);
    entityBuilder.g("isRead", 1).d(11, 7223723123907607519L);
    entityBuilder.c();
  }

  private static void buildEntityTeamUpBannerBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("TeamUpBannerBean");
    // 28 is the highest entity number, so this pair is also the one passed to d() at the start of
    // getModel().
    entityBuilder.e(28, 7798442118891199922L).f(5, 7851572151991210094L);
    entityBuilder.g("bId", 6).d(1, 2836950289747132414L).c(1);
    entityBuilder.g("id", 5).d(2, 955233872031478786L);
    entityBuilder.g("title", 9).d(3, 695380950321068206L);
    entityBuilder.g("img", 9).d(4, 2355863218831529045L);
    entityBuilder.g("link", 9).d(5, 7851572151991210094L);
    entityBuilder.c();
  }

  private static void buildEntityTeamUpListBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("TeamUpListBean");
    // 35 is the highest property number, but only 31 fields are listed, so several numbers are
    // unused. f() must follow "two_one_type" (35).
    entityBuilder.e(25, 2080291357390181420L).f(35, 879402384528939187L);
    entityBuilder.g("eId", 6).d(1, 6042045765896500289L).c(1);
    entityBuilder.g("nickname", 9).d(2, 1998612814858532873L);
    entityBuilder.g("avatar_small", 9).d(3, 1386694970444558646L);
    entityBuilder.g("age", 5).d(4, 4017339094051259284L);
    entityBuilder.g("address_city", 9).d(5, 5181339614882364060L);
    // "online_status" is numbered 27 although it sits between fields 5 and 7. Number 6 is absent.
    entityBuilder.g("online_status", 5).d(27, 154851221961329924L);
    entityBuilder.g("gender", 5).d(7, 5827936543354772711L);
    entityBuilder.g("id", 5).d(8, 5925648474453169690L);
    entityBuilder.g("des", 9).d(9, 2632262999096732265L);
    entityBuilder.g("play", 9).d(10, 4957266583321267999L);
    entityBuilder.g("duration", 5).d(11, 8841491514914875154L);
    entityBuilder.g("skill_name", 9).d(12, 5864899945605143389L);
    entityBuilder.g("skill_thumb", 9).d(13, 7058769487172293805L);
    entityBuilder.g("star", 9).d(14, 2571922623135420406L);
    entityBuilder.g("price", 9).d(15, 2002546705230338463L);
    entityBuilder.g("receive_number", 9).d(16, 3783865124170435904L);
    entityBuilder.g("server_number", 9).d(17, 7382388544308986643L);
    entityBuilder.g("game_level", 9).d(18, 7522391583188488258L);
    entityBuilder.g("game_rank", 9).d(19, 859398340804826339L);
    entityBuilder.g("game_style", 9).d(20, 7776453130014947764L);
    entityBuilder.g("game_positions", 9).d(21, 3440026124606015299L);
    entityBuilder.g("game_heroes", 9).d(22, 7704041810314569609L);
    entityBuilder.g("game_tags", 9).d(23, 7431618419335022952L);
    entityBuilder.g("method", 9).d(24, 2128767543029655360L);
    // "create_time" gets 9 here but 6 in SystemMessageEntity, and "price" gets 9 here but 5 in
    // GiftEntity.
    entityBuilder.g("create_time", 9).d(25, 4657928947735190509L);
    entityBuilder.g("update_time", 9).d(26, 6089968767528456983L);
    entityBuilder.g("skill_id", 9).d(28, 2991221183823963907L);
    entityBuilder.g("uid", 9).d(29, 5112368871824043532L);
    entityBuilder.g("playState", 1).d(31, 7019302689961974548L);
    entityBuilder.g("level_sort", 5).d(32, 7895380351619476206L);
    entityBuilder.g("two_one_type", 5).d(35, 879402384528939187L);
    entityBuilder.c();
  }

  private static void buildEntityTeamUpTopBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("TeamUpTopBean");
    entityBuilder.e(26, 4966530912872647828L).f(4, 2752191498214755731L);
    entityBuilder.g("vId", 6).d(1, 5161006865306604346L).c(1);
    entityBuilder.g("id", 5).d(2, 2252227892322386120L);
    entityBuilder.g("name", 9).d(3, 2122195191796020430L);
    entityBuilder.g("thumb", 9).d(4, 2752191498214755731L);
    entityBuilder.c();
  }

  private static void buildEntityUserEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("UserEntity");
    // The highest property number is 41, so f() follows "createTimeGuild". The numbers skip 12 to
    // 20 and 32 to 35.
    entityBuilder.e(6, 4436974964755908275L).f(41, 6358026159141369688L);
    entityBuilder.d(1);
    entityBuilder.g("id", 6).d(1, 6956648251919174700L).c(1);
    entityBuilder.g("uid", 9).d(2, 312876353032454944L);
    entityBuilder.g("token", 9).d(3, 4846678453886174249L);
    entityBuilder.g("nickname", 9).d(4, 8218039369235107561L);
    entityBuilder.g("avatar", 9).d(5, 7579518587069756471L);
    entityBuilder.g("avatar_small", 9).d(6, 301679055431154233L);
    entityBuilder.g("gender", 5).d(7, 3382441593054579896L);
    entityBuilder.g("status", 5).d(8, 3131882613910194375L);
    entityBuilder.g("birth_date", 6).d(9, 1663963076889408443L);
    entityBuilder.g("height", 5).d(10, 7978066619450826936L);
    entityBuilder.g("weight", 5).d(11, 8285353891123879838L);
    entityBuilder.g("signature", 9).d(27, 3283747699789417205L);
    entityBuilder.g("personality_iam", 9).d(21, 3057957559439278244L);
    entityBuilder.g("personality_like", 9).d(22, 5668455242371353641L);
    entityBuilder.g("personality_refuse", 9).d(23, 8103601006458632162L);
    entityBuilder.g("interest_attitude", 9).d(24, 6733418862594020206L);
    entityBuilder.g("gender_orientation", 9).d(25, 2692990450431349288L);
    entityBuilder.g("social_orientation", 9).d(26, 5951410361682347917L);
    entityBuilder.g("combat_experience", 9).d(28, 7581262483801989951L);
    entityBuilder.g("join_circle_duration", 9).d(29, 410095668357758093L);
    entityBuilder.g("youth_mode", 9).d(30, 6651626444207146511L);
    entityBuilder.g("address_city", 9).d(31, 3113222149694682086L);
    entityBuilder.g("real", 5).d(36, 1769442942433029463L);
    entityBuilder.g("check_recharge", 5).d(37, 5434643053133980666L);
    entityBuilder.g("joinTrade", 9).d(38, 7393169318046878867L);
    entityBuilder.g("guild", 9).d(39, 8958067190498263794L);
    entityBuilder.g("guild_id", 9).d(40, 399226109089313625L);
    entityBuilder.g("createTimeGuild", 6).d(41, 6358026159141369688L);
    entityBuilder.c();
  }

  private static void buildEntityVisitorNoticeEntity(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("VisitorNoticeEntity");
    entityBuilder.e(14, 5946405107732429832L).f(18, 776806786006901373L);
    entityBuilder.d(1);
    entityBuilder.g("vId", 6).d(16, 1110745615282129183L).c(1);
    entityBuilder.g("id", 6).d(1, 1361024663225860548L);
    // "uid" gets 6 here, while every other entity with a "uid" field gives it 9.
    entityBuilder.g("uid", 6).d(7, 3041470263452348248L);
    entityBuilder.g("method", 9).d(2, 5285633780582692904L);
    entityBuilder.g("type", 5).d(8, 7946803005953613297L);
    entityBuilder.g("count", 5).d(6, 301666975845326955L);
    entityBuilder.g("opposite_uid", 6).d(9, 238778741525138875L);
    entityBuilder.g("nickname", 9).d(10, 4922926223488984425L);
    entityBuilder.g("avatar_small", 9).d(11, 4975061306320493409L);
    entityBuilder.g("signature", 9).d(12, 8813080575472334869L);
    // "isRead" is number 18, the highest, even though "time" (14) is listed after it. That is why
    // f() carries this pair.
    entityBuilder.g("isRead", 1).d(18, 776806786006901373L);
    entityBuilder.g("time", 6).d(14, 5803190966464456819L);
    entityBuilder.c();
  }
}
