/*
 * Converts UserEvaluateItem to and from a JSON object with seven keys. fromJson clears one mask
 * bit for each key it reads. A complete set of keys uses the primary constructor, while any
 * missing key routes through the cached default-arguments constructor. Both directions reject null
 * values, and toJson always writes every key.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserEvaluateItemJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvaluateItem>() {
    /**
     * A key's index in this list is its branch number in fromJson's when, and the bit 1 shl index
     * is that key's mask bit.
     */
    private val options: Options = Options.of("uid", "star", "create_time", "nickname", "label", "avatar_small", "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "star")

    /**
     * Volatile so the constructor cached by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserEvaluateItem>? = null

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "create_time")

    public override fun toString(): String {
        val string: String = StringBuilder(38).append("GeneratedJsonAdapter(").append("UserEvaluateItem").append(')').toString()
        return string
    }

    public override fun fromJson(reader: JsonReader): UserEvaluateItem {
        // uid and create_time start at 0, so they are never null at either constructor call. The
        // five strings start as null and reach the primary constructor only after all of them were
        // read.
        var uid:Int? = 0
        var star:String? = null
        var create_time:Long? = 0
        var nickname:String? = null
        var label:String? = null
        var avatar_small:String? = null
        var content:String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0: Int = -1
        reader.beginObject()
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 ->{
                    reader.skipName()
                    reader.skipValue()
                }
                0->{
                    uid = intAdapter.fromJson(reader)
                    // A JSON null for any key throws with the property name instead of using that
                    // property's default.
                    if(uid == null){
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                    // uid clears bit 0, and the later branches clear 2, 4, 8, 16, 32 and 64 in
                    // turn.
                    val i = mask0 and 1.inv()
                    mask0 = i
                }
                1 ->{
                    star = stringAdapter.fromJson(reader)
                    if(star == null){
                        throw Util.unexpectedNull("star", "star", reader)
                    }
                    val i = mask0 and 2.inv()
                    mask0 = i
                }
                2 ->{
                    create_time = longAdapter.fromJson(reader)
                    if(create_time == null){
                        throw Util.unexpectedNull("create_time", "create_time", reader)
                    }
                    val i = mask0 and 4.inv()
                    mask0 = i
                }
                3 ->{
                        nickname = stringAdapter.fromJson(reader)
                    if(nickname == null){
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                    val i = mask0 and 8.inv()
                    mask0 = i
                }
                4 ->{
                    label = stringAdapter.fromJson(reader)
                    if(label == null){
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    val i = mask0 and 16.inv()
                    mask0 = i
                }
                5 ->{
                    avatar_small = stringAdapter.fromJson(reader)
                    if(avatar_small == null){
                        throw Util.unexpectedNull("avatar_small", "avatar_small", reader)
                    }
                    val i = mask0 and 32.inv()
                    mask0 = i
                }
                6 ->{
                    content = stringAdapter.fromJson(reader)
                    if(content == null){
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                    val i = mask0 and 64.inv()
                    mask0 = i
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 6 of -1 gives -128. Reading every key except label and content leaves
        // bits 4 and 6 set, giving -48.
        if(mask0 == -128){
            return UserEvaluateItem(uid!!, star!!, create_time!!, nickname!!, label!!, avatar_small!!, content!!)
        }else{
            // Some fields were missing: the synthetic default-arguments constructor fills them in
            var constructorRef: Constructor<UserEvaluateItem>? = this.constructorRef
            if(constructorRef == null){
                // The parameter list is the seven properties, followed by the Int mask and the
                // marker type that the Kotlin-generated default-arguments constructor expects.
                constructorRef = UserEvaluateItem::class.java.getDeclaredConstructor(*arrayOf(Int::class.javaPrimitiveType!!, String::class.java, Long::class.javaPrimitiveType!!, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = constructorRef
            }
            // Set mask bits select defaults. With -48, label and content become "" while the read
            // values fill the other properties. The trailing null fills the marker slot.
            val t = constructorRef.newInstance(*arrayOf(uid, star, create_time, nickname, label, avatar_small, content, mask0, null))
            return t
        }
    }

    public override fun toJson(writer: JsonWriter, value: UserEvaluateItem?) {
        if(value == null){
            // Writing a null requires wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }else{
            // All seven keys are written in declaration order whatever their values, empty strings
            // included.
            writer.beginObject()
            writer.name("uid")
            this.intAdapter.toJson(writer, value.uid)
            writer.name("star")
            this.stringAdapter.toJson(writer, value.star)
            writer.name("create_time")
            this.longAdapter.toJson(writer, value.create_time)
            writer.name("nickname")
            this.stringAdapter.toJson(writer, value.nickname)
            writer.name("label")
            this.stringAdapter.toJson(writer, value.label)
            writer.name("avatar_small")
            this.stringAdapter.toJson(writer, value.avatar_small)
            writer.name("content")
            this.stringAdapter.toJson(writer, value.content)
            writer.endObject()
        }
    }
}
