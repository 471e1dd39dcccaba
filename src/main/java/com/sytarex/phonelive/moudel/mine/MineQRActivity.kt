/*
 * Shows the user's card with its invite code, its link and a QR code of the link. The user can
 * copy either text or save the screen as an image. getMyCardInfo starts the load, and the liveData
 * observer fills in the texts and then asks the view model for a 300 by 300 QR bitmap of the link.
 * Saving passes a storage permission check first and then writes the whole rendered root view to
 * the album as a JPEG.
 */
package com.sytarex.phonelive.moudel.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityMineQrBinding
import com.sytarex.phonelive.moudel.mine.viewmodel.QRViewModel
import com.sytarex.phonelive.utils.PermissionDescUtils
import com.sytarex.phonelive.utils.setOnClick
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import app.res.ColorRes
import app.res.DrawableRes2

/**
 * 我的名片
 */
class MineQRActivity : BaseActivity<ActivityMineQrBinding>(ActivityMineQrBinding::inflate) {

	private val qrViewModel: QRViewModel by viewModels()

	override fun initData(savedInstanceState: Bundle?) {
		binding.toolbar.tvTitle.text = "我的名片"
		binding.toolbar.tvTitle.setTextColor(ColorUtils.getColor(ColorRes.toolbarTitle))
		binding.toolbar.ivBack.setImageResource(DrawableRes2.backIcon)
		qrViewModel.liveData.observe(this@MineQRActivity) {
			binding.tvInviteCode.text = it.invite_code
			binding.tvLink.text = it.link
			qrViewModel.generateQRCode(it.link, 300, 300) { bitmap ->
				if (isAlive && bitmap != null) {
					binding.ivQrCode.setImageBitmap(bitmap)
				}
			}
		}
		qrViewModel.getMyCardInfo()
	}

	override fun onLazyClick() {
		super.onLazyClick()
		setOnClick(
			binding.toolbar.ivBack,
			binding.copyInviteCode,
			binding.copyLink,
			binding.saveImage
		) {
			// All four views share one listener, so the clicked view is matched by identity.
			when (it) {
				binding.toolbar.ivBack -> {
					finish()
				}

				binding.copyInviteCode -> {
					// Copies the text currently displayed in the view rather than reading the view
					// model's data.
					ClipboardUtils.copyText(binding.tvInviteCode.text)
					ToastUtils.showShort("已复制到粘贴板")
				}

				binding.copyLink -> {
					ClipboardUtils.copyText(binding.tvLink.text)
					ToastUtils.showShort("已复制到粘贴板")
				}

				binding.saveImage -> {
					checkPermission()
				}
			}
		}
	}

	private fun checkPermission() {
		val permission = "STORAGE"
		// If the permission is already granted, the image is saved at once. Otherwise saving waits
		// for the user's answer, and a denial only shows a toast.
		if (PermissionUtils.isGranted(permission)) {
			save2Album()
		} else {
			PermissionDescUtils.requestPermission(
				arrayOf(permission),
				object : PermissionUtils.SimpleCallback {
					override fun onDenied() {
						ToastUtils.showShort("保存图片需要存储权限")
					}

					override fun onGranted() {
						save2Album()
					}
				},
				1
			)
		}
	}

	private fun save2Album() {
		// The bitmap covers the full root layout, including the toolbar and buttons, not just the
		// QR image; a null result from save2Album means the save failed.
		val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.root), Bitmap.CompressFormat.JPEG)
		// Shown according to the save result.
		ToastUtils.showShort(if (saved != null) "保存成功" else "保存失败")
	}

	companion object {
		fun toMineQRActivity(context: Context) = context.toMineQRActivity()

		@JvmName("startMineQRActivity")
		fun Context.toMineQRActivity() {
			Intent(this, MineQRActivity::class.java).apply {
				this@toMineQRActivity.startActivity(this)
			}
		}
	}
}
