/*
 * Lazily binds a fragment's view with the given function, caches the binding and drops it when the
 * view lifecycle ends. Data bindings get the view lifecycle owner. On destroy, a Clearable
 * fragment is cleared and the cache is nulled, so a recreated view gets a fresh binding.
 */
package com.sytarex.phonelive.viewbinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import common.Clearable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 *  FragmentBinding 在 Fragment 中使用 viewBinding代理，简化ViewBinding的创建模板代码
 */
class FragmentBindingDelegate<VB : ViewBinding>(
    private val bind: (view: View) -> VB // 用来实例化 VB 类的方法
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            // Once the view lifecycle is destroyed, a binding is returned uncached, so no observer
            // is added to a dead lifecycle.
            if (thisRef.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return bind(thisRef.requireView())
            }
            binding = bind(thisRef.requireView()).also {
                if (it is ViewDataBinding) {
                    it.lifecycleOwner = thisRef.viewLifecycleOwner
                }
            }
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    (thisRef as? Clearable)?.clear()
                    binding = null
                }
            })
        }
        return binding!!
    }
}
