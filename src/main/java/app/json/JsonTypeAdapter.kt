package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Reads and writes the Kotlin beans that have no generated adapter (the IM message payloads
 * GameCard, GiftSendInfo, ExtendedInfo, ExtendedData ...); a bean with a generated adapter keeps it.
 */
class JsonTypeAdapter : JsonAdapter.Factory by KotlinJsonAdapterFactory()
