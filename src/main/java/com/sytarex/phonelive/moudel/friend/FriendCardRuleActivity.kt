/*
 * A static rules screen: initData sets the title text and paints the title bar in the theme color,
 * and the back button finishes the activity.
 */
package com.sytarex.phonelive.moudel.friend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityFriendCardRuleBinding
import com.sytarex.phonelive.utils.setOnClick
import app.res.ColorRes

class FriendCardRuleActivity :
    BaseActivity<ActivityFriendCardRuleBinding>(ActivityFriendCardRuleBinding::inflate) {

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.titleText.text = "发布规则"
        binding.titleBar.root.setBackgroundColor(ColorUtils.getColor(ColorRes.themeColor))
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.titleBar.backButton) {
            finish()
        }
    }


    companion object {
        /**
         * This is an extension on Context, so any Context can open this screen with an intent that
         * carries no extras.
         */
        fun Context.toFriendCardRuleActivity() {
            startActivity(Intent(this, FriendCardRuleActivity::class.java))
        }
    }
}
