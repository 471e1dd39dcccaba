/*
 * Shows the album of the user whose id arrives as the "touId" extra, and allows editing only when
 * that id equals UserManager.uid2. Pages from AlbumViewModel build up in allAlbumData.
 * fillAlbumData puts the first three photos in a fixed header and the rest in AlbumEditAdapter.
 * Deleting goes through PhotoDeleteDialog to deleteAlbumPhoto. Adding goes through picture
 * selection, UploadViewModel.uploadFile and uploadAlbumPhoto, and a successful upload reloads page
 * 1. initData builds the list and header before the first request, so the slot views already exist
 * when results are filled in.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseActivity
import app.binding.PagedListBinding
import com.sytarex.phonelive.moudel.check.ContentCheckViewModel
import com.sytarex.phonelive.moudel.mine.adapter.AlbumEditAdapter
import com.sytarex.phonelive.moudel.mine.bean.AlbumBean
import com.sytarex.phonelive.moudel.mine.dialog.PhotoDeleteDialog
import com.sytarex.phonelive.moudel.mine.viewmodel.AlbumViewModel
import com.sytarex.phonelive.moudel.upload.viewmodel.UploadViewModel
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.setOnClick
import com.luck.picture.lib.entity.LocalMedia
import app.imageloader.loadImg
import app.chat.UserManager

/**
 * 相册编辑页面
 */
class AlbumEditActivity : BaseActivity<PagedListBinding>(PagedListBinding::inflate) {

    /**
     * Header slot views stay null until createHeaderView runs, so fillAlbumData's safe calls skip
     * them before then.
     */
    private var ivAlbum1: ImageView? = null
    private var ivAlbum2: ImageView? = null
    private var ivAlbum3: ImageView? = null
    private var ivAlbumClose1: ImageView? = null
    private var ivAlbumClose2: ImageView? = null
    private var ivAlbumClose3: ImageView? = null
    private var ivAlbumAudit1: ImageView? = null
    private var ivAlbumAudit2: ImageView? = null
    private var ivAlbumAudit3: ImageView? = null

    private val albumViewModel: AlbumViewModel by viewModels()
    private val uploadViewModel by viewModels<UploadViewModel>()
    private val contentCheckViewModel by viewModels<ContentCheckViewModel>()
    /**
     * Advances only after a page succeeds, so a failed load-more asks for the same page again; a
     * successful upload resets it to 1.
     */
    private var currentPageNumber: Int = 1 // 下一次请求的相册列表页码
    private var touId: String = ""
    private var isMyselfAlbum = false
    /**
     * Every loaded photo in server order. Indices 0 to 2 go to the header slots and index 3 onward
     * goes to the adapter, so adapter data position p is allAlbumData index p + 3.
     */
    private val allAlbumData = mutableListOf<AlbumBean>()

    // 列表添加中头布局数据的数量。
    private var fillHeaderCount = 0
    private val albumEditAdapter by lazy { AlbumEditAdapter() }

    companion object {
        @JvmStatic
        fun toAlbumEditActivity(context: Context, touId: String) = context.toAlbumEditActivity(touId)

        @JvmName("startAlbumEditActivity")
        fun Context.toAlbumEditActivity(touId: String) {
            val intent = Intent(this, AlbumEditActivity::class.java)
            intent.putExtra("touId", touId)
            startActivity(intent)
        }
    }

    override fun initData(bundle: Bundle?) {
        // A missing or empty id closes the page before any request is made.
        touId = intent?.getStringExtra("touId") ?: ""
        if (touId.isEmpty()) {
            finish()
            return
        }
        isMyselfAlbum = (touId == UserManager.uid2)
        binding.toolbar.tv1.text = if (isMyselfAlbum) "相册编辑" else "TA的相册"
        binding.actionText.isVisible = isMyselfAlbum
        binding.countText.isVisible = isMyselfAlbum

        initRecyclerview()
        initObserve()

        // The true flag marks a first page, which makes the list observer clear earlier data.
        albumViewModel.getAlbumList(true, touId, currentPageNumber)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        // Both the back icon and the action text only close the page; edits are already sent as
        // they happen, so there is nothing to save.
        setOnClick(binding.toolbar.iv1, binding.actionText) {
            when (it) {
                binding.toolbar.iv1 -> finish()

                binding.actionText -> finish()
            }
        }
    }


    /**
     * 初始化观察者模式的数据监听。
     */
    private fun initObserve() {
        // first is whether this was page 1, second is whether the request returned data, and third
        // holds the photos. A failed first page still clears the list and shows it empty.
        albumViewModel.albumListLiveData.observe(this) {
            // 相册列表数据的监听
            if (it.first) {
                // 第一页 先清空
                allAlbumData.clear()
            } else {
                // 加载更多 结束刷新
                binding.refreshLayout.finishLoadMore()
            }
            if (it.second) {
                // 请求成功，有数据
                currentPageNumber++
                allAlbumData.addAll(it.third)
            }
            fillAlbumData()
        }
        // Only the local copy is changed, with no reload; every entry with the deleted id is
        // removed, and the header and list are rebuilt.
        albumViewModel.deleteLiveData.observe(this) {
            //删除相册监听，删除对应的id
            if (it.first) {
                allAlbumData.removeIf { album ->
                    album.id == it.second
                }
                // 刷新本地数据的的列表
                fillAlbumData()
            } else {
                ToastUtils.showShort("删除图片失败")
            }
        }
        // After a successful upload the whole album is fetched again from page 1 instead of being
        // merged locally.
        albumViewModel.uploadLiveData.observe(this) {
            // 上传完成
            if (it) {
                // 上传成功，立即刷新相册列表
                currentPageNumber = 1
                albumViewModel.getAlbumList(true, touId, currentPageNumber)
            } else {
                ToastUtils.showShort("上传图片失败")
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerview() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        albumEditAdapter.addHeaderView(createHeaderView())
        binding.recyclerView.adapter = albumEditAdapter
        albumEditAdapter.isMyselfAlbum = isMyselfAlbum
        albumEditAdapter.addChildClickViewIds(R.id.item_album_close)
        // position indexes albumEditAdapter.data; only the item_album_close view registered above
        // reaches this listener.
        albumEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = albumEditAdapter.data[position]
            // 删除图片进行
            val deleteId = item.id
            showDeleteDialog(deleteId)
        }
        // The trailing empty bean has no photo URL, so tapping it starts the add flow in
        // clickItem. A photo cell passes its index in allAlbumData, so adapter item 0 previews
        // photo 3.
        albumEditAdapter.setOnItemClickListener { adapter, view, position ->
            // 头布局占用了前三张图片的位置
            clickItem(albumEditAdapter.data[position], position + 3)
        }
        // Load-more sends false so the observer appends instead of clearing, and it asks for
        // whatever page currentPageNumber holds.
        binding.refreshLayout.setOnLoadMoreListener {
            albumViewModel.getAlbumList(false, touId, currentPageNumber)
        }
    }


    /**
     * 创建相册的头view展示
     */
    private fun createHeaderView(): View {
        val headerView: View? = LayoutInflater.from(this).inflate(R.layout.layout_album_top, null)
        ivAlbum1 = headerView?.findViewById(R.id.iv_album_1)
        ivAlbum2 = headerView?.findViewById(R.id.iv_album_2)
        ivAlbum3 = headerView?.findViewById(R.id.iv_album_3)
        ivAlbumClose1 = headerView?.findViewById(R.id.iv_album_close_1)
        ivAlbumClose2 = headerView?.findViewById(R.id.iv_album_close_2)
        ivAlbumClose3 = headerView?.findViewById(R.id.iv_album_close_3)
        ivAlbumAudit1 = headerView?.findViewById(R.id.iv_album_audit_1)
        ivAlbumAudit2 = headerView?.findViewById(R.id.iv_album_audit_2)
        ivAlbumAudit3 = headerView?.findViewById(R.id.iv_album_audit_3)
        setOnClick(ivAlbumClose1, ivAlbumClose2, ivAlbumClose3) {
            // Each header close button maps to allAlbumData index 0, 1 or 2. If that index has no
            // photo, the id stays empty and no dialog opens.
            val allSize = allAlbumData.size
            val deleteId = when (it) {
                ivAlbumClose1 -> {
                    if (allSize > 0) allAlbumData[0].id else ""
                }
                ivAlbumClose2 -> {
                    if (allSize > 1) allAlbumData[1].id else ""
                }
                ivAlbumClose3 -> {
                    if (allSize > 2) allAlbumData[2].id else ""
                }
                else -> ""
            }
            if (deleteId.isNotEmpty()) {
                showDeleteDialog(deleteId)
            }
        }
        setOnClick(ivAlbum1, ivAlbum2, ivAlbum3) {
            // An empty slot yields a null bean, which clickItem treats as an add request in an own
            // album.
            val task = when (it) {
                ivAlbum1 -> allAlbumData.getOrNull(0) to 0
                ivAlbum2 -> allAlbumData.getOrNull(1) to 1
                ivAlbum3 -> allAlbumData.getOrNull(2) to 2
                else -> AlbumBean() to 0
            }
            clickItem(task.first, task.second)
        }
        return headerView!!
    }

    /**
     * 列表填充本地数据
     */
    private fun fillAlbumData() {
        // Resets every slot. Slot 1 shows empty only as the add button for an own album with no
        // photos, and slots 2 and 3 stay hidden until the slot before them is filled.
        ivAlbum1?.isVisible = allAlbumData.isEmpty() && isMyselfAlbum
        ivAlbum2?.isVisible = false
        ivAlbum3?.isVisible = false
        ivAlbum1?.setImageDrawable(null)
        ivAlbum2?.setImageDrawable(null)
        ivAlbum3?.setImageDrawable(null)
        ivAlbumAudit1?.isVisible = false
        ivAlbumAudit2?.isVisible = false
        ivAlbumAudit3?.isVisible = false
        ivAlbumClose1?.isVisible = false
        ivAlbumClose2?.isVisible = false
        ivAlbumClose3?.isVisible = false
        fillHeaderCount = 0
        val adapterData = mutableListOf<AlbumBean>()
        allAlbumData.forEach {
            val imgUrl = it.photoUrl
            // fillHeaderCount picks the slot. For example, with 5 photos slots 1 to 3 get photos 0
            // to 2 and the adapter gets photos 3 and 4, plus the add bean in an own album, which
            // makes 3 list items.
            when (fillHeaderCount) {
                0 -> {
                    // 填充第一个
                    ivAlbum1?.isVisible = true
                    ivAlbum1?.loadImg {
                        model = imgUrl
                    }
                    setAuditResult(ivAlbumAudit1, it)
                    ivAlbumClose1?.isVisible = isMyselfAlbum && imgUrl.isNotEmpty()
                    // Shows the next slot empty as an add button, so with one photo in an own
                    // album slot 2 appears blank and tappable.
                    ivAlbum2?.isVisible = isMyselfAlbum
                    fillHeaderCount++
                }

                1 -> {
                    // 填充第二个
                    ivAlbum2?.isVisible = true
                    ivAlbum2?.loadImg {
                        model = imgUrl
                    }
                    setAuditResult(ivAlbumAudit2, it)
                    ivAlbumClose2?.isVisible = isMyselfAlbum && imgUrl.isNotEmpty()
                    ivAlbum3?.isVisible = isMyselfAlbum
                    fillHeaderCount++
                }

                2 -> {
                    // 填充第三个
                    ivAlbum3?.isVisible = true
                    ivAlbum3?.loadImg {
                        model = imgUrl
                    }
                    setAuditResult(ivAlbumAudit3, it)
                    ivAlbumClose3?.isVisible = isMyselfAlbum && imgUrl.isNotEmpty()
                    fillHeaderCount++
                }

                else -> {
                    adapterData.add(it)
                }
            }
        }
        // This runs only when all three slots are full; with fewer photos the next empty header
        // slot already serves as the add button.
        if (fillHeaderCount > 2 && isMyselfAlbum) {
            // 头布局已填充满，列表添加最后是一个添加相册的按钮。
            adapterData.add(AlbumBean())
        }
        albumEditAdapter.setList(adapterData)
    }

    /**
     * 设置审核结果的状态显示。
     */
    private fun setAuditResult(imageView: ImageView?, bean: AlbumBean) {
        // Status 0 shows the pending icon and status 2 the failed icon, as the list's cells do. Any
        // other status hides the badge.
        imageView?.isVisible = bean.status == 0 || bean.status == 2
        imageView?.setImageResource(if (bean.status == 2) R.drawable.icon_audit_fail else R.drawable.icon_auditing)
    }

    /**
     * 显示删除的弹框。
     */
    private fun showDeleteDialog(photoId: String) {
        val photoDialog = PhotoDeleteDialog()
        photoDialog.title = "照片删除"
        photoDialog.desc = "确认删除该照片吗？"
        // Only index 0, the confirm choice, deletes; any other choice just closes the dialog.
        photoDialog.setCallBack { index, title ->
            if (index == 0) {
                // 删除
                albumViewModel.deleteAlbumPhoto(photoId)
            }
        }
        photoDialog.show(supportFragmentManager, "PhotoEditDialog")
    }


    /**
     * An empty URL in an own album starts the add flow. A non-empty URL previews the whole album
     * starting at position, which must be the photo's index in allAlbumData. An empty URL in
     * another user's album does nothing.
     */
    private fun clickItem(bean: AlbumBean?, position: Int) {
        val clickImg = bean?.photoUrl ?: ""
        if (clickImg.isEmpty() && isMyselfAlbum) {
            // 添加
            PictureSelectorUtils.selectAndCompressAndUpload(this, 300) { isSuccess, compressPath ->
                if (isSuccess) {
                    // 图片已选择，上传文件后添加到相册
                    uploadViewModel.uploadFile(compressPath, {
                        // The uploaded file's result is sent as a one-item list, and
                        // uploadLiveData then reports the outcome.
                        albumViewModel.uploadAlbumPhoto(mutableListOf(it))
                    }, {
                        ToastUtils.showShort(it)
                    })

                } else {
                    ToastUtils.showShort("图片未选择")
                }
            }
        } else {
            // 点击查看相册的图片
            if (clickImg.isNotEmpty()) {
                val viewData = allAlbumData.map { albumBean ->
                    LocalMedia().also {
                        // The preview list uses each bean's photo field, while the header and grid
                        // load photoUrl.
                        it.path = albumBean.photo
                    }
                }
                PictureSelectorUtils.perView(this, position, ArrayList(viewData))
            }
        }
    }
}
