/*
 * Base binder for multi-type adapter items whose rows come from a ViewBinding. A subclass passes
 * an inflate function, onCreateViewHolder calls it with the parent and attachToRoot false, and the
 * holder wraps the result so bind code can reach typed views.
 */
package com.sytarex.phonelive.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 介绍：万能的RecyclerItem适配
 */

abstract class BaseBindingItemBinder<T, VB : ViewBinding>(
    inflateFun: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseItemBinder<T, BaseBindingItemBinder<T, VB>.BaseItemBinderViewHolder>() {
    private val inflateFun = inflateFun

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemBinderViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = inflateFun(inflater, parent, false)
        return BaseItemBinderViewHolder(binding)
    }


    /**
     * Keeps the binding as a plain ViewBinding and casts it back to VB on each read, which holds
     * for holders built by onCreateViewHolder.
     */
    inner class BaseItemBinderViewHolder(private val _binding: ViewBinding) : BaseViewHolder(_binding.root) {
        @Suppress("UNCHECKED_CAST")
        val binding: VB
            get() = _binding as VB
    }


}
