/*
 * Shows PermissionHintPopup on a plain FragmentActivity and checks that the type set before
 * showAtLocation decides the title and text shown. The activity is built as a field initializer,
 * so each test instance gets a fresh one.
 */
package com.sytarex.phonelive.moudel.main

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.res.ResourceIds
import com.sytarex.phonelive.moudel.main.dialog.PermissionHintPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionHintPopupTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun permissionHintShowsTheTextOfTheTypeSetBeforeShowing() {
        val popup = PermissionHintPopup(activity)
        // The type is set before showAtLocation, the order the test name describes.
        popup.type = PermissionHintPopup.CAMERA
        popup.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)

        assertTrue(popup.isShowing)
        assertEquals("相机权限使用说明", popup.contentView.findViewById<TextView>(ResourceIds.tvTitle).text.toString())
        assertEquals("用于拍照、录制视频、及实名认证中的校验等场景",
            popup.contentView.findViewById<TextView>(ResourceIds.tvContent).text.toString())
    }
}
