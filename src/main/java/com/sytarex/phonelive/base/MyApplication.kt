/*
 * Application entry point that sets up shared libraries and tracks activity state for the rest of
 * the app. onCreate stores the instance and context in the companion and registers the lifecycle
 * tracker, then configures the database, image loading, JSON, toasts, the API client, the image
 * picker and pull-to-refresh defaults. Heavier services such as push, chat, location, the video
 * cache and the order-notice receiver start only when initServices is called. The tracker keeps
 * the started count, the resumed activity and the created activity names in the companion, and
 * mirrors the resumed activity into ActivityHolder for the receiver's popup.
 */
package com.sytarex.phonelive.base

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import app.api.ApiClient
import app.api.ApiConfig
import app.api.ContentCheckHostInterceptor
import app.api.LogPrinter
import app.api.LoggingInterceptor
import app.api.LoggingInterceptor2
import app.api.TokenInterceptor
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.chat.LocationHelper
import app.chat.NotificationChannelHelper
import app.chat.ZimChatManager
import app.imageloader.ImageLoader
import app.imageloader.ImageLoaderAdapter
import app.json.JsonHelper
import app.json.JsonTypeAdapter
import app.res.ColorRes
import app.res.DrawableRes
import app.sdk.SdkContext
import app.startup.StartupSdk
import cn.jiguang.api.JCoreInterface
import cn.jiguang.internal.JConstants
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.reflect.TypeToken
import com.sytarex.phonelive.db.ObjectBox
import com.sytarex.phonelive.dialog.PopupUtils
import com.sytarex.phonelive.moudel.jpush.noticeBean.NoticeTopGroup
import com.sytarex.phonelive.utils.FileLoggingTree
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.view.CropImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.objectbox.android.AndroidObjectBrowser
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber
import androidx.localbroadcastmanager.content.LocalBroadcastManager


class MyApplication : Application() {

    companion object {
        /**
         * Picks kxm.log in the app's external files directory, or a temp file named kxm*.log when
         * appContext is still null or there is no external directory.
         */
        private object LogFileFactory : () -> File {
            override fun invoke(): File {
                return appContext?.getExternalFilesDir(null)?.let { File(it, "kxm.log") } ?: File.createTempFile("kxm", ".log")
            }
        }

        /**
         * Resolved once on first access, so reading it before onCreate sets appContext fixes the
         * temp-file fallback for the rest of the process.
         */
        val logFile: File by lazy(LogFileFactory)

        /**
         * Sets 10-second connect and read timeouts, takes the debug flag and both base URLs from
         * AppConfig, then adds the token, content-check host and two logging interceptors in that
         * order. The content-check URL is passed as a lambda, so it is read each time the
         * interceptor calls it rather than once here.
         */
        private object HttpConfigInit : (ApiConfig) -> Unit {
            override fun invoke(config: ApiConfig) {
                config.connectTimeout = 10
                config.readTimeout = 10
                config.timeUnit = TimeUnit.SECONDS
                val appConfig = AppConfig
                config.debug = appConfig.isDebug
                config.debugUrl = appConfig.testApiBaseUrl
                config.releaseUrl = appConfig.apiBaseUrl
                config.interceptors.add(TokenInterceptor())
                config.interceptors.add(ContentCheckHostInterceptor { appConfig.contentCheckBaseUrl })
                config.interceptors.add(LoggingInterceptor2())
                config.interceptors.add(
                    LoggingInterceptor(
                        LogPrinter(),
                        LoggingInterceptor.LogLevel.ALL
                    )
                )
            }
        }

        /**
         * Set first thing in onCreate, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set
        /**
         * Assigned in initVideoCache during initServices, and reading it before then throws.
         */
        lateinit var simpleCache: Cache

        /**
         * The activity between its onResume and onPause. A pause clears it only if the pausing
         * activity is still the one held, so a late pause from an older activity does not wipe the
         * newer one.
         */
        var currentActivity: Activity? = null
        /**
         * Rises on each start and falls on each stop, so it counts started activities. For
         * example, A starts (1), B starts (2), A stops (1), and hasStartedActivities stays true.
         */
        var startedCount: Int = 0

        var appContext: Context? = null
            private set

        var appInForeground: Boolean = true
            private set

        @JvmStatic
        val hasStartedActivities: Boolean
            get() = startedCount > 0

        /**
         * Class names of created activities not yet destroyed. Duplicates are kept and remove
         * drops only the first match, so two live instances of one class appear twice until both
         * are destroyed.
         */
        val activityNames: MutableList<String> = mutableListOf<String>()
    }

    /**
     * Hands HttpConfigInit to ApiClient.configure, which sets up the shared HTTP client.
     */
    private fun initLog() {
        ApiClient.configure(HttpConfigInit)
    }

    /**
     * Sets global image loader defaults with DiskCacheStrategy.ALL, so both source and transformed
     * images are cached on disk.
     */
    private fun initUmeng() {
        ImageLoader.applyDefaults(-1, -1, DiskCacheStrategy.ALL)
    }

    /**
     * Single-image picking, with no camera option and no cropping.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = ImageLoaderAdapter()
        imagePicker.isShowCamera = false
        imagePicker.isCrop = false // 是否允许裁剪（单选才有效）
        imagePicker.isSaveRectangle = true // 是否按矩形区域保存
        imagePicker.selectLimit = 1 // 选中数量限制
        imagePicker.isMultiMode = false
        imagePicker.style = CropImageView.Style.RECTANGLE // 裁剪框的形状
        imagePicker.focusWidth = 1000 // 裁剪框的宽度。单位像素（圆形自动取高度）
        imagePicker.focusHeight = 1000 // 裁剪框的高度。单位像素（圆形自动取高度）
        imagePicker.outPutX = 1000 // 保存文件的宽度。单位像素
        imagePicker.outPutY = 1000 // 保存文件的高度。单位像素
    }

    /**
     * The log flags are set before init, so the SDK starts with full debug logging.
     */
    private fun initJPush() {
        JConstants.CMD_TO_PRINT_ALL_LOG = true
        JPushInterface.setDebugMode(true)
        JCoreInterface.setDebugMode(true)
        JPushInterface.init(this)
    }

    private fun initIm() {
        JsonHelper.setTypeAdapters(setOf(JsonTypeAdapter()))
    }

    private fun initSdkContext(context: Context?) {
        SdkContext.init(context)
    }

    /**
     * Registering from onCreate, before any activity exists, lets ActivityTracker see every
     * activity from the first one.
     */
    private fun registerCallbacks() {
        registerActivityLifecycleCallbacks(ActivityTracker())
        registerComponentCallbacks(ComponentListener())
    }

    private fun initToast() {
        ToastUtils.getDefaultMaker().setBgResource(DrawableRes.toastBackground).setGravity(17, 0, 0).setTextColor(-0x1).setTextSize(14)
    }

    /**
     * ExoPlayer cache under cacheDir/video_cache, evicting least recently used data past 500 MB,
     * with its index kept in a standalone database. SimpleCache locks its folder, so a second
     * instance on the same folder in one process fails.
     */
    private fun initVideoCache() {
        val videoCacheDir = File(cacheDir, "video_cache")
        val maxCacheSize: Long = 500 * 1024 * 1024 // 500 MB
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        val databaseProvider = StandaloneDatabaseProvider(this)
        simpleCache = SimpleCache(videoCacheDir, evictor, databaseProvider)
    }

    /**
     * Default factories SmartRefreshLayout uses for layouts that set no header or footer. Each
     * call builds a new classic header or footer tinted with the refresh accent color.
     */
    private fun initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            this.createRefreshHeader(
                context
            )
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            this.createRefreshFooter(
                context
            )
        }
    }

    private fun createRefreshHeader(context: Context): RefreshHeader {
        val classicsHeader = ClassicsHeader(context)
        val accentColor = getColor(ColorRes.refreshAccent)
        return classicsHeader.setAccentColor(accentColor)
    }

    private fun createRefreshFooter(context: Context): RefreshFooter {
        val classicsFooter = ClassicsFooter(context)
        val accentColor = getColor(ColorRes.refreshAccent)
        return classicsFooter.setAccentColor(accentColor)
    }

    /**
     * instance and appContext are set before anything else so later steps and logFile can reach
     * them, and callbacks are registered before the first activity is created.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        appsupport.application = this
        registerCallbacks()
        initObjectBox()
        initUmeng()
        initIm()
        initToast()
        initLog()
        initImagePicker()
        initRefreshLayout()
    }


    /**
     * Android calls onTerminate only on emulated processes, so on devices this cleanup cannot be
     * relied on.
     */
    override fun onTerminate() {
        currentActivity = null
        activityNames.clear()
        super.onTerminate()
    }

    /**
     * Lifecycle callbacks for every activity in the process, arriving on the main thread, that
     * keep the companion's activity state current.
     */
    private class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityNames.add(activity.javaClass.name)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityNames.remove(activity.javaClass.name)
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity == activity) {
                currentActivity = null
                ActivityHolder.currentActivity = null
            }
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            // The order-notice receiver reaches the screen through ActivityHolder.
            ActivityHolder.currentActivity = activity
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            val count: Int = startedCount + 1
            startedCount = count
        }

        override fun onActivityStopped(activity: Activity) {
            val count: Int = startedCount - 1
            startedCount = count
        }
    }

    private class ComponentListener : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
        }

        override fun onLowMemory() {
        }
    }

    /**
     * Created with the application and registered in initServices through LocalBroadcastManager,
     * so it receives only in-process NEW_ORDER_NOTICE broadcasts.
     */
    private val orderReceiver = OrderNoticeReceiver()
    private class OrderNoticeReceiver : BroadcastReceiver() {
        // Subclassing TypeToken keeps the generic NoticeTopGroup type available to Gson at
        // runtime.
        private class NoticeTypeToken : TypeToken<NoticeTopGroup?>()

        // Does nothing when no activity is resumed or the resumed one is not a FragmentActivity.
        // Otherwise it parses the bean extra as JSON into NoticeTopGroup and shows it as a popup
        // over the current activity.
        override fun onReceive(context: Context?, intent: Intent?) {
            val currentActivity = currentActivity
            val fragmentManager = ActivityHolder.getFragmentManager()
            if (fragmentManager == null) return
            if (intent?.action == "NEW_ORDER_NOTICE") {
                val json = intent.getStringExtra("bean")
                val bean: NoticeTopGroup =
                    GsonUtils.fromJson(json, NoticeTypeToken().getType())
                PopupUtils().showNoticeTopGroup(currentActivity!!, bean)
            }

        }
    }

    /**
     * Opens the ObjectBox store, and when AppConfig.isDebug is true also starts the ObjectBox
     * browser against it.
     */
    private fun initObjectBox() {
        ObjectBox.init(this)
        if (AppConfig.isDebug) {
            val browser = AndroidObjectBrowser(ObjectBox.get())
            browser.start(this)
        }
    }

    /**
     * Starts services left out of onCreate, in order: SdkContext, push, chat, startup, file
     * logging, location, the video cache, then the order-notice receiver and notification channel.
     * Any throwable is printed and swallowed, so a failure skips every later step while the app
     * keeps running. For example, if ZimChatManager.init throws, no Timber tree, video cache or
     * receiver is set up.
     */
    fun initServices() {
        try {
            initSdkContext(this)
            initJPush()
            ZimChatManager.init(this)
            StartupSdk.init(this)
            // appContext is set by now, so logFile resolves to the external files directory when
            // one is available.
            Timber.plant(FileLoggingTree(logFile))
            LocationHelper.init(this)
            initVideoCache()

            LocalBroadcastManager.getInstance(this)
                .registerReceiver(orderReceiver, IntentFilter("NEW_ORDER_NOTICE"))
            NotificationChannelHelper.createOrderNotificationChannel(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
