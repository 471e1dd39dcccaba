package com.sytarex.phonelive.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

/**
 * Fragment base: inflates its binding in onCreateView, then runs initData and onLazyClick once the
 * view is created.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    /** True while the fragment is added and its view exists. */
    fun isAlive(): Boolean = isAdded && !isDetached && _binding != null && activity?.isFinishing == false

    abstract fun initData()

    open fun onLazyClick() {}

    /** Subclasses that receive EventBus events return true; they are registered while the view lives. */
    open fun useEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initData()
        onLazyClick()
    }

    override fun onDestroyView() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
        _binding = null
    }
}
