/*
 * Single-type BaseQuickAdapter whose rows come from a ViewBinding instead of a layout id. The
 * superclass gets 0 as its layout, and onCreateDefViewHolder inflates through the subclass's
 * function with attachToRoot false, so the RecyclerView attaches each row.
 */
package com.sytarex.phonelive.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 介绍：万能的RecyclerViewAdapter
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    inflateFun: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BindingQuickHolder>(0) {
    private val inflateFun = inflateFun

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingQuickHolder {
        val inflater = LayoutInflater.from(context)
        val binding = inflateFun(inflater, parent, false)
        return BindingQuickHolder(binding)
    }

    /**
     * Each read of binding casts the stored ViewBinding back to VB.
     */
    inner class BindingQuickHolder(private val _binding: ViewBinding) : BaseViewHolder(_binding.getRoot()) {
        @Suppress("UNCHECKED_CAST")
        val binding: VB
            get() = _binding as VB
    }
}
