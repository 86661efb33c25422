package com.jalrinex.mcss2.userprofile

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import java.time.Duration
import org.robolectric.Shadows.shadowOf

// Screen helpers for the profile, delegation, article and location tests: find views as a user sees them, touch them.

internal const val ANNA = "22222222-0000-4000-8000-000000000001"
internal const val ERIK = "22222222-0000-4000-8000-000000000002"

/** Logs in the seed's second nurse (Erik: delegations, ORDER_ARTICLE but no REFILL_ARTICLE). */
internal fun AppRun.loggedInAsErik(): AppRun = loggedIn(ERIK, "199005224471", "2580")

/** The fragment on top of the navigation host: the current screen or dialog. */
internal fun AppRun.top(): Fragment =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

internal fun AppRun.tab(id: Int): AppRun {
    activity.findViewById<BottomNavigationView>(R.id.root_nav_view).findViewById<View>(id).tap()
    return idle()
}

/** The device's back button. */
internal fun AppRun.back(): AppRun {
    activity.onBackPressedDispatcher.onBackPressed()
    return idle()
}

internal fun AppRun.tap(id: Int): AppRun {
    top().requireView().findViewById<View>(id).tap()
    return idle()
}

/** Touches the shown text on the top screen (a list row, a button). */
internal fun AppRun.tapText(text: String, root: View = top().requireView()): AppRun {
    fun find(v: View): View? = when {
        v is TextView && v.text?.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    (find(root) ?: error("no '$text' in ${texts(root)}")).tap()
    return idle()
}

/** Touches a tab of the top screen's tab row and returns the texts of the page it shows. */
internal fun AppRun.tabPage(position: Int): List<String> {
    val screen = top()
    screen.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!.view.tap()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    idle()
    return screenTexts(screen.childFragmentManager.findFragmentByTag("f$position")!!)
}

internal fun AppRun.screenTexts(fragment: Fragment = top()) = texts(fragment.requireView())

internal fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

internal fun Fragment.shown(id: Int): Boolean = requireView().findViewById<View>(id).isShown

/** The dialogs the top screen shows over itself (confirmations, errors). */
internal fun AppRun.openDialogs(): List<DialogFragment> =
    top().childFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

/** Answers the alert dialog the screen opened last: the positive or the negative button. */
internal fun AppRun.answer(confirm: Boolean): AppRun {
    val dialog = top().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog as AlertDialog
    dialog.getButton(if (confirm) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).tap()
    return idle()
}

/** A finger's touch in the middle of the view, dispatched from its window's root like a real one. */
internal fun View.tap() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
}
