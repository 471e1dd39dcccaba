/*
 * Shows groups in a list and opens a media preview when a user taps one of the ten photo views in
 * a row. initData first wires the adapter and its tap handling. It then observes
 * foundListLiveData, replacing the whole adapter list on each emission. Finally it asks the view
 * model to load data.
 */
package com.sytarex.phonelive.moudel.group

import androidx.fragment.app.viewModels
import app.res.ResourceIds
import com.sytarex.phonelive.base.BaseBindingFragment
import app.binding.FragmentGroupFoundBinding
import com.sytarex.phonelive.moudel.group.adapter.GroupFoundAdapter
import com.sytarex.phonelive.moudel.group.viewmodel.GroupViewModel
import com.sytarex.phonelive.utils.PictureSelectorUtils
import com.luck.picture.lib.entity.LocalMedia

class GroupFoundFragment : BaseBindingFragment<FragmentGroupFoundBinding>({ inflater, group, b ->
    FragmentGroupFoundBinding.inflate(inflater, group, b) }) {
    private val foundAdapter by lazy { GroupFoundAdapter() }
    private val viewModel by viewModels<GroupViewModel>()

    private fun initRecyclerView() {
        binding.recyclerView.also {
            it.adapter = foundAdapter
            // With item animations off, each setList replacement redraws rows without change
            // animations.
            it.itemAnimator = null
        }
        foundAdapter.run {
            addChildClickViewIds(
                ResourceIds.iv_photo1, ResourceIds.iv_photo2, ResourceIds.iv_photo3, ResourceIds.iv_photo4, ResourceIds.iv_photo5,
                ResourceIds.iv_photo6, ResourceIds.iv_photo7, ResourceIds.iv_photo8, ResourceIds.iv_photo9, ResourceIds.iv_photo10
            )
            // The position is the row. The view id picks a cell within that row, so tapping
            // iv_photo3 in row 4 reads data[4][2].urls.
            setOnItemChildClickListener { _, v, position ->
                // Map the tapped view to its slot index within the row
                val item = when(v.id) {
                    ResourceIds.iv_photo1 -> 0
                    ResourceIds.iv_photo2 -> 1
                    ResourceIds.iv_photo3 -> 2
                    ResourceIds.iv_photo4 -> 3
                    ResourceIds.iv_photo5 -> 4
                    ResourceIds.iv_photo6 -> 5
                    ResourceIds.iv_photo7 -> 6
                    ResourceIds.iv_photo8 -> 7
                    ResourceIds.iv_photo9 -> 8
                    ResourceIds.iv_photo10 -> 9
                    else -> -1
                }
                // Any view id outside the ten photo ids maps to -1 and the tap is ignored.
                if (item == -1) return@setOnItemChildClickListener
                val items = data[position][item].urls
                if (items.isEmpty()) return@setOnItemChildClickListener
                // Each URL's play value becomes the path of a new LocalMedia.
                val map = items.map { LocalMedia().apply { path = it.play } }
                PictureSelectorUtils.perView(activity,0,ArrayList(map))
            }
        }
    }

    override fun initData() {
        initRecyclerView()
        viewModel.foundListLiveData.observe(viewLifecycleOwner) {
            foundAdapter.setList(it)
        }
        // The result comes back through the foundListLiveData observer above, not as a return
        // value.
        viewModel.getFoundData(0)
    }
}
