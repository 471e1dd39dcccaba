/*
 * Reads and writes UserBean as a JSON object with five keys. A single pass over the object matches
 * keys through an options table, decodes values with shared String and Long delegates, and clears
 * one mask bit for each key it sees. The mask then selects either the primary constructor or a
 * cached reflective call to the defaults constructor, so absent keys take UserBean's declared
 * defaults. toJson always emits all five keys.
 */
package com.sytarex.phonelive.moudel.minetradeunion.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBeanJsonAdapter:JsonAdapter<UserBean>{

    /**
     * This is looked up on the first fromJson call that meets a missing key and then reused; it is
     * Volatile for visibility across threads.
     */
    @Volatile
    private var constructorRef:Constructor<UserBean>? = null

    private val options:JsonReader.Options
    private val stringAdapter:JsonAdapter<String>
    private val longAdapter:JsonAdapter<Long>

    constructor(moshi:Moshi):super(){
        // The order of keys here fixes the mask bits: nickname is 1, gender 2, age 4, avatar_small
        // 8 and create_time 16.
        options = JsonReader.Options.of(
            "nickname",
            "gender",
            "age",
            "avatar_small",
            "create_time")
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"nickname")
        longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(),"create_time")
    }

    override fun toString(): String{
        // The capacity of 30 equals the output length: 21 characters of prefix, 8 for UserBean and
        // 1 for the closing parenthesis.
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("UserBean").append(')').toString()
    }

    override fun fromJson(reader:JsonReader):UserBean{
        var nickname:String? = null
        var gender:String? = null
        var age:String? = null
        var avatar_small:String? = null
        // This starts at 0L rather than null because an absent create_time still reaches the
        // primitive long parameter of the defaults constructor.
        var create_time:Long? = 0L
        // Each bit cleared marks a field that was present in the JSON
        var mask:Int = -1
        reader.beginObject()
        while(reader.hasNext()){
            when(reader.selectName(options)){
                0 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    nickname = value
                    // A JSON null is not a missing key; it throws an exception naming the key and
                    // the reader path.
                    if(nickname==null)
                        throw Util.unexpectedNull("nickname","nickname",reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    gender = value
                    if(gender==null)
                        throw Util.unexpectedNull("gender","gender",reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    age = value
                    if(age==null)
                        throw Util.unexpectedNull("age","age",reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    val value:String? = stringAdapter.fromJson(reader)
                    avatar_small = value
                    if(avatar_small==null)
                        throw Util.unexpectedNull("avatar_small","avatar_small",reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    val value:Long? = longAdapter.fromJson(reader)
                    create_time = value
                    if(create_time==null)
                        throw Util.unexpectedNull("create_time","create_time",reader)
                    mask = mask and 16.inv()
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
        if(mask == -32)
            return UserBean(
                nickname as String,
                gender as String,
                age as String,
                avatar_small as String,
                create_time as Long)
        // Some fields missing: use the synthetic defaults constructor
        val constructor = this.constructorRef ?: UserBean::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,Long::class.javaPrimitiveType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef=it }
        // The arguments follow the declared parameter order, and the trailing null fills the
        // marker parameter.
        val result = constructor.newInstance(
            nickname,
            gender,
            age,
            avatar_small,
            create_time,
            mask,
            null)
        return result as UserBean
    }

    override fun toJson(writer:JsonWriter, bean:UserBean?){
        // A null value is rejected; wrapping this adapter with nullSafe() handles nullable values.
        if(bean == null){
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five keys are written, so reading this output back through fromJson takes the
        // primary-constructor path.
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, bean.nickname)
        writer.name("gender")
        stringAdapter.toJson(writer, bean.gender)
        writer.name("age")
        stringAdapter.toJson(writer, bean.age)
        writer.name("avatar_small")
        stringAdapter.toJson(writer, bean.avatar_small)
        writer.name("create_time")
        longAdapter.toJson(writer, bean.create_time)
        writer.endObject()
    }
}
