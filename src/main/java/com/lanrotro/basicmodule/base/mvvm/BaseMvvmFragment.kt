/*
 * Fragment counterpart of the MVVM base, driven by the two type arguments of the concrete
 * subclass. createView inflates the binding named by the first argument through its static inflate
 * method and returns its root. setupPresenterOrViewModel obtains the view model named by the
 * second argument. initResponseListener forwards that view model's loading flag to showLoading or
 * hideLoading and its messages to toasts, so the view model must be set first.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lanrotro.basicmodule.base.BaseFragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMvvmFragment<T : ViewDataBinding, M : BaseViewModel> : BaseFragment() {

    lateinit var binding: T
    lateinit var viewModel: M
    val TAG: String = this::class.java.simpleName

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Type arguments are read from the direct superclass, so they must be given where a
        // concrete class extends this one.
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val aClass = type.actualTypeArguments[0]
            return if (ViewBinding::class.java.isAssignableFrom(aClass as Class<*>) && aClass != ViewBinding::class.java) {
                val m = aClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                // The one-argument inflate is used, so the view is built without the container and
                // is not attached to it here.
                binding = m.invoke(null, layoutInflater) as T
                binding.root
            } else {
                if (layout == 0) {
                    throw java.lang.IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                }
                binding.root
            }
        } else {
            throw java.lang.IllegalArgumentException("Generic error")
        }
    }

    /**
     * 页面是否初始化完成
     */
    fun isBindingInitialized(): Boolean {
        // Lets callers check before touching binding, because reading an unassigned lateinit
        // property throws UninitializedPropertyAccessException.
        return ::binding.isInitialized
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

    private fun createViewModel(aClass: Type) {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the host activity or sibling fragments; a non-Class argument falls back to
        // BaseViewModel.
        viewModel = ViewModelProvider(this).get(aClass as? Class<BaseViewModel>
            ?: BaseViewModel::class.java) as M
    }
}
