/*
 * Base activity that reads the two type arguments a subclass passes to it by reflection: the first
 * names the view binding to inflate and the second names the view model to obtain.
 * initResponseListener then shows loading and toasts from that view model, so viewModel must be
 * assigned before it runs.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lanrotro.basicmodule.base.BaseActivity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T
    lateinit var viewModel: VM
    val TAG = this::class.java.simpleName

    override fun setContentViews() {
        // Only a class that extends this one directly with concrete type arguments yields a
        // ParameterizedType here; a further subclass sees its parent as a plain Class and hits the
        // Generic error branch.
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[0]
            if (ViewBinding::class.java.isAssignableFrom(aClass as Class<*>) && aClass != ViewBinding::class.java) {

                // Looks up the binding class's static inflate(LayoutInflater), so it is invoked
                // with a null receiver.
                val m = aClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                binding = m.invoke(null, layoutInflater) as T
                setContentView(binding.root)
            } else {
                // On this path binding stays unassigned, and the view comes from the layout
                // resource.
                if (layout == 0) {
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                }
                setContentView(layout)
            }
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    override fun setupPresenterOrViewModel() {
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[1]
            createViewModel(aClass)
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    private fun createViewModel(aClass: Type) {
        // A type argument that is not a plain Class falls back to BaseViewModel, and
        // ViewModelProvider scoped to this activity keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(aClass as? Class<BaseViewModel>
            ?: BaseViewModel::class.java) as VM
    }

    override fun initResponseListener() {
        viewModel.showLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.showMsg.observe(this) {
            showToast(it)
        }
    }
}
