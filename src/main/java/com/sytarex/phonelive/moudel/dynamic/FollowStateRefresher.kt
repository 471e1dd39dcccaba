/*
 * Each invocation asks the activity to fetch the follow state again.
 */
package com.sytarex.phonelive.moudel.dynamic

internal class FollowStateRefresher(
    private val activity: DynamicDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.getFollowState()
    }
}
