package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * The one Moshi of the app. Beans with @JsonClass(generateAdapter = true) are read by their
 * generated *JsonAdapter; the factories set through setTypeAdapters come first.
 * moshi, parser, mapper, gson and the functions below all hand out the same instance.
 */
object JsonHelper {

    /** 全局工厂，ResultAdapterFactory 解析 data 时优先使用 */
    var factories: List<JsonAdapter.Factory> = emptyList()
        private set

    @get:JvmName("moshiInstance")
    var moshi: Moshi = build()
        private set

    @get:JvmName("parserInstance")
    val parser: Moshi get() = moshi
    val mapper: Moshi get() = moshi
    val gson: Moshi get() = moshi

    fun moshi(): Moshi = moshi
    fun gson(): Moshi = moshi
    fun jsonParser(): Moshi = moshi
    fun serializer(): Moshi = moshi
    fun getParser(): Moshi = moshi
    fun getMoshi(): Moshi = moshi

    /** Registers the factories and rebuilds the Moshi with them. */
    fun setTypeAdapters(adapters: Set<JsonAdapter.Factory>) {
        factories = adapters.toList()
        moshi = build()
    }

    private fun build(): Moshi = Moshi.Builder().apply {
        factories.forEach { add(it) }
    }.build()
}
