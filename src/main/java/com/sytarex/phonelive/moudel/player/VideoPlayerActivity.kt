/*
 * Plays a single video whose URL comes from the "videoUrl" intent extra, reading through the
 * caching data source. The player is built and attached to the view in initData, paused in onStop
 * and released in onDestroy. The companion functions are the launchers that put that extra.
 */
package com.sytarex.phonelive.moudel.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.PlayerPageBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.sytarex.phonelive.base.BaseActivity

class VideoPlayerActivity : BaseActivity<PlayerPageBinding>(PlayerPageBinding::inflate) {

    private var cacheDataSourceFactory: CacheDataSource? = null

    private lateinit var player:ExoPlayer
    override fun initData(savedInstanceState: Bundle?) {
        val videoUrl = intent.getStringExtra("videoUrl")
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        // With a null or empty URL, the player stays attached but has no media, so nothing plays.
        if(!videoUrl.isNullOrEmpty()){
            // A new factory is made per launch, but all of them read and write the same shared
            // cache.
            val cacheDataSourceFactory =  VideoCacheDataSourceFactory(this)
            val mediaItem = MediaItem.fromUri(videoUrl)
            val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
            player.setMediaSource(mediaSource)
            player.prepare()
            // Playback starts on its own once enough data has buffered.
            player.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // player is lateinit, so if initData never ran, accessing it throws; the catch logs that
        // instead of crashing.
        try {
            player.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The player pauses here and is released in onDestroy, so it plays on after the screen comes
     * back. Each call is wrapped so anything it throws is only logged.
     */
    override fun onStop() {
        super.onStop()
        try {
            player.pause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Lets Java callers use VideoPlayerActivity.toVideoPlayerActivity(context, url) as a
         * static method.
         */
        @JvmStatic
        fun toVideoPlayerActivity(context: Context, url: String) = context.toVideoPlayerActivity(url)

        /**
         * The extension compiles to the same JVM signature (Context, String) as the static
         * function above, so it needs a distinct JVM name to avoid a clash.
         */
        @JvmName("startVideoPlayerActivity")
        fun Context.toVideoPlayerActivity(url:String){
            val intent = Intent(this,VideoPlayerActivity::class.java)
            // The key must match the one initData reads.
            intent.putExtra("videoUrl",url)
            this.startActivity(intent)
        }
    }
}
