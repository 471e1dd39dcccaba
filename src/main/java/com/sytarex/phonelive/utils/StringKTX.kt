/*
 * Kotlin extension helpers for strings and maps, used for requests and logging. They count and
 * find newlines, build a request signature from parameters plus session and device data, and
 * detect and pretty-print JSON and XML. Others split text on fixed separators, or wrap JSON text
 * or a Moshi-serialized map as an OkHttp request body. Each call to getSign reads the current
 * user's token, the stored location and the device ID.
 */
package com.sytarex.phonelive.utils

import android.provider.Settings
import android.text.TextUtils

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import appsupport.application
import com.sytarex.phonelive.db.LocationDao
import com.squareup.moshi.Types

import json.JsonHelper

import app.chat.UserManager

import java.io.StringReader
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.util.Locale

import javax.xml.transform.OutputKeys
import javax.xml.transform.Source
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

import kotlin.reflect.KProperty1

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody as d0_2
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 获取字符串的代码行数
 *
 * @return 行数
 */
fun String.countLines(): Int {
    // Counts newline characters, so "a\nb" gives 1.
    return Regex("\n").findAll(this).count()
}

/**
 * Copies the parameters and adds the token, stamp, nonce, source, location and device ID. The
 * pairs are sorted by key and joined as key=value&. The result is URL-encoded, SHA-1 hashed,
 * uppercased, MD5 hashed and lowercased, and the token is attached on the side chosen by the
 * stamp.
 */
fun Map<String, Any>.getSign(stamp: Long): String {
    var token = UserManager.getCurrentUser().token
    if (token.isEmpty()) {
        token = ""
    }
    val builder = StringBuilder()

    // Working on a copy leaves the caller's map unchanged; the added keys overwrite any caller
    // keys with the same names.
    val params = this.toMutableMap()
    params["token"] = token
    params["stamp"] = stamp.toString()
    params["nonce"] = ""
    params["source"] = "1"

    params["long"] = LocationDao.getLocationEntity().longitude
    params["lat"] = LocationDao.getLocationEntity().latitude
    params["device"] = Settings.Secure.getString(
        application.contentResolver,
        Settings.Secure.ANDROID_ID
    )


    // Sorting by key makes the joined string independent of the map's insertion order.
    val paramsKeyTreeMap = params.toSortedMap()

    if (paramsKeyTreeMap != null) {
        for ((key, value1) in paramsKeyTreeMap) {
            // Doubles and Floats go through toIntIfInt before they are appended, Strings are
            // trimmed, and any other value uses its toString.
            if (value1 is Double) {
                builder.append(key).append("=")
                    .append(value1.toIntIfInt()).append("&")
            } else if (value1 is Float) {
                builder.append(key).append("=")
                    .append((value1).toIntIfInt()).append("&")
            } else if (value1 is String) {
                builder.append(key).append("=").append(value1.trim()).append("&")
            } else {
                builder.append(key).append("=").append(value1).append("&")
            }
        }
    }
    // The joined text keeps its trailing "&", for example "a=1&b=x&".
    val signSource = builder.append("").toString()
    val keyValueStrNoSign =
        EncryptUtils.encryptMD5ToString(
            EncryptUtils.encryptSHA1ToString(EncodeUtils.urlEncode(signSource)).uppercase(
                Locale.getDefault()
            )
        ).lowercase(
            Locale.getDefault()
        )
    // Stamp 13 gives 13%5=3 and 3%2=1, so the token is appended; stamp 10 gives 0, so it is
    // prefixed. A negative stamp leaves a remainder of zero or less, so it always takes the prefix
    // branch.
    return if (stamp % 5 % 2 == 1L) {
        keyValueStrNoSign + token
    } else {
        token + keyValueStrNoSign
    }
}

/**
 * 判断字符串是否为json格式
 */
fun String.isJson(): Boolean {
    // Only text whose trimmed form starts with { or [ is parsed; anything else is judged not JSON
    // without any parsing.
    return try {
        if (trim().startsWith("{")) {
            JSONObject(this)
        } else if (trim().startsWith("[")) {
            JSONArray(this)
        } else {
            // This return leaves the function at once and skips the true below.
            return false
        }
        true
    } catch (e: JSONException) {
        false
    }
}

/**
 * json格式化
 */
fun String.jsonFormat(): String {
    if (TextUtils.isEmpty(this)) {
        return "Empty/Null json content"
    }
    var message: String =this
    // If parsing fails, the trimmed input is returned unchanged. Text that starts with neither {
    // nor [ is also returned only trimmed.
    try {
        message = message.trim { it <= ' ' }
        if (message.startsWith("{")) {
            val jsonObject = JSONObject(message)
            message = jsonObject.toString(4) //最重要的方法，就一行，返回格式化的json字符串，其中的数字4是缩进字符数
        } else if (message.startsWith("[")) {
            val jsonArray = JSONArray(message)
            message = jsonArray.toString(4)
        }
    } catch (e: JSONException) {
    } catch (e: OutOfMemoryError) {
        message = "Output omitted because of Object size"
    }
    return message
}

/** n 行数  */
fun String.lengthBeforeNthNewLine(n: Int): Int {
    // Returns the index of the nth newline, which equals the number of characters before it. For
    // "ab\ncd\nef", n=2 gives 5, and n=3, with only two newlines, gives the full length 8.
    if (n <= 0) return 0

    var nthCounter = 0
    var len = 0

    for (match in Regex("\n").findAll(this)) {
        nthCounter++
        if (nthCounter == n) {
            len = match.range.first
            break
        }
    }

    return if (nthCounter < n) this.length else len
}

/**
 * Only one leading "#" is removed, so "##a" becomes "#a".
 */
fun String?.removeFirstTopic(): String? {
    if (this.isNullOrEmpty()) {
        return this
    }
    if (this.startsWith("#")) {
        return this.substring(1)
    }
    return this
}

/**
 * Empty input gives an empty list rather than a list holding one empty string.
 */
fun String.split1(): List<String> {
    return if (this.isNotEmpty()) {
        if (this.contains("·")) {
            this.split("·")
        } else {
            listOf(this)
        }
    } else {
        emptyList()
    }

}

/**
 * Same rules as split1 but on commas, and the list is mutable; "a,,b" keeps its empty middle
 * element.
 */
fun String.split2(): MutableList<String> {
    var result = mutableListOf<String>()
    if (this.isNotEmpty()) {
        if (this.contains(",")) {
            var parts = this.split(",")
            result = parts.toMutableList()
        } else {
            result = listOf(this).toMutableList()
        }

    }
    return result
}

fun String.toJsonRequestBody(): d0_2 {
    return toRequestBody("application/json; charset=utf-8".toMediaType())
}



/**
 * Reads every property of the receiver's runtime class through Kotlin reflection, keyed by
 * property name.
 */
fun <T : Any> T.toMap(): Map<String, Any?> {
    return this::class.members
            .filterIsInstance<KProperty1<T, *>>()
            .associate { it.name to it.get(this) }
}

fun String.trimIfNotEmpty(): String {
    // Blank input such as "   " is returned as is, not trimmed to "".
    return if (this.isBlank()) {
        this
    } else {
        this.trim()
    }
}



/** xml格式化  */
fun String?.xmlFormat(): String? {
    var xml: String? = this
    if (TextUtils.isEmpty(xml)) {
        return "Empty/Null xml content"
    }
    try {
        val xmlInput: Source = StreamSource(StringReader(xml))
        val xmlOutput = StreamResult(StringWriter())
        val transformer = TransformerFactory.newInstance().newTransformer()
        transformer.setOutputProperty(OutputKeys.INDENT, "yes")
        // Sets a two-space indent; if the transform fails, the original text is returned.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
        transformer.transform(xmlInput, xmlOutput)
        // A newline is put after every ">" character, including those the transformer has already
        // followed with a line break.
        xml = xmlOutput.writer.toString().replace(">".toRegex(), ">\n")
    } catch (e: TransformerException) {
    }
    return xml
}


fun Map<String, Any?>.toJsonRequestBody(): d0_2 {

    // The Map<String, Any> type token makes Moshi pick a map adapter; the JSON text then goes
    // through the String overload above.
    val parameterizedType: ParameterizedType = Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Any::class.java
    )
    val adapter = JsonHelper.getMoshi().adapter<Map<String, Any?>>(parameterizedType)
    val json: String = adapter.toJson(this)
    return json.toJsonRequestBody()
}
