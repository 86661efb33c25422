package com.jalrinex.mcss2.nfc

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.common.ActionButton
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Screen steps shared by the NFC and external-identifier tests. */

/** The top-most destination shown in the nav host (a dialog destination when one is open). */
internal val AppRun.top: Fragment
    get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

internal fun <T : View> AppRun.view(id: Int): T = top.requireView().findViewById(id)

/** Taps an enabled view of the top-most screen; an ActionButton's inner button takes the click. */
internal fun AppRun.tap(id: Int): AppRun {
    val v: View = view(id)
    val target = if (v is ActionButton) (v as ViewGroup).getChildAt(0) else v
    assertTrue("view ${v.resources.getResourceEntryName(id)} is disabled", target.isEnabled)
    target.performClick()
    return idle()
}

/** The texts of a view tree, shown or not. */
internal fun textsIn(view: View): List<String> = when (view) {
    is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays out the list of the top-most screen and gives its rows. */
internal fun AppRun.rows(listId: Int): List<View> {
    val list = view<RecyclerView>(listId)
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Taps the row of the list that shows [text]. */
internal fun AppRun.tapRow(text: String, listId: Int): AppRun {
    rows(listId).first { text in textsIn(it) }.performClick()
    return idle()
}

/** The alert the program showed last, if it is still showing. */
internal val alert: AlertDialog? get() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

internal fun AlertDialog.texts() = textsIn(window!!.decorView)

/** Answers the alert shown last with one of its buttons. */
internal fun AppRun.answer(button: Int = DialogInterface.BUTTON_POSITIVE): AppRun {
    alert!!.getButton(button).performClick()
    return idle()
}

internal fun AppRun.string(id: Int, vararg args: Any): String = activity.getString(id, *args)
