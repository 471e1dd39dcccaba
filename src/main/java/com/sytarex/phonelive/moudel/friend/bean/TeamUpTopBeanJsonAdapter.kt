/*
 * Converts TeamUpTopBean to and from a JSON object with the keys vId, id, name and thumb. fromJson
 * accepts the keys in any order and marks each key it reads in a bitmask. When all four keys
 * appeared, it calls the primary constructor. Otherwise it calls the reflective default-arguments
 * constructor, which is looked up once and cached in constructorRef, so absent properties take
 * their declared defaults. toJson writes every key, and both directions reject null.
 */
package com.sytarex.phonelive.moudel.friend.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamUpTopBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TeamUpTopBean>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches 0 to 3 in fromJson.
     */
    private val options: Options = Options.of("vId", "id", "name", "thumb")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "vId")

    /**
     * Volatile so a constructor cached by one thread is visible to other threads calling fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<TeamUpTopBean>? = null

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String {
        val string: String = StringBuilder(35).append("GeneratedJsonAdapter(").append("TeamUpTopBean").append(')').toString()
        return string
    }

    public override fun fromJson(reader: JsonReader): TeamUpTopBean {
        reader.beginObject()
        // The numeric locals start at 0, so the !! casts and the reflective call never receive
        // null for them. The strings start as null and are replaced by their defaults when
        // missing.
        var vId:Long? = 0L
        var id:Int? = 0
        var name:String? = null
        var thumb:String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0: Int = -1
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 ->{
                    // An unknown key is dropped together with its value, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0->{
                    vId = longAdapter.fromJson(reader)
                    // An explicit JSON null throws instead of falling back to the property's
                    // default.
                    if(vId == null){
                       throw Util.unexpectedNull("vId", "vId", reader)
                    }
                    val i = mask0 and 1.inv()
                    mask0 = i
                }
                1->{
                    id = intAdapter.fromJson(reader)
                    if(id == null){
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    val i = mask0 and 2.inv()
                    mask0 = i
                }
                2->{
                    name = stringAdapter.fromJson(reader)
                    if(name == null){
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    val i = mask0 and 4.inv()
                    mask0 = i
                }
                3->{
                    thumb = stringAdapter.fromJson(reader)
                    if(thumb == null){
                        throw Util.unexpectedNull("thumb", "thumb", reader)
                    }
                    val i = mask0 and 8.inv()
                    mask0 = i
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 gives -16, which means all four keys were read. For
        // {"id":1,"name":"a"}, mask0 is -7 and this branch is skipped.
        if(mask0 == -16){
            return TeamUpTopBean(vId!!, id!!, name!!, thumb!!)
        }else{
            // Some fields were missing: the synthetic default-arguments constructor fills them in
            var constructorRef:Constructor<TeamUpTopBean>? = this.constructorRef
            if (constructorRef == null) {
                // The synthetic constructor takes the four properties, then an Int mask whose set
                // bits select defaults, then a marker parameter.
                constructorRef = TeamUpTopBean::class.java.getDeclaredConstructor(*arrayOf(Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = constructorRef
            }
            val t =
                constructorRef.newInstance(*arrayOf(vId, id, name, thumb, Integer.valueOf(mask0), null))
            return t
        }
    }

    public override fun toJson(writer: JsonWriter, value: TeamUpTopBean?) {
        if(value == null){
            // Nullable values must go through nullSafe(), which handles null before this adapter
            // is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }else{
            writer.beginObject()
            writer.name("vId")
            this.longAdapter.toJson(writer, value.vId)
            writer.name("id")
            this.intAdapter.toJson(writer, value.id)
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("thumb")
            this.stringAdapter.toJson(writer, value.thumb)
            writer.endObject()
        }
    }
}
