/*
 * Binds each SelectGameBean as a titled group with a nested list of its games, and sends a tap on
 * a nested game to a screen chosen by isCard and that game's status.
 */
package com.sytarex.phonelive.moudel.mineskill.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemRecyclerviewSelectgameBinding
import com.sytarex.phonelive.moudel.mineskill.GameCard_CreateOrEdit_Activity
import com.sytarex.phonelive.moudel.mineskill.SkillInfoActivity
import com.sytarex.phonelive.moudel.mineskill.SkillInfoEditActivity
import com.sytarex.phonelive.moudel.mineskill.SkillToExamineActivity
import com.sytarex.phonelive.moudel.mineskill.bean.SelectGameBean

/**
 * isCard is fixed for each adapter instance and is passed on to every nested
 * SelectedGameListAdapter.
 */
class SelectedGameAdapter(private val isCard: Boolean = false) : BaseBindingQuickAdapter<SelectGameBean, ItemRecyclerviewSelectgameBinding>(ItemRecyclerviewSelectgameBinding::inflate) {
    override fun convert(holder: BindingQuickHolder, item: SelectGameBean) {
        try {
            holder.binding.classNameText.text = item.class_name
            // A new nested adapter is built on every bind, and the click listener closes over it,
            // so data[i] reads this group's games.
            val adapter: SelectedGameListAdapter by lazy {
                SelectedGameListAdapter(isCard)
            }
            holder.binding.recyclerView.adapter = adapter
            adapter.setList(item.list)
            adapter.setOnItemClickListener { _, _, i ->
                val model = adapter.data[i]
                if (this@SelectedGameAdapter.isCard) {
                    // In card mode every status opens the card create-or-edit screen, with ids as
                    // strings and a flag that is true whenever status is not 1.
                    GameCard_CreateOrEdit_Activity.toGameCardCreateOrEditActivity(this@SelectedGameAdapter.context,
                        model.us_id.toString(),
                        model.id.toString(),
                        model.name,
                        model.status != 1)
                } else {
                    // Outside card mode, status 1 opens the edit screen, 2 opens the review
                    // screen, and any other value opens the info screen.
                    when (model.status) {
                        1 -> {
                            SkillInfoEditActivity.toSkillInfoEditActivity(this@SelectedGameAdapter.context,
                                model.us_id,
                                model.id,
                                model.name)
                        }
                        2 -> {
                            SkillToExamineActivity.toSkillToExamineActivity(this@SelectedGameAdapter.context,
                                model.thumb,
                                model.name)
                        }
                        else -> {
                            // The id here is read from item.list at the tapped index rather than
                            // from model.
                            SkillInfoActivity.toSkillInfoActivity(this@SelectedGameAdapter.context,
                                item.list[i].id.toString(),
                                model.thumb,
                                model.name)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
