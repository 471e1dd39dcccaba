/*
 * Inflates the explore-friend layout through its binding and does no other setup.
 */
package com.sytarex.phonelive.moudel.friend

import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentExploreFriendBinding

class ExploreFriendFragment :
    BaseBindingFragment<FragmentExploreFriendBinding>(FragmentExploreFriendBinding::inflate) {

    override fun initData() {
    }


}
