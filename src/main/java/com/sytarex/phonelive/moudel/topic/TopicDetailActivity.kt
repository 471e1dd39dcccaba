/*
 * Shows one topic's header (follow state, follower and post counts, cover and name) above two
 * swipeable post lists, and lets the user follow or unfollow the topic and start a new post tagged
 * with it. initData reads topicId first, because both the detail request and the list fragments
 * read that field. It then wires the detail observer and the pager. Tab clicks only move the
 * pager, and pageCallback restyles the tabs and slides the indicator in response. numberFollow is
 * shared between the detail observer and the follow click, so each toggle counts from the latest
 * known total.
 */
package com.sytarex.phonelive.moudel.topic

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.sytarex.phonelive.base.BaseActivity
import app.binding.ActivityTopicDetailBinding
import com.sytarex.phonelive.moudel.dynamic.CreateDynamicActivity.Companion.toCreateDynamicActivity
import com.sytarex.phonelive.moudel.dynamic.dialog.SendDynamicDialog
import com.sytarex.phonelive.moudel.topic.viewmodel.TopicViewModel
import com.sytarex.phonelive.utils.PermissionAllUtils
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.sytarex.phonelive.utils.removeFirstTopic
import com.sytarex.phonelive.utils.setOnClick
import com.sytarex.phonelive.utils.setTextSizeDp
import app.imageloader.loadImg

class TopicDetailActivity : BaseActivity<ActivityTopicDetailBinding>(ActivityTopicDetailBinding::inflate) {
    /**
     * Starts empty until the detail observer fills it, so a post started before the details load
     * gets an empty topic name.
     */
    var topicName = ""
    /**
     * Stays 0 when the launching intent carries no "topicId" extra.
     */
    var topicId = 0
    var numberFollow = 0
    private val topicViewModel: TopicViewModel by viewModels()

    private fun initViewModel() {
        // Each detail emission overwrites the follow button, the counts, the cover and the stored
        // name.
        topicViewModel.topicDetailLiveData.observe(this) {
            binding.tvFollow.isSelected = it.isFollow()
            numberFollow = it.follow_count
            if (it.isFollow()) {
                binding.tvFollow.text = "已关注"
                binding.tvFollow.isSelected = true
            } else {
                binding.tvFollow.text = "+ 关注"
                binding.tvFollow.isSelected = false
            }
            binding.tvFollowNum.text = "${numberFollow}人关注"
            binding.tvContentNum.text = "${it.number}条内容"
            binding.ivTopBg.loadImg {
                setModel(it.cover)
            }
            // The raw name is kept for post creation, while the title label shows the result of
            // removeFirstTopic.
            topicName = it.topic_name
            binding.tvTopicName.text = topicName.removeFirstTopic()
        }
        // The request is issued after the observer is registered, so its result reaches the
        // observer.
        topicViewModel.getTopicDetail(topicId)
    }

    private fun initViewPager() {
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                // Page 0 is the list created with true and page 1 the one created with false;
                // onPageSelected and the tab clicks rely on this same order.
                return if (position == 0) {
                    TopicDynamicListFragment.newInstance(topicId, true)
                } else {
                    TopicDynamicListFragment.newInstance(topicId, false)
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
    }

    private fun selectRecommend() {
        binding.tvRecommend.isSelected = true
        binding.tvNew.isSelected = false
        binding.tvRecommend.setTextSizeDp(20f)
        binding.tvNew.setTextSizeDp(16f)
        anim()
    }

    private fun selectNew() {
        binding.tvRecommend.isSelected = false
        binding.tvNew.isSelected = true
        binding.tvRecommend.setTextSizeDp(16f)
        binding.tvNew.setTextSizeDp(20f)
        anim()
    }

    private fun anim() {
        // The target is chosen from tvRecommend's selected state, so selectRecommend and selectNew
        // must set isSelected before calling anim. For example, with Recommend selected the
        // indicator moves to dp2px(26) px, and otherwise to dp2px(85) px.
        val x = if (binding.tvRecommend.isSelected) {
            SizeUtils.dp2px(26f).toFloat()
        } else {
            SizeUtils.dp2px(85f).toFloat()
        }
        // The animation starts from the indicator's current x, so a quick tab switch continues
        // from wherever the indicator is at that moment.
        val animate: ValueAnimator = ValueAnimator.ofFloat(binding.viewIndicator.x, x)
        animate.setDuration(300)
        animate.addUpdateListener {
            binding.viewIndicator.x = it.animatedValue as Float
        }
        animate.start()
    }

    /**
     * Kept as a field so that onDestroy can unregister the same instance that initViewPager
     * registered.
     */
    private val pageCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    selectRecommend()
                } else {
                    selectNew()
                }
            }
        }

    override fun initData(savedInstanceState: Bundle?) {
        // The key must match the one written by toTopicDetailActivity.
        topicId = intent.getIntExtra("topicId", 0)
        initViewModel()
        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setOnClick(binding.ivBack, binding.tvFollow, binding.ivSend, binding.tvRecommend, binding.tvNew) {
            if (it == binding.ivBack) {
                finish()
            } else if (it == binding.tvRecommend) {
                binding.viewPager.setCurrentItem(0)
            } else if (it == binding.tvNew) {
                binding.viewPager.setCurrentItem(1)
            } else if (it == binding.tvFollow) {
                // The count is captured at click time and each callback adds or subtracts 1 from
                // it. For example, with 10 followers a successful unfollow shows 9 and stores 9
                // back into numberFollow.
                var nowNumber = numberFollow
                // isSelected (the current follow state) picks unfollow or follow and which UI
                // update runs. The button text and count change only inside the callback.
                if (binding.tvFollow.isSelected) {
                    topicViewModel.topicUnFollow(topicId) {
                        binding.tvFollow.text = "+ 关注"
                        binding.tvFollow.isSelected = false
                        binding.tvFollowNum.text = "${nowNumber - 1}人关注"
                        numberFollow = nowNumber - 1
                    }
                } else {
                    topicViewModel.topicFollow(topicId) {
                        binding.tvFollow.text = "已关注"
                        binding.tvFollow.isSelected = true
                        binding.tvFollowNum.text = "${nowNumber + 1}人关注"
                        numberFollow = nowNumber + 1
                    }
                }
            } else if (it == binding.ivSend) {
                val newDynamicDialog = SendDynamicDialog()
                // The first callback argument selects the post type and shadows the clicked view;
                // string is not used here.
                newDynamicDialog.setCallBack { it, string ->
                    if (it == SendDynamicDialog.Pic) {
                        // Two permission checks run one after the other before picking images
                        PermissionAllUtils.checkPermission(this, null, 4) {
                            PermissionAllUtils.checkPermission(this, null, 1) {
                                // The user can pick up to 9 images, and the chosen paths open the
                                // post editor along with the topic name and id.
                                PictureSelectorUtils.selectMultiple(this, 9) {
                                    toCreateDynamicActivity(
                                        photoFilePath = it,
                                        topicName = topicName,
                                        topicId = topicId.toString()
                                    )
                                }
                            }
                        }
                    } else if (it == SendDynamicDialog.Video) {
                        // The video branch runs the same two permission checks as the image branch
                        // before opening the video picker.
                        PermissionAllUtils.checkPermission(this, null, 4) {
                            PermissionAllUtils.checkPermission(this, null, 1) {
                                PictureSelectorUtils.selectVideo(this) {
                                    toCreateDynamicActivity(
                                        videoFilePath = it,
                                        topicName = topicName,
                                        topicId = topicId.toString()
                                    )
                                }
                            }
                        }
                    } else if (it == SendDynamicDialog.Voice) {
                        // The voice branch needs only a single permission check before opening the
                        // editor, and passes true as the first argument.
                        PermissionAllUtils.checkPermission(this, null, 2) {
                            toCreateDynamicActivity(
                                true,
                                topicName,
                                topicId.toString()
                            )
                        }
                    } else {
                        // Any other type opens the editor at once, with no permission check and
                        // with false as the first argument.
                        toCreateDynamicActivity(false, topicName, topicId.toString())
                    }
                }
                // The dialog is shown with an empty tag, so it cannot be found again later by tag.
                newDynamicDialog.show(supportFragmentManager, "")
            }
        }
    }

    companion object {
        /**
         * Lets any Context open this screen, storing the topic id under the same "topicId" key
         * that initData reads.
         */
        fun Context.toTopicDetailActivity(topicId: Int) {
            val intent = Intent(this, TopicDetailActivity::class.java)
            intent.putExtra("topicId", topicId)
            startActivity(intent)
        }
    }
}
