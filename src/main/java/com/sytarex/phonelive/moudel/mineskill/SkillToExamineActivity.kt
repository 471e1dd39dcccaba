/*
 * Shows a read-only skill info screen with the avatar and name passed in by the caller and a fixed
 * group ID that tapping copies to the clipboard. Both launchers put the same "avatar" and "name"
 * extras, and initData reads them back with empty-string fallbacks. Clicks are bound in
 * onLazyClick: back closes the screen and the group ID view copies the constant and shows a toast.
 */
package com.sytarex.phonelive.moudel.mineskill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivitySkilltoexamineBinding
import com.sytarex.phonelive.utils.setOnClick
import app.imageloader.loadImg
import res.ResourceDrawables

class SkillToExamineActivity : BaseActivity<ActivitySkilltoexamineBinding>(ActivitySkilltoexamineBinding::inflate) {

    /**
     * The same constant is both displayed and copied, so the copied text always matches what is
     * shown.
     */
    private val groupID = "123456789"

    companion object{
        /**
         * This plain function delegates to the extension, so Java-style callers use the same extra
         * keys.
         */
        fun toSkillToExamineActivity(context: Context, avatar: String, name: String) = context.toSkillToExamineActivity(avatar, name)

        /**
         * The extension would otherwise compile to the same JVM signature as the plain function
         * above, which causes a declaration clash.
         */
        @JvmName("startSkillToExamineActivity")
        fun Context.toSkillToExamineActivity(avatar:String,name:String){
            val intent = Intent(this,SkillToExamineActivity::class.java).apply {
                putExtra("avatar",avatar)
                putExtra("name",name)
            }
            startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.titleView.text = "技能信息"
        // Missing extras become empty strings, so the image loader and the text view never receive
        // null.
        val avatar = intent.getStringExtra("avatar") ?: ""
        val name2 = intent.getStringExtra("name") ?: ""

        binding.tvGroupId.text = groupID
        binding.ivIcon.loadImg {
            setModel(avatar)
            setPlaceholder(ResourceDrawables.avatarPlaceholder)
        }
        binding.tvName.text = name2
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.toolbar.backButton, binding.tvGroupId){
            when(it){
                binding.toolbar.backButton ->{
                    finish()
                }

                binding.tvGroupId ->{
                    ClipboardUtils.copyText(groupID)
                    ToastUtils.showShort("复制成功")
                }
            }
        }
    }

}
