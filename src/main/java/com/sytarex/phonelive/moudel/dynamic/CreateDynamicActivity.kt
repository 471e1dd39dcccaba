/*
 * Builds the screen for composing a post from text, an optional topic, a city label, a visibility
 * choice and at most one kind of media: up to nine images, one video or one voice clip. Media
 * starts from the launch extras or is added later through the picker and recording dialogs. It
 * lives as CreateDynamicBean items in the adapter, and a trailing item whose imgUrl is
 * "lastAddPicture" acts as the add-image button. On send, the sentinel item is stripped, every
 * media file is uploaded and the adapter list is serialized to JSON. The post is submitted through
 * DynamicViewModel only after all uploads report success. The upload dialog field must be created
 * before any upload starts, which only the confirm button does.
 */
package com.sytarex.phonelive.moudel.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityCreateDynamicBinding
import com.sytarex.phonelive.event.GroupSortEvent
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.dynamic.adapter.CreateDynamicAdapter
import com.sytarex.phonelive.moudel.dynamic.bean.CreateDynamicBean
import com.sytarex.phonelive.moudel.dynamic.dialog.RecordingDialog
import com.sytarex.phonelive.moudel.dynamic.dialog.TopicSelectDialog
import com.sytarex.phonelive.moudel.dynamic.dialog.VisibleSelectDialog
import com.sytarex.phonelive.moudel.dynamic.viewmodel.DynamicViewModel
import com.sytarex.phonelive.moudel.topic.viewmodel.TopicViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.SpacesItemDecoration
import com.sytarex.phonelive.utils.removeFirstTopic
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.moshi.Types

import app.chat.AudioController
import app.chat.EventBusHelper
import app.chat.LocationHelper

import json.JsonHelper

import app.imageloader.ImageLoader

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class CreateDynamicActivity : BaseActivity<ActivityCreateDynamicBinding>(ActivityCreateDynamicBinding::inflate) {

    /**
     * Counts how often judgeVoice has applied the grid layout; while it is zero the spacing
     * decoration is added, so the decoration is added once per screen.
     */
    private var showNumber = 0
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val contentCheckViewModel by viewModels<ContentCheckViewModel>()
    private val topicViewModel by viewModels<TopicViewModel>()
    private val dynamicAdapter by lazy { CreateDynamicAdapter() }
    /**
     * Created fresh on every confirm tap just before sendDynamic; upload and sendDynamic show it
     * without checking initialization, so they must not run before that.
     */
    private lateinit var uploadDialog: PictureLoadingDialog

    /**
     * Read from the launch extra; when true, initData opens the voice recording flow straight
     * away.
     */
    private var createVoice = false
    private var videoPath = ""
    private var topicId = ""
    private var topicName = ""
    /**
     * Image paths handed in at launch; each becomes one image item in initRecyclerView.
     */
    private var photoList = arrayListOf<String>()

    companion object {
        // Launches the composer with an optional video path, image paths and topic; null values
        // are still put into the intent, and initData skips them because it reads through
        // null-safe lets.
        fun Context.toCreateDynamicActivity(
            videoFilePath: String? = null,
            photoFilePath: ArrayList<String>? = null,
            topicName: String? = null,
            topicId: String? = null,
        ) {
            val intent = Intent(this, CreateDynamicActivity::class.java)
                .apply {
                    putExtra(VIDEO_FILE_PATH, videoFilePath)
                    putStringArrayListExtra(PHOTO_LIST_FILE_PATH, photoFilePath)
                    putExtra("topicName", topicName)
                    putExtra("topicId", topicId)
                }

            startActivity(intent)
        }

        // Launches the composer for a voice post; initData opens the voice recording flow when
        // createVoice is true.
        fun Context.toCreateDynamicActivity(
            createVoice: Boolean,
            topicName: String? = null,
            topicId: String? = null,
        ) {
            val intent = Intent(this, CreateDynamicActivity::class.java)
                .apply {
                    putExtra("createVoice", createVoice)
                    putExtra("topicName", topicName)
                    putExtra("topicId", topicId)
                }

            startActivity(intent)
        }


        const val VIDEO_FILE_PATH = "video_file_path"
        const val PHOTO_LIST_FILE_PATH = "photo_list_file_path"
    }

    //判断触摸点是否在控件之外
    private fun clickView(view: View, ev: MotionEvent): Boolean {
        // Converts the view's screen position into a box and compares the raw touch point against
        // it. A touch exactly on an edge counts as outside, because every comparison is strict.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Hides the emoji picker when a press starts anywhere outside it, before the event reaches
        // any child view.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (clickView(binding.emojiPicker, ev)) {
                binding.emojiPicker.visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //拼接url
    private fun getUrls(): String {
        // Returns an empty string for an empty list, which sendDynamic reads as a post with no
        // media. Otherwise it returns the whole adapter list as a JSON array, including thumb and
        // play fields filled in by upload.
        return if (dynamicAdapter.data.isEmpty()) {
            ""
        } else {
            val type = Types.newParameterizedType(
                MutableList::class.java,
                CreateDynamicBean::class.java
            )
            val adapter = JsonHelper.getMoshi()
                .adapter<MutableList<CreateDynamicBean>>(type)
            adapter.toJson(dynamicAdapter.data)
        }
    }

    override fun initData(bundle: Bundle?) {
        // Both visibility range controls start hidden, so the label sendDynamic compares holds
        // whatever text the layout gives it.
        binding.tvVisibleRange.visibility = View.GONE
        binding.tvVisibleRangeSelect.visibility = View.GONE

        intent.getStringExtra(VIDEO_FILE_PATH)?.let {
            videoPath = it
        }
        intent.getStringArrayListExtra(PHOTO_LIST_FILE_PATH)?.let {
            photoList = it
        }

        // The current field value, false, is the default when the extra is absent.
        intent.getBooleanExtra("createVoice", createVoice).let {
            createVoice = it
        }

        intent.getStringExtra("topicId")?.let {
            topicId = it
        }

        intent.getStringExtra("topicName")?.let {
            topicName = it
        }

        // The topic, list and emoji setup come before the voice check, so the recording dialog can
        // add its item to an adapter that is already attached.
        showTopic(topicName)
        initRecyclerView()
        initEmoji()
        // Requests the first page of base topics from TopicViewModel; this screen does not read
        // the result.
        topicViewModel.getTopicBaseList(1)
        if (createVoice) selectVoice()
    }


    private fun initEmoji() {
        // A picked emoji is appended to the end of the input text, not inserted at the cursor.
        binding.emojiPicker.setOnEmojiPickedListener { emoji ->
            binding.inputEdit.append(emoji.emoji)
        }

        // KeyboardUtils helpers for resizing with the soft keyboard and for input-method leaks
        // when the activity is torn down.
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
    }

    private fun initRecyclerView() {
        val list = ArrayList<CreateDynamicBean>()
        // A video path, if present, becomes the first item; launch images follow it in order.
        if (videoPath.isNotEmpty()) {
            val videoData = CreateDynamicBean().apply {
                videoUrl = videoPath
            }

            list.add(videoData)
        }

        val imageList = photoList.map {
            val imgData = CreateDynamicBean().apply {
                imgUrl = it
            }
            imgData
        }

        list.addAll(imageList)
        binding.messageList.adapter = dynamicAdapter
        // Layout selection and data are applied only when launch media exists; otherwise the list
        // stays empty with no layout manager until media is added.
        if (list.isNotEmpty()) {
            dynamicAdapter.setList(list)
            judgeVoice()
        }

        // Sentinel item re-appended after a video-container removal so the add-image tile stays
        // last.
        val addPictureData = CreateDynamicBean().apply {
            imgUrl = "lastAddPicture"
        }

        dynamicAdapter.addChildClickViewIds(R.id.videoContainer, R.id.imageDeleteLayout)
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                // The delete control removes the first item in the list, whatever position was
                // tapped, and stops any audio playback.
                if (view.id == R.id.imageDeleteLayout) {
                    dynamicAdapter.data.removeAt(0)
                    AudioController.stopPlay()
                    dynamicAdapter.notifyDataSetChanged()
                } else if (view.id == R.id.videoContainer) {
                    // With several items, the sentinel is taken out first so the tapped position
                    // still points at real media, then put back at the end if anything remains.
                    // For example, with [img, img, sentinel], tapping position 1 strips the
                    // sentinel, removes the second image and re-appends the sentinel, giving [img,
                    // sentinel].
                    if (dynamicAdapter.data.size > 1) {
                        //先移除添加图片的按钮
                        dynamicAdapter.data.toList().forEachIndexed { index, createDynamicBean ->
                            if (createDynamicBean.imgUrl == "lastAddPicture") {
                                dynamicAdapter.data.remove(createDynamicBean)
                            }
                        }

                        // removeAt on the adapter also notifies the list, unlike the direct data
                        // edits around it.
                        dynamicAdapter.removeAt(position)
                        if (dynamicAdapter.data.size > 0) {
                            dynamicAdapter.data.add(addPictureData)
                        }
                    } else {
                        // A single item is removed straight from the backing list, so a full
                        // refresh follows.
                        dynamicAdapter.data.removeAt(position)
                        dynamicAdapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            //判断是视频还是图片
            val clickData = dynamicAdapter.data[position]
            // Video is checked before image, so an item is previewed by whichever path it carries
            // first; the sentinel instead opens the image picker.
            if (clickData.videoUrl.isNotEmpty()) {
                PictureSelectorUtils.perView(
                    this@CreateDynamicActivity,
                    0,
                    arrayListOf(LocalMedia().apply {
                        this@apply.path = clickData.videoUrl
                    })
                )
            } else if (clickData.imgUrl.isNotEmpty()) {
                if (clickData.imgUrl == "lastAddPicture") {
                    //跳转到添加图片
                    selectPhoto()
                } else {
                    PictureSelectorUtils.perView(
                        this@CreateDynamicActivity,
                        0,
                        arrayListOf(LocalMedia().apply {
                            this@apply.path = clickData.imgUrl
                        })
                    )
                }
            }
        }
    }

    //有语音时使用列表布局，否则使用三列网格布局
    private fun judgeVoice() {
        // Chooses the layout manager per item: an item with voice sets a single-column list, any
        // other item sets a three-column grid. The grid spacing decoration is added only while
        // showNumber is still zero.
        dynamicAdapter.data.forEachIndexed { _, createDynamicBean ->
            if (createDynamicBean.hasVoice()) {
                binding.messageList.layoutManager = LinearLayoutManager(this@CreateDynamicActivity)
                return@forEachIndexed
            } else {
                if (showNumber == 0) {
                    binding.messageList.addItemDecoration(SpacesItemDecoration(4))
                }

                showNumber++
                binding.messageList.layoutManager = GridLayoutManager(this@CreateDynamicActivity, 3)
            }
        }
    }


    //选择照片 最多9张
    private fun selectPhoto() {
        var video = 0
        var image = 0
        var voice = 0
        // The sentinel has imgUrl set, so it is excluded explicitly from the image count.
        dynamicAdapter.data.forEachIndexed { index, createDynamicBean ->
            if (createDynamicBean.hasVideo()) {
                video++
            }

            if (createDynamicBean.hasImg() && createDynamicBean.imgUrl != "lastAddPicture") {
                image++
            }

            if (createDynamicBean.hasVoice()) {
                voice++
            }
        }

        // Media kinds are exclusive: an existing voice clip or video blocks images, checked in
        // that order before the nine-image cap.
        if (voice >= 1) {
            ToastUtils.showShort("已有语音，不能再添加图片")
            return
        }

        if (video >= 1) {
            ToastUtils.showShort("已有视频，不能再添加图片")
            return
        }

        if (image >= 9) {
            ToastUtils.showShort("最多添加9张图片")
            return
        }

        val addPictureData = CreateDynamicBean().apply {
            imgUrl = "lastAddPicture"
        }

        // Asks the picker for only the remaining slots; for example, with 4 images already present
        // it allows at most 5 more.
        PictureSelectorUtils.selectMultiple(this@CreateDynamicActivity, 9 - image) {
            if (it.isEmpty()) {
                return@selectMultiple
            }
            it.forEachIndexed { index, s ->
                val imgData = CreateDynamicBean().apply {
                    imgUrl = s
                }

                //添加图片前先移除添加图片的按钮
                dynamicAdapter.data.toList().forEachIndexed { index, createDynamicBean ->
                    if (createDynamicBean.imgUrl == "lastAddPicture") {
                        dynamicAdapter.data.remove(createDynamicBean)
                    }
                }

                dynamicAdapter.addData(imgData)
                if (dynamicAdapter.data.size < 9) {
                    dynamicAdapter.data.add(addPictureData)
                }
                dynamicAdapter.notifyDataSetChanged()
            }
            // Runs once after all picked images are added, to choose the layout for the new list.
            judgeVoice()
        }
    }

    //选择视频 最多1个
    private fun selectVideo() {
        var video = 0
        var image = 0
        var voice = 0

        // Here every item with an image counts, so any image item present blocks adding a video.
        dynamicAdapter.data.forEachIndexed { index, createDynamicBean ->
            if (createDynamicBean.hasVideo()) {
                video++
            }

            if (createDynamicBean.hasImg()) {
                image++
            }

            if (createDynamicBean.hasVoice()) {
                voice++
            }
        }

        // Order of checks decides the message: voice first, then images, then an existing video.
        if (voice >= 1) {
            ToastUtils.showShort("已有语音，不能再添加视频")
            return
        }

        if (image >= 1) {
            ToastUtils.showShort("已有图片，不能再添加视频")
            return
        }

        if (video >= 1) {
            ToastUtils.showShort("只能添加一个视频")
            return
        }

        PictureSelectorUtils.selectVideo(
            this@CreateDynamicActivity
        ) {
            if (it.isNullOrEmpty()) {
                return@selectVideo
            }

            // The picked video is appended without a sentinel, so no add-image tile follows a
            // video.
            val imgData = CreateDynamicBean().apply {
                videoUrl = it
            }

            dynamicAdapter.addData(imgData)
            judgeVoice()
        }
    }

    //选择语音 最多1个
    private fun selectVoice() {
        var video = 0
        var image = 0
        var voice = 0
        dynamicAdapter.data.forEachIndexed { index, createDynamicBean ->
            if (createDynamicBean.hasVideo()) {
                video++
            }

            if (createDynamicBean.hasImg()) {
                image++
            }

            if (createDynamicBean.hasVoice()) {
                voice++
            }
        }

        // Same exclusivity rule as the other pickers; only when the list holds no video, image or
        // voice item does the recording dialog open.
        if (video >= 1) {
            ToastUtils.showShort("已有视频，不能再添加语音")
            return
        }

        if (image >= 1) {
            ToastUtils.showShort("已有图片，不能再添加语音")
            return
        }

        if (voice >= 1) {
            ToastUtils.showShort("只能添加一个语音")
            return
        }

        showRecordingDialog()
    }

    //发动态
    private fun sendDynamic() {
        // The sentinel must go before upload and serialization, or it would be counted, uploaded
        // and written into the JSON.
        dynamicAdapter.data.toList().forEachIndexed { index, createDynamicBean ->
            if (createDynamicBean.imgUrl == "lastAddPicture") {
                dynamicAdapter.data.remove(createDynamicBean)
                return@forEachIndexed
            }
        }
        dynamicAdapter.notifyDataSetChanged()

        // Visibility code is 0 only when the label reads "everyone" (所有人); any other text,
        // including the layout's default, gives 1.
        val statusCode = if (binding.tvVisibleRangeSelect.text.toString() == "所有人") {
            //所有人
            0
        } else {
            //仅自己可见
            1
        }

        val content = binding.inputEdit.text.toString().trim()
        // The city comes from the send button's label, which is emptied when the user hides the
        // location.
        val city = binding.sendButton.text.toString()

        upload {
            uploadDialog.show()
            val imgs: String = getUrls()
            // Media type is inferred from the serialized JSON: 3 when there is no media, 2 if any
            // path contains ".mp4", 4 if any contains ".mp3", otherwise 1. An .mp4 path wins over
            // .mp3 because it is tested first.
            var type = 1
            if (imgs.isEmpty()) {
                type = 3
            } else if (imgs.contains(".mp4")) {
                type = 2
            } else if (imgs.contains(".mp3")) {
                type = 4
            }

            //判断所有的资源是否均已上传
            var judgePass = true
            // Every item must pass checkAvailable after upload; a single failing item aborts the
            // post with a retry message.
            dynamicAdapter.data.forEachIndexed { index, createDynamicBean ->
                if (!createDynamicBean.checkAvailable()) {
                    judgePass = false
                }
            }

            if (!judgePass) {
                uploadDialog.dismiss()
                ToastUtils.showShort("上传失败，请重新上传")
                return@upload
            }

            if (type == 2 || type == 4) {
                dynamicAdapter.data.last().play
            } else {
                ""
            }

            // A post needs text or media; the check runs after upload, so an empty post with no
            // media reaches it at once.
            if (content.isEmpty() && imgs.isEmpty()) {
                uploadDialog.dismiss()
                ToastUtils.showShort("帖子不能为空！")
                return@upload
            }

            dynamicViewModel.sendDynamic(
                statusCode,
                type,
                content,
                imgs,
                topicId,
                city
            ) {
                // On success the dialog closes, a GroupSortEvent(true) is posted, the server
                // message is shown, and the screen closes after a two-second delay.
                uploadDialog.dismiss()
                EventBusHelper.post2(GroupSortEvent(true))
                ToastUtils.showShort(it)
                runBlocking {
                    delay(2000L)
                    finish()
                }
            }
        }
    }


    //录音
    private fun showRecordingDialog() {
        // Recording opens only after the permission check for code 2 passes; the dialog is created
        // anew on each call.
        PermissionAllUtils.checkPermission(
            this@CreateDynamicActivity,
            null,
            2
        ) {
            val recordingDialog = RecordingDialog()
            // Per the existing note, this enables a three-second recording mode in the dialog.
            recordingDialog.isOpenThreeSecond = true //设置有三秒的录音
            // The returned duration is divided by 1000 and stored as text on the new voice item,
            // which then switches the list to the single-column layout.
            recordingDialog.okFun = { filePath, duration ->
                val voiceData = CreateDynamicBean().apply {
                    voiceUrl = filePath
                    this@apply.duration = (duration / 1000).toString()
                }
                dynamicAdapter.addData(voiceData)
                judgeVoice()
            }

            recordingDialog.show(supportFragmentManager, "RecordingDialog")
        }
    }


    private fun showTopic(topic: String) {
        // An empty topic leaves the tag hidden and the select prompt visible; otherwise the tag
        // shows the name after removeFirstTopic.
        if (topic.isNotEmpty()) {
            binding.tagText.visibility = View.VISIBLE
            binding.okText.visibility = View.GONE
            binding.tagText.text = topic.removeFirstTopic()
        }
    }


    private fun showTopicSelectDialog() {
        val dialog = TopicSelectDialog()
        dialog.setCallBack { id, name ->
            showTopic(name)
            // The id from the dialog is kept as text and sent unchanged with the post.
            topicId = id.toString()
        }

        dialog.show(supportFragmentManager, "TopicSelectDialog")
    }


    override fun onLazyClick() {
        super.onLazyClick()

        // The actions follow the bindings, not the icon names: the emoji icon opens image
        // selection, the image icon opens video selection, the more icon opens voice recording,
        // and the send icon shows the emoji picker.
        setOnClick(
            binding.avatarImage,
            binding.confirmText,
            binding.sendButton,
            binding.cancelText,
            binding.tagText,
            binding.okText,
            binding.sendIcon,
            binding.emojiIcon,
            binding.imageIcon,
            binding.moreIcon,
            binding.tvVisibleRangeSelect
        ) {
            when (it) {
                binding.avatarImage -> {
                    finish()
                }

                binding.confirmText -> {
                    // The loading dialog is created here, before sendDynamic, because upload and
                    // the send callback show and dismiss it.
                    binding.confirmText.setEmojiCompatEnabled(false)
                    uploadDialog = PictureLoadingDialog(this)
                    sendDynamic()
                }

                binding.sendButton -> {
                    // Clearing the text matters: sendDynamic reads this label as the city, so a
                    // hidden location sends an empty city.
                    binding.sendButton.text = ""
                    binding.sendButton.visibility = View.GONE
                    binding.cancelText.visibility = View.VISIBLE
                }

                binding.cancelText -> {
                    // Uses the cached city name when present; otherwise it requests a location and
                    // fills the label in the callback.
                    var str = LocationHelper.getCityName(this)

                    if (str.isEmpty()) {
                        LocationHelper.requestLocation() {
                            str = LocationHelper.getCityName(this)
                            binding.sendButton.text = str
                            binding.sendButton.visibility = View.VISIBLE
                            binding.cancelText.visibility = View.GONE
                        }
                    } else {
                        binding.sendButton.text = str
                        binding.sendButton.visibility = View.VISIBLE
                        binding.cancelText.visibility = View.GONE
                    }
                }

                binding.tagText -> {
                    // Tapping the shown topic removes it: the id is cleared and the select prompt
                    // returns.
                    topicId = ""
                    binding.tagText.text = ""
                    binding.tagText.visibility = View.GONE
                    binding.okText.visibility = View.VISIBLE
                }

                binding.okText -> {
                    showTopicSelectDialog()
                }

                binding.sendIcon -> {
                    // When the keyboard is open it is hidden first and the picker shown 200 ms
                    // later, so the two do not appear together; otherwise the picker shows at
                    // once.
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this)
                        binding.emojiPicker.postDelayed({
                            binding.emojiPicker.visibility = View.VISIBLE
                        }, 200L)
                    } else {
                        binding.emojiPicker.visibility = View.VISIBLE
                    }
                }

                binding.emojiIcon -> {
                    // Two nested permission checks (codes 4 then 1) must both pass before the
                    // picker opens; the image icon uses the same pair.
                    PermissionAllUtils.checkPermission(
                        this@CreateDynamicActivity,
                        null,
                        4
                    ) {
                        PermissionAllUtils.checkPermission(
                            this@CreateDynamicActivity,
                            null,
                            1
                        ) {
                            selectPhoto()
                        }
                    }
                }

                binding.imageIcon -> {
                    //给权限
                    PermissionAllUtils.checkPermission(
                        this@CreateDynamicActivity,
                        null,
                        4
                    ) {
                        PermissionAllUtils.checkPermission(
                            this@CreateDynamicActivity,
                            null,
                            1
                        ) {
                            selectVideo()
                        }
                    }
                }

                binding.moreIcon -> {
                    // Voice is gated by the same permission code that showRecordingDialog checks
                    // again.
                    PermissionAllUtils.checkPermission(
                        this@CreateDynamicActivity,
                        null,
                        2
                    ) {
                        selectVoice()
                    }
                }

                binding.tvVisibleRangeSelect -> {
                    showVisibleSelectDialog()
                }
            }
        }

    }

    private fun showVisibleSelectDialog() {
        val dialog = VisibleSelectDialog()
        // Only ids 0 and 1 change the label, to "everyone" or "visible only to me"; this text is
        // what sendDynamic turns into the visibility code.
        dialog.setCallBack { id, text ->
            when (id) {
                0 -> binding.tvVisibleRangeSelect.text = "所有人"
                1 -> binding.tvVisibleRangeSelect.text = "仅自己可见"
            }
        }

        dialog.show(supportFragmentManager, "VisibleSelectDialog")
    }


    private fun upload(complete: () -> Unit) {
        // No media means nothing to upload, so the completion runs straight away.
        if (dynamicAdapter.data.isEmpty()) {
            complete.invoke()
            return
        }
        uploadDialog.show()
        // Expected success callbacks: 2 per video (cover plus file) and 1 per other item. For
        // example, one video gives 2, three images give 3.
        var uploadSize = 0L
        dynamicAdapter.data.forEachIndexed { index, createDynamicBean ->
            uploadSize += if (createDynamicBean.hasVideo()) {
                2
            } else {
                1
            }
        }

        val count = AtomicInteger(0)
        // Each success increments the shared counter; when it equals the expected total the dialog
        // closes and the completion runs once. The second argument is ignored.
        val uploadSuccess = { total: Int, errorStr: String ->
            count.getAndIncrement()
            if (count.get() == total) {
                uploadDialog.dismiss()
                complete.invoke()
            }
        }
        // Any failure closes the dialog and shows the error; completion is not called, so the post
        // is not sent.
        val uploadError = { it: String ->
            uploadDialog.dismiss()
            ToastUtils.showShort(it)
        }


        dynamicAdapter.data.forEachIndexed { index, createDynamicBean ->
            if (createDynamicBean.hasVideo()) {
                //视频需要同时上传视频和封面
                ImageLoader.loadVideoCover(this, createDynamicBean.videoUrl) {
                    uploadViewModel.uploadFile(it, {
                        createDynamicBean.thumb = it
                        uploadSuccess(uploadSize.toInt(), it)
                    }, uploadError)
                }
                uploadViewModel.uploadFile(createDynamicBean.videoUrl, {
                    createDynamicBean.play = it
                    uploadSuccess(uploadSize.toInt(), it)
                }, uploadError)
            }

            if (createDynamicBean.hasImg()) {
                // Images and voice clips each store their uploaded URL in play, which getUrls then
                // serializes.
                uploadViewModel.uploadFile(createDynamicBean.imgUrl, {
                    createDynamicBean.play = it
                    uploadSuccess(uploadSize.toInt(), it)
                }, uploadError)
            }

            if (createDynamicBean.hasVoice()) {
                uploadViewModel.uploadFile(createDynamicBean.voiceUrl, {
                    createDynamicBean.play = it
                    uploadSuccess(uploadSize.toInt(), it)
                }, uploadError)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice preview when the screen leaves the foreground.
        AudioController.stopPlay()
    }

}
