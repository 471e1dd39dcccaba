/*
 * Converts between JSON objects and ResponseGameHome instances using Moshi, reading and writing a
 * fixed set of forty keys. Construction builds one shared String adapter, one Int adapter and
 * three list adapters from the supplied Moshi, and fromJson and toJson send each field through the
 * matching one. Reading first collects each recognised key into a nullable local. It then creates
 * a default ResponseGameHome and overwrites only the fields that appeared. Writing emits every key
 * in the same order as the options table.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ResponseGameHomeJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseGameHome>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * numbered branches in fromJson. For example, "gender" is index 1 and is handled by branch 1.
     * Adding or reordering a key means changing both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "play", "gender", "receive_number", "duration", "uid", "updateTime", 
            "des", "price", "nickname", "game_level", "level_sort", "id", 
            "game_positions", "star", "method", "createTime", "online_status", "user_evaluate", 
            "game_tags", "game_heroes", "avatar_small", "address_city", "game_rank", "game_style", 
            "skill_name", "server_number", "skill_thumb", "skill_id", "age", "game_images", 
            "is_follow", "is_active_follow", "is_passive_follow", "is_mutual_follow", "list", "user_evaluate_count", 
            "is_black", "is_active_black", "is_passive_black", "two_one_type")

    /**
     * One String adapter is reused for every text field in both directions. The trailing name only
     * tells Moshi how to describe the field in errors; it does not limit which properties use the
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "play")

    /**
     * Shared by every Int field in both directions, not just gender.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "gender")

    /**
     * Built from a parameterized MutableList type so that Moshi resolves the UserEvaluateItem
     * element adapter from the same Moshi instance.
     */
    private val mutableListOfUserEvaluateItemAdapter: JsonAdapter<MutableList<UserEvaluateItem>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, UserEvaluateItem::class.java),
            emptySet(), "user_evaluate")

    /**
     * Same construction as the evaluation list, with PictureItem as the element type, for
     * game_images.
     */
    private val mutableListOfPictureItemAdapter: JsonAdapter<MutableList<PictureItem>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, PictureItem::class.java),
            emptySet(), "game_images")

    /**
     * Same construction with SkillItem as the element type, for the "list" key.
     */
    private val mutableListOfSkillItemAdapter: JsonAdapter<MutableList<SkillItem>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, SkillItem::class.java),
            emptySet(), "list")

    /**
     * Reads one JSON object and returns a new ResponseGameHome; it never returns null. A key that
     * is present with a JSON null value throws. A key that is absent leaves that field at the
     * value the no-argument constructor gives it.
     */
    override fun fromJson(reader: JsonReader): ResponseGameHome {
        reader.beginObject()
        // Each local stays null until its key is read, which is how the assembly step below tells
        // absent keys from present ones. If a key appears twice in the input, it is read again and
        // the last value wins.
        var play: String? = null
        var gender: Int? = null
        var receiveNumber: String? = null
        var duration: Int? = null
        var uid: Int? = null
        var updateTime: Int? = null
        var des: String? = null
        var price: Int? = null
        var nickname: String? = null
        var gameLevel: String? = null
        var levelSort: Int? = null
        var id: Int? = null
        var gamePositions: String? = null
        var star: String? = null
        var method: String? = null
        var createTime: Int? = null
        var onlineStatus: Int? = null
        var userEvaluate: MutableList<UserEvaluateItem>? = null
        var gameTags: String? = null
        var gameHeroes: String? = null
        var avatarSmall: String? = null
        var addressCity: String? = null
        var gameRank: String? = null
        var gameStyle: String? = null
        var skillName: String? = null
        var serverNumber: String? = null
        var skillThumb: String? = null
        var skillId: Int? = null
        var age: Int? = null
        var gameImages: MutableList<PictureItem>? = null
        var isFollow: String? = null
        var isActiveFollow: String? = null
        var isPassiveFollow: String? = null
        var isMutualFollow: String? = null
        var list: MutableList<SkillItem>? = null
        var userEvaluateCount: String? = null
        var isBlack: String? = null
        var isActiveBlack: String? = null
        var isPassiveBlack: String? = null
        var twoOneType: Int? = null
        // Consumes name/value pairs until the object ends, in whatever order the input uses.
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 for
            // any key not in the table. On -1 the name is not consumed, which is why the -1 branch
            // skips it explicitly.
            when (reader.selectName(this.options)) {
                // The elvis throw rejects an explicit JSON null and names both the property and
                // the JSON key in the error. The same pattern repeats on every branch below.
                0 -> play = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("play", "play", reader)
                1 -> gender = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("gender","gender",reader)
                2 -> receiveNumber = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("receive_number","receive_number",reader)
                3 -> duration = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("duration","duration",reader)
                4 -> uid = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid","uid",reader)
                5 -> updateTime = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("updateTime","updateTime",reader)
                6 -> des = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("des","des",reader)
                7 -> price = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("price","price",reader)
                8 -> nickname = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nickname","nickname",reader)
                9 -> gameLevel = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_level","game_level",reader)
                10 -> levelSort = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("level_sort","level_sort",reader)
                11 -> id = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id","id",reader)
                12 -> gamePositions = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_positions","game_positions",reader)
                13 -> star = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("star","star",reader)
                14 -> method = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("method","method",reader)
                15 -> createTime = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("createTime","createTime",reader)
                16 -> onlineStatus = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("online_status","online_status",reader)
                // List fields follow the same rule: an empty array is accepted and gives an empty
                // list, but null throws.
                17 -> userEvaluate = this.mutableListOfUserEvaluateItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("user_evaluate","user_evaluate",reader)
                18 -> gameTags = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_tags","game_tags",reader)
                19 -> gameHeroes = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_heroes","game_heroes",reader)
                20 -> avatarSmall = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("avatar_small","avatar_small",reader)
                21 -> addressCity = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("address_city","address_city",reader)
                22 -> gameRank = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_rank","game_rank",reader)
                23 -> gameStyle = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_style","game_style",reader)
                24 -> skillName = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_name","skill_name",reader)
                25 -> serverNumber = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("server_number","server_number",reader)
                26 -> skillThumb = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_thumb","skill_thumb",reader)
                27 -> skillId = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("skill_id","skill_id",reader)
                28 -> age = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("age","age",reader)
                29 -> gameImages = this.mutableListOfPictureItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("game_images","game_images",reader)
                30 -> isFollow = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_follow","is_follow",reader)
                31 -> isActiveFollow = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_active_follow","is_active_follow",reader)
                32 -> isPassiveFollow = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_passive_follow","is_passive_follow",reader)
                33 -> isMutualFollow = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_mutual_follow","is_mutual_follow",reader)
                34 -> list = this.mutableListOfSkillItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("list","list",reader)
                35 -> userEvaluateCount = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("user_evaluate_count","user_evaluate_count",reader)
                36 -> isBlack = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_black","is_black",reader)
                37 -> isActiveBlack = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_active_black","is_active_black",reader)
                38 -> isPassiveBlack = this.stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("is_passive_black","is_passive_black",reader)
                // Index 39 is the last entry of options.
                39 -> twoOneType = this.intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("two_one_type","two_one_type",reader)
                -1 -> {
                    // Unknown keys are discarded. skipName consumes the unmatched name, then
                    // skipValue skips its value, including any nested object or array, so the loop
                    // is positioned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader sits after this object for whatever
        // encloses it.
        reader.endObject()
        // Starting from a default instance means missing keys keep whatever the constructor
        // assigns instead of causing an error.
        var result = ResponseGameHome()
        // Example: for input {"gender":2}, play is still null here, so result.play keeps its
        // constructor value and only gender becomes 2.
        result.play = play ?: result.play
        result.gender = gender ?: result.gender
        result.receive_number = receiveNumber ?: result.receive_number
        result.duration = duration ?: result.duration
        result.uid = uid ?: result.uid
        result.updateTime = updateTime ?: result.updateTime
        result.des = des ?: result.des
        result.price = price ?: result.price
        result.nickname = nickname ?: result.nickname
        result.game_level = gameLevel ?: result.game_level
        result.level_sort = levelSort ?: result.level_sort
        result.id = id ?: result.id
        result.game_positions = gamePositions ?: result.game_positions
        result.star = star ?: result.star
        result.method = method ?: result.method
        result.createTime = createTime ?: result.createTime
        result.online_status = onlineStatus ?: result.online_status
        // When user_evaluate is absent, the list instance created by the constructor is kept, so
        // callers get that default collection rather than a parsed one.
        result.user_evaluate = userEvaluate ?: result.user_evaluate
        result.game_tags = gameTags ?: result.game_tags
        result.game_heroes = gameHeroes ?: result.game_heroes
        result.avatar_small = avatarSmall ?: result.avatar_small
        result.address_city = addressCity ?: result.address_city
        result.game_rank = gameRank ?: result.game_rank
        result.game_style = gameStyle ?: result.game_style
        result.skill_name = skillName ?: result.skill_name
        result.server_number = serverNumber ?: result.server_number
        result.skill_thumb = skillThumb ?: result.skill_thumb
        result.skill_id = skillId ?: result.skill_id
        result.age = age ?: result.age
        result.game_images = gameImages ?: result.game_images
        result.is_follow = isFollow ?: result.is_follow
        result.is_active_follow = isActiveFollow ?: result.is_active_follow
        result.is_passive_follow = isPassiveFollow ?: result.is_passive_follow
        result.is_mutual_follow = isMutualFollow ?: result.is_mutual_follow
        result.list = list ?: result.list
        result.user_evaluate_count = userEvaluateCount ?: result.user_evaluate_count
        result.is_black = isBlack ?: result.is_black
        result.is_active_black = isActiveBlack ?: result.is_active_black
        result.is_passive_black = isPassiveBlack ?: result.is_passive_black
        // After this step, result holds parsed values for every key seen and constructor defaults
        // for the rest.
        result.two_one_type = twoOneType ?: result.two_one_type
        return result
    }

    /**
     * Writes value as one JSON object containing all forty keys, whether or not they were present
     * when the object was read.
     */
    override fun toJson(writer: JsonWriter, value: ResponseGameHome?) {
        // A null value is refused here; wrapping the adapter with nullSafe() is the way to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, although fromJson accepts them in any
        // order.
        writer.beginObject()
        writer.name("play")
        // Each field is a name call followed by the matching adapter's toJson, because the writer
        // expects exactly one value after every name.
        this.stringAdapter.toJson(writer, value.play)
        writer.name("gender")
        this.intAdapter.toJson(writer, value.gender)
        writer.name("receive_number")
        this.stringAdapter.toJson(writer, value.receive_number)
        writer.name("duration")
        this.intAdapter.toJson(writer, value.duration)
        writer.name("uid")
        this.intAdapter.toJson(writer, value.uid)
        writer.name("updateTime")
        this.intAdapter.toJson(writer, value.updateTime)
        writer.name("des")
        this.stringAdapter.toJson(writer, value.des)
        writer.name("price")
        this.intAdapter.toJson(writer, value.price)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value.nickname)
        writer.name("game_level")
        this.stringAdapter.toJson(writer, value.game_level)
        writer.name("level_sort")
        this.intAdapter.toJson(writer, value.level_sort)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("game_positions")
        this.stringAdapter.toJson(writer, value.game_positions)
        writer.name("star")
        this.stringAdapter.toJson(writer, value.star)
        writer.name("method")
        this.stringAdapter.toJson(writer, value.method)
        writer.name("createTime")
        this.intAdapter.toJson(writer, value.createTime)
        writer.name("online_status")
        this.intAdapter.toJson(writer, value.online_status)
        writer.name("user_evaluate")
        // List fields are written through the element adapters resolved at construction, producing
        // nested JSON arrays.
        this.mutableListOfUserEvaluateItemAdapter.toJson(writer, value.user_evaluate)
        writer.name("game_tags")
        this.stringAdapter.toJson(writer, value.game_tags)
        writer.name("game_heroes")
        this.stringAdapter.toJson(writer, value.game_heroes)
        writer.name("avatar_small")
        this.stringAdapter.toJson(writer, value.avatar_small)
        writer.name("address_city")
        this.stringAdapter.toJson(writer, value.address_city)
        writer.name("game_rank")
        this.stringAdapter.toJson(writer, value.game_rank)
        writer.name("game_style")
        this.stringAdapter.toJson(writer, value.game_style)
        writer.name("skill_name")
        this.stringAdapter.toJson(writer, value.skill_name)
        writer.name("server_number")
        this.stringAdapter.toJson(writer, value.server_number)
        writer.name("skill_thumb")
        this.stringAdapter.toJson(writer, value.skill_thumb)
        writer.name("skill_id")
        this.intAdapter.toJson(writer, value.skill_id)
        writer.name("age")
        this.intAdapter.toJson(writer, value.age)
        writer.name("game_images")
        this.mutableListOfPictureItemAdapter.toJson(writer, value.game_images)
        writer.name("is_follow")
        this.stringAdapter.toJson(writer, value.is_follow)
        writer.name("is_active_follow")
        this.stringAdapter.toJson(writer, value.is_active_follow)
        writer.name("is_passive_follow")
        this.stringAdapter.toJson(writer, value.is_passive_follow)
        writer.name("is_mutual_follow")
        this.stringAdapter.toJson(writer, value.is_mutual_follow)
        writer.name("list")
        this.mutableListOfSkillItemAdapter.toJson(writer, value.list)
        writer.name("user_evaluate_count")
        this.stringAdapter.toJson(writer, value.user_evaluate_count)
        writer.name("is_black")
        this.stringAdapter.toJson(writer, value.is_black)
        writer.name("is_active_black")
        this.stringAdapter.toJson(writer, value.is_active_black)
        writer.name("is_passive_black")
        this.stringAdapter.toJson(writer, value.is_passive_black)
        writer.name("two_one_type")
        this.intAdapter.toJson(writer, value.two_one_type)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"ResponseGameHome"})"
}
