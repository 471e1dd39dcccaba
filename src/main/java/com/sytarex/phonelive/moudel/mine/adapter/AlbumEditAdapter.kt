/*
 * Binds each AlbumBean into a photo cell: the image loads from photoUrl, a badge reflects the
 * audit status, and the delete button depends on ownership and a non-empty URL. Each view it
 * touches is set on every bind, so recycled holders keep no stale state.
 */
package com.sytarex.phonelive.moudel.mine.adapter

import android.view.View
import com.sytarex.phonelive.R
import com.sytarex.phonelive.base.BaseBindingQuickAdapter
import app.binding.ItemPhotoEditBinding
import com.sytarex.phonelive.moudel.mine.bean.AlbumBean
import app.imageloader.loadImg

class AlbumEditAdapter:BaseBindingQuickAdapter<AlbumBean, ItemPhotoEditBinding>(ItemPhotoEditBinding::inflate){
    /**
     * Read only at bind time, so rows already on screen keep their old delete visibility until
     * they are rebound.
     */
    var isMyselfAlbum:Boolean=false

    override fun convert(holder: BindingQuickHolder, item: AlbumBean) {
        val imageUrl=item.photoUrl
        holder.binding.ivPhoto.loadImg { this.model=imageUrl }
        // Audit badge: shown for status 0 and 2, hidden otherwise
        when(item.status){
            0->{
                holder.binding.ivAudit.visibility=View.VISIBLE
                holder.binding.ivAudit.setImageResource(R.drawable.ic_album_auditing)
            }
            2->{
                holder.binding.ivAudit.visibility=View.VISIBLE
                holder.binding.ivAudit.setImageResource(R.drawable.ic_album_audit_failed)
            }
            else->holder.binding.ivAudit.visibility=View.GONE
        }
        // Example: with isMyselfAlbum true and an empty photoUrl, the delete button is GONE.
        holder.binding.ivDeletePhoto.visibility=if (isMyselfAlbum&&imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
