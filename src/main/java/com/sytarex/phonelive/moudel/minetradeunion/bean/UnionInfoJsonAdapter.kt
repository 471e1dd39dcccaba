/*
 * Converts between JSON objects and UnionInfo values with Moshi, mapping eight snake_case keys to
 * constructor arguments. fromJson walks the object once: it matches each key against a prebuilt
 * options table, reads the value through one of two shared delegate adapters, and clears one bit
 * of an Int mask for each key it finds. When the object ends, the mask decides between calling the
 * primary constructor directly and reflectively invoking the defaults constructor, which is looked
 * up once and then cached. toJson writes every property back under the same keys.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnionInfoJsonAdapter:JsonAdapter<UnionInfo>{

    /**
     * This is null until the first fromJson call that meets a missing key, and is then reused. It
     * is Volatile so other threads see the cached value; two racing calls may both look it up, and
     * the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef:Constructor<UnionInfo>? = null

    /**
     * The order of keys here fixes the index that selectName returns, and so which mask bit each
     * key owns: id is bit 0 (value 1) and cover_image is bit 7 (value 128).
     */
    private val options:JsonReader.Options
    private val stringAdapter:JsonAdapter<String>
    private val longAdapter:JsonAdapter<Long>

    constructor(moshi:Moshi):super(){
        options = JsonReader.Options.of(
            "id",
            "name",
            "weekly_rank",
            "monthly_rank",
            "member_count",
            "description",
            "create_time",
            "cover_image")
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"id")
        longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(),"create_time")
    }

    override fun toString(): String{
        // The initial capacity of 31 is exactly the result's length: 21 characters of prefix, 9
        // for UnionInfo and 1 for the closing parenthesis.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("UnionInfo").append(')').toString()
    }

    override fun fromJson(reader:JsonReader):UnionInfo{
        var id:String? = null
        var name:String? = null
        var weekly_rank:String? = null
        var monthly_rank:String? = null
        var member_count:String? = null
        var description:String? = null
        // This starts at 0L rather than null because, when the key is absent, the value still goes
        // to the defaults constructor, whose create_time parameter is a primitive long that
        // newInstance cannot fill with null.
        var create_time:Long? = 0L
        var cover_image:String? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask:Int = -1
        reader.beginObject()
        while(reader.hasNext()){
            // selectName returns the key's index in options, or -1 for a key not in the table. A
            // repeated key overwrites the earlier value, and its bit is already cleared.
            when(reader.selectName(options)){
                0 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    id = value
                    // An explicit JSON null is not treated as a missing key; it throws a
                    // JsonDataException naming the key and the reader path.
                    if(id==null)
                        throw Util.unexpectedNull("id","id",reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    name = value
                    if(name==null)
                        throw Util.unexpectedNull("name","name",reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    weekly_rank = value
                    if(weekly_rank==null)
                        throw Util.unexpectedNull("weekly_rank","weekly_rank",reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    monthly_rank = value
                    if(monthly_rank==null)
                        throw Util.unexpectedNull("monthly_rank","monthly_rank",reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    member_count = value
                    if(member_count==null)
                        throw Util.unexpectedNull("member_count","member_count",reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    description = value
                    if(description==null)
                        throw Util.unexpectedNull("description","description",reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    val value:Long? = longAdapter.fromJson(reader)
                    create_time = value
                    if(create_time==null)
                        throw Util.unexpectedNull("create_time","create_time",reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    cover_image = value
                    if(cover_image==null)
                        throw Util.unexpectedNull("cover_image","cover_image",reader)
                    mask = mask and 128.inv()
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor
        if(mask == -256)
            return UnionInfo(
                id as String,
                name as String,
                weekly_rank as String,
                monthly_rank as String,
                member_count as String,
                description as String,
                create_time as Long,
                cover_image as String)
        // Some fields missing: use the synthetic defaults constructor
        val constructor = this.constructorRef ?: UnionInfo::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Long::class.javaPrimitiveType,String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef=it }
        // The arguments follow the declared parameter order, and the trailing null fills the
        // marker parameter.
        val result = constructor.newInstance(
            id,
            name,
            weekly_rank,
            monthly_rank,
            member_count,
            description,
            create_time,
            cover_image,
            mask,
            null)
        return result as UnionInfo
    }

    override fun toJson(writer:JsonWriter, info:UnionInfo?){
        // A null value is refused; wrapping this adapter with nullSafe() lets nulls be written as
        // JSON null.
        if(info == null){
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written, so reading this output back through fromJson takes the
        // primary-constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, info.id)
        writer.name("name")
        stringAdapter.toJson(writer, info.name)
        writer.name("weekly_rank")
        stringAdapter.toJson(writer, info.weekly_rank)
        writer.name("monthly_rank")
        stringAdapter.toJson(writer, info.monthly_rank)
        writer.name("member_count")
        stringAdapter.toJson(writer, info.member_count)
        writer.name("description")
        stringAdapter.toJson(writer, info.description)
        writer.name("create_time")
        longAdapter.toJson(writer, info.create_time)
        writer.name("cover_image")
        stringAdapter.toJson(writer, info.cover_image)
        writer.endObject()
    }
}
