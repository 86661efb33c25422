package com.jalrinex.mcss2.task

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import org.robolectric.Shadows.shadowOf
import com.jalrinex.mcss2.ui.common.DateSliderAdapter
import java.time.LocalDate

/** Screen helpers for the task tests: find and touch views on the topmost screen or dialog, as a user does. */

internal const val GRETA = "33333333-0000-4000-8000-000000000001"

/** The fragment on top: the innermost shown dialog, or the current screen. */
internal fun AppRun.top(): Fragment {
    var f: Fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()
    while (true) f = f.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.dialog?.isShowing == true } ?: return f
}

internal fun AppRun.screen(): View = top().let { (it as? DialogFragment)?.dialog?.window?.decorView ?: it.requireView() }
internal fun AppRun.views(view: View = screen()): List<View> =
    if (view is ViewGroup && view.isShown) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)
internal fun AppRun.shown(): List<String> = texts(screen())
internal fun AppRun.isShown(id: Int) = screen().findViewById<View>(id)?.isShown == true

/** Taps the row or button showing [text] (scrolling lists to find it). */
internal fun AppRun.tap(text: String): AppRun {
    fun find() = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString()?.contains(text) == true }
    var tries = 0
    // lists open scrolled to the time of day: look from their top down
    while (find() == null && tries++ < 6) { views().filterIsInstance<RecyclerView>().forEach { if (tries == 1) it.scrollToPosition(0) else it.scrollBy(0, 400) }; idle(2) }
    var v: View = find() ?: error("no '$text' on screen: ${shown()}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    return idle()
}

internal fun AppRun.tapId(id: Int): AppRun {
    val v = screen().findViewById<View>(id)
    (if (v.hasOnClickListeners()) v else views(v).first { it.hasOnClickListeners() }).performClick()
    return idle()
}

internal fun AppRun.openPatient(name: String): AppRun {
    activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_patientlist
    idle()
    return tap(name)
}

/** Presses the back key: on the shown dialog, or on the screen. */
internal fun AppRun.back(): AppRun {
    val dialog = (top() as? DialogFragment)?.dialog
    if (dialog == null) activity.onBackPressedDispatcher.onBackPressed()
    else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
    return idle()
}

/** Turns the wheel of the picker that offers [value] to it. */
internal fun AppRun.pick(value: String): AppRun {
    val picker = views().filterIsInstance<NumberPicker>().first { it.displayedValues.any { v -> v.startsWith(value) } }
    val old = picker.value
    picker.value = picker.displayedValues.indexOfFirst { it.startsWith(value) }
    shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
    return idle()
}

internal fun AppRun.save(): AppRun { views().filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_save, 0); return idle() }

/** Drags the ConfirmButton's thumb to the end of its track and lets go. */
internal fun AppRun.slideToConfirm(): AppRun {
    val thumb = screen().findViewById<View>(R.id.thumb_container)
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 10_000f, MotionEvent.ACTION_UP to 0f)
        .forEach { (action, x) -> thumb.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 0f, 0)) }
    return idle()
}

internal val AppRun.destination get() = navController.currentDestination?.id

/** Taps a day in the date slider of the shown timeline. */
internal fun AppRun.pickDate(date: LocalDate): AppRun {
    val slider = screen().findViewById<RecyclerView>(R.id.date_slider_recycler)
    val position = (slider.adapter as DateSliderAdapter).positionForDate(date)
    slider.scrollToPosition(position)
    idle(2)
    slider.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return idle()
}
