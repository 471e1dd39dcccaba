/*
 * An activity where the user picks at most one label, enters text and collects up to six photos,
 * then submits them together as a card. The photo list holds image URL strings, and one empty
 * string serves as the "add photo" slot. Tapping that slot runs two permission checks, then
 * picking and compression, then upload, then a content check; only an image that passes the check
 * is added to the list. Labels arrive through the view model's live data after initData starts the
 * fetch. Submitting sends the selected label id, the text and the non-empty photo entries, and
 * closes the screen in the success callback.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import app.binding.ActivityEditFriendCardBinding

import app.res.DrawableRes
import app.res.ResourceIds

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.friend.FriendCardRuleActivity.Companion.toFriendCardRuleActivity
import com.sytarex.phonelive.moudel.friend.adapter.CardLabelAdapter
import com.sytarex.phonelive.moudel.friend.adapter.CardPhotoAdapter
import com.sytarex.phonelive.moudel.friend.viewmodel.FriendCardViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.entity.LocalMedia

class EditFriendCardActivity : BaseActivity<ActivityEditFriendCardBinding>(ActivityEditFriendCardBinding::inflate) {

    private val adapter by lazy {
        CardLabelAdapter()
    }

    internal val photoAdapter by lazy {
        CardPhotoAdapter()
    }

    private val cardViewModel by viewModels<FriendCardViewModel>()
    private val uploadViewModel by viewModels<UploadViewModel>()
    internal val contentCheckViewModel by viewModels<ContentCheckViewModel>()
    private fun initRecyclerView() {
        binding.resultList.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ResourceUtils.getDrawable(DrawableRes.divider))
        binding.resultList.addItemDecoration(dividerItemDecoration)
        // Single-choice toggle. With items 0..2 and item 1 selected, tapping 1 leaves nothing
        // selected, while tapping 2 selects only item 2.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, bean ->
                bean.apply {
                    selected = if (index == position) !selected else false
                }
            }
            adapter.notifyDataSetChanged()
        }
        binding.suggestionList.adapter = photoAdapter
        // An empty entry is the placeholder slot for adding a photo
        if (photoAdapter.data.none { it.isEmpty() }) {
            photoAdapter.addData("")
        }
        photoAdapter.addChildClickViewIds(ResourceIds.ivDelete, ResourceIds.ivPhoto)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == ResourceIds.ivDelete) {
                adapter.removeAt(position)
                // A full list of six photos has no placeholder, so after a delete one is added
                // again to let the user pick another photo.
                if (photoAdapter.data.none { it.isEmpty() }) {
                    photoAdapter.addData("")
                }
                updatePhotoText()
            } else {
                // The placeholder starts the permission and picking flow. A real photo opens a
                // preview instead.
                if (photoAdapter.data[position].isEmpty()) {
                    requestPermission()
                } else {
                    // The placeholder is always last, so an adapter position matches the index in
                    // this filtered list. For example, with [a, b, ""], tapping b passes position
                    // 1, and b is at index 1 in [a, b].
                    PictureSelectorUtils.perView(this, position, ArrayList(photoAdapter.data.filter { it.isNotEmpty() }.map {
                        LocalMedia().apply {
                            path = it
                        }
                    })) {
                        // The index reported by the preview removes the same item from the
                        // adapter, for the same reason the positions match above.
                        photoAdapter.removeAt(it)
                        if (photoAdapter.data.none { it.isEmpty() }) {
                            photoAdapter.addData("")
                        }
                        updatePhotoText()
                    }
                }
            }
        }
    }

    private fun requestPermission() {
        PermissionAllUtils.checkPermission(this, null, 4) {
            PermissionAllUtils.checkPermission(this, null, 1) {
                selectPhoto()
            }
        }
    }

    internal fun selectPhoto() {
        PictureSelectorUtils.selectAndCompressAndUpload(this, 600) { success, imageUrl ->
            if (!success) {
                ToastUtils.showShort("图片未选择")
            } else {
                uploadViewModel.uploadFile(imageUrl, {
                    contentCheckViewModel.checkImgValid(
                        "zlk", it,
                        {
                            // Inserting at the placeholder's index pushes the placeholder one step
                            // right, so it stays last.
                            val index = photoAdapter.data.indexOfFirst { it.isEmpty() }
                            photoAdapter.addData(index, it)
                            // After the fifth photo the count is 5, which is under 6, so the
                            // placeholder stays. After the sixth photo it is removed and the list
                            // is full.
                            if (photoAdapter.data.filter { it.isNotEmpty() }.size < 6) {
                                if (photoAdapter.data.none { it.isEmpty() }) {
                                    photoAdapter.addData("")
                                }
                            } else {
                                photoAdapter.data.removeAll { it.isEmpty() }
                                photoAdapter.notifyDataSetChanged()
                            }
                            updatePhotoText()
                        }, {
                            ToastUtils.showShort("图片审核未通过")
                        })
                }, {
                    ToastUtils.showShort(it)
                })
            }
        }
    }

    internal fun updatePhotoText() {
        // The count shown excludes the placeholder, for example "(3/6)" for [a, b, c, ""].
        binding.emptyText.text = "上传照片(${photoAdapter.data.filter { it.isNotEmpty() }.size}/6)"
    }

    private fun uploadCard() {
        // An empty id is sent when no label is selected. The placeholder is filtered out of the
        // photos.
        cardViewModel.uploadCard(
            adapter.data.firstOrNull { it.selected }?.id ?: "",
            binding.searchInput.text.toString(),
            photoAdapter.data.filter { it.isNotEmpty() }.toMutableList()) {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.headerBar.titleText.text = "我的交友卡"
        initRecyclerView()
        // setNewInstance replaces the label data, so any earlier selection is dropped. A null list
        // passes null to the adapter.
        cardViewModel.labelLiveData.observe(this) {
            adapter.setNewInstance(it?.toMutableList())
        }
        cardViewModel.getLabelList()
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // The back button closes the screen, cancel opens the rules screen, and submit uploads the
        // card.
        setOnClick(binding.headerBar.backButton, binding.cancelButton, binding.submitButton) {
            when (it) {
                binding.headerBar.backButton -> finish()
                binding.cancelButton -> toFriendCardRuleActivity()
                binding.submitButton -> uploadCard()
            }
        }
    }

    companion object {
        /**
         * An extension on Context, so any context can open this screen without extras.
         */
        fun Context.toEditFriendCardActivity() {
            startActivity(Intent(this, EditFriendCardActivity::class.java))
        }
    }
}
