/*
 * Binds each WalletCoinRecord to an ItemYCoinRecordBinding row, showing the amount and type name
 * directly and the creation time through toDateString. It then loads an icon into ivIcon that is
 * chosen from the record's type string.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemYCoinRecordBinding
import com.sytarex.phonelive.moudel.mine.bean.WalletCoinRecord
import com.sytarex.phonelive.utils.toDateString
import app.imageloader.loadImg
import app.res.DrawableRes2

class YCoinListAdapter : BaseBindingQuickAdapter<WalletCoinRecord, ItemYCoinRecordBinding>(
    inflateFun = ItemYCoinRecordBinding::inflate
) {
    override fun convert(
        holder: BaseBindingQuickAdapter<WalletCoinRecord, ItemYCoinRecordBinding>.BindingQuickHolder,
        item: WalletCoinRecord
    ) {
        holder.binding.tvAmount.text = item.amount
        holder.binding.tvTime.text = item.create_time.toDateString()
        holder.binding.tvType.text = item.type_name
        // Type codes are matched as exact strings, so a value like "01" or " 1" falls through to
        // else and gets coinIconDefault. Several codes share one icon, for example "1", "4" and
        // "8".
        when (item.type) {
            "1", "4", "8" -> {
                holder.binding.ivIcon.loadImg {
                    model = DrawableRes2.coinIconTypes148
                }
            }

            "2", "3" -> {
                holder.binding.ivIcon.loadImg {
                    model = DrawableRes2.coinIconTypes23
                }
            }

            "6", "7" ->
                holder.binding.ivIcon.loadImg {
                    model = DrawableRes2.coinIconTypes67
                }

            "5" ->
                holder.binding.ivIcon.loadImg {
                    model = DrawableRes2.coinIconType5
                }

            else ->
                holder.binding.ivIcon.loadImg {
                    model = DrawableRes2.coinIconDefault
                }
        }


    }
}
