/*
 * Turns a subclass's layout id and hooks into a configured dialog. onCreate sets an untitled style
 * and, when setCancelable() returns false, makes the fragment non-cancelable. onCreateView
 * inflates getLayout(), and onViewCreated runs initView before initListener, so listeners can use
 * views found in initView. onStart applies outside-touch cancel, back-key handling and the window
 * size once the dialog exists.
 */
package com.lanrotro.basicmodule.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

/** Base of every dialog: the subclass gives its layout and hooks; the window is untitled. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getCanBack(): Boolean

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun initListener()

    open fun setCancelable(): Boolean {
        return true
    }

    open fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun setScreenWidth(): Float {
        return 0.8f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        if (!setCancelable()) {
            isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        // Outside taps cancel only when the fragment is cancelable and the subclass also allows
        // it, so setCancelable() returning false overrides setCanceledOnTouchOutside().
        dialog.setCanceledOnTouchOutside(isCancelable && setCanceledOnTouchOutside())
        // Returning true consumes both the down and up back events, so the dialog's own back
        // cancel does not run. It dismisses on key-up only when getCanBack() is true, and that is
        // read again on each press. Other keys return false and pass on.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener false
            }
            if (getCanBack() && event.action == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss()
            }
            true
        }
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is a share of the screen: on a display 1080 pixels wide, the default 0.8
            // gives 864 pixels. The height wraps the content.
            it.setLayout(
                (resources.displayMetrics.widthPixels * setScreenWidth()).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
