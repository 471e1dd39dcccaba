/*
 * Supplies ExoPlayer with data sources that serve video bytes from the app-wide
 * MyApplication.simpleCache and fetch anything missing over the network. Each created source wraps
 * a fresh upstream source, while every factory shares the one cache.
 */
package com.sytarex.phonelive.moudel.player

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.sytarex.phonelive.base.MyApplication

class VideoCacheDataSourceFactory( context: Context) : DataSource.Factory {

    // 默认的 DataSource.Factory (Network)
    private val defaultDataSourceFactory = DefaultDataSourceFactory(context, "exoplayer-cache")

    override fun createDataSource(): DataSource {
        return CacheDataSource(
            MyApplication.simpleCache,  // 缓存实例
            defaultDataSourceFactory.createDataSource(),
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
    }
}
