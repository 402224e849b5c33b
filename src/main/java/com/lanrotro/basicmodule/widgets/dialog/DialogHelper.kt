/*
 * Adds a DialogFragment through either an activity's or a fragment's FragmentManager. Each public
 * overload first checks its host and returns quietly if the host cannot take a transaction. Both
 * then hand off to the private overload, which commits the add.
 */
package com.lanrotro.basicmodule.widgets.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Shows dialog fragments. */
object DialogHelper {

    @JvmStatic
    fun show(dialog: DialogFragment?, activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        show(dialog, activity.supportFragmentManager)
    }

    @JvmStatic
    fun show(dialog: DialogFragment?, fragment: Fragment) {
        // childFragmentManager throws while the fragment is not attached, so a detached fragment
        // returns before reaching it.
        if (!fragment.isAdded) {
            return
        }
        show(dialog, fragment.childFragmentManager)
    }

    private fun show(dialog: DialogFragment?, manager: FragmentManager) {
        // A null dialog is a no-op, and FragmentManager rejects adding an instance that is already
        // added, so a second show of the same dialog returns here.
        if (dialog == null || dialog.isAdded) {
            return
        }
        // The tag is the dialog's class name. commitAllowingStateLoss still commits after the host
        // has saved its state, but the dialog may then be missing after a restore.
        manager.beginTransaction().add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
    }
}
