/*
 * Dialog helpers: one makes the window draw behind the system bars under gesture navigation and
 * pads a given root view by the insets, one signals a touch inside a dialog through a fragment
 * result, and one forwards back-key releases to a callback.
 */
package com.jalrinex.mcss2.utils

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import com.jalrinex.mcss2.R

inline fun Dialog.enableEdgeToEdge(rootView: View) {
    // Without gesture navigation nothing is changed and no inset listener is set.
    if (NavigationModeUtils.isGestureNavigationMode(context.contentResolver)) {
        window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.statusBarColor = it.context.getColor(R.color.navigationBarBackgroundPrimary)
            it.navigationBarColor = Color.TRANSPARENT
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Bottom padding follows the keyboard height, or the navigation bar height when no
            // keyboard is shown. A keyboard 800 px high gives 800, and no keyboard gives the
            // navigation bar height.
            val bottomPadding = if (imeInsets.bottom > 0) imeInsets.bottom else systemBarsInsets.bottom

            // Side padding is kept as it is; only top and bottom follow the insets.
            view.updatePadding(
                top = systemBarsInsets.top,
                left = view.paddingLeft,
                right = view.paddingRight,
                bottom = bottomPadding
            )
            insets
        }
    }
}

fun FragmentActivity.notifyTouchEventInDialog() {
    // Posts an empty result under this key, delivered to any listener registered for it on the
    // activity's support fragment manager.
    supportFragmentManager.setFragmentResult(
        "dialogTouchEvent",
        Bundle.EMPTY
    )
}

inline fun Dialog.onBackButtonPressed(crossinline callback: () -> Boolean) {
    this.setOnKeyListener { _, keyCode, keyEvent ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key's release calls the callback, whose result tells whether the key
            // was handled; the press returns false so the dialog's default handling goes on.
            when (keyEvent.action) {
                KeyEvent.ACTION_UP -> {
                    callback()
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }
}
