/*
 * Tests the observation item detail screen. It covers the value, performed and signed rows, blood
 * pressure components in place of a value, and cancelled items struck through with their
 * provenance history. It also covers marking an item incorrect and the disabled button for a TENA
 * item. One AppRun is logged in and started when the instance is built. openItem walks from the
 * patient list through the profile, observations and history to an item, and small fragment
 * extensions read its views. The mark-incorrect test also reads the StubServer's stored items to
 * see the status change on the server side.
 */
package com.jalrinex.mcss2.observation

import android.content.DialogInterface
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import stubserver.s
import com.jalrinex.mcss2.ui.common.ActionButton
import com.jalrinex.mcss2.ui.observation.observationdetail.ObservationDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ObservationDetailTest {
    /**
     * Started at construction, so every test begins from the app's first screen.
     */
    private val run = AppRun().loggedIn().start()

    @After
    fun stop() = run.stop()

    private fun ObservationDetailFragment.texts(id: Int) = run.texts(v(id))
    /**
     * Infix and binds tighter than !=, so this tests whether the subtitle's paint flags include
     * strike-through.
     */
    private fun ObservationDetailFragment.struck(id: Int) =
        v<View>(id).findViewById<TextView>(R.id.subtitle).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
    /** "title: other" of each row as the list's adapter binds it (the skeleton layout gives these lists no height yet). */
    @Suppress("UNCHECKED_CAST")
    private fun ObservationDetailFragment.rows(list: Int, other: Int) = v<RecyclerView>(list).let { rv ->
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                .let { "${it.findViewById<TextView>(R.id.title).text}: ${it.findViewById<TextView>(other).text}" }
        }
    }
    /**
     * Looks the button up on each access, so it reflects the view after any update.
     */
    private val ObservationDetailFragment.markButton get() = v<ActionButton>(R.id.mark_as_incorrect_button)

    /**
     * Clicks a button of the latest dialog and then idles so the screen reacts before the next
     * assertion.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        run.idle()
    }

    @Test
    fun anItemShowsValuePerformedAndSignedInformation() {
        val detail = run.openItem(GRETA, "Weight", "72.5 kg")
        assertEquals(listOf("Value", "72.5 kg"), detail.texts(R.id.value))
        assertEquals("Performed at", detail.texts(R.id.performed_at).first())
        assertEquals(listOf("Signed by", "Anna Lind"), detail.texts(R.id.signed_by))
        assertEquals("Signed at", detail.texts(R.id.signed_at).first())
        assertTrue(detail.markButton.isShown)
    }

    @Test
    fun bloodPressureShowsItsComponentsInsteadOfAValue() {
        val detail = run.openItem(GRETA, "Blood pressure", "130/85")
        // Components are read as "title: subtitle", and the value row yields no text at all.
        assertEquals(listOf("Systolic: 130 mmHg", "Diastolic: 85 mmHg"), detail.rows(R.id.rv_components, R.id.subtitle))
        assertEquals(emptyList<String>(), detail.texts(R.id.value))
    }

    @Test
    fun aCancelledItemIsStruckThroughWithItsHistory() {
        val detail = run.openItem(KARL, "Blood glucose", "5.1")
        assertTrue(detail.struck(R.id.value))
        // A cancelled item's history lists only the signing entry.
        assertEquals(listOf("Signed by: 5.1 mmol/l"), detail.rows(R.id.rv_provenances, R.id.detail))
        assertFalse(detail.markButton.isShown)
    }

    @Test
    fun markIncorrectAfterConfirmingCancelsTheItemOnTheServer() {
        val detail = run.openItem(GRETA, "Weight", "71.8 kg")
        // The first attempt is answered with the negative button, so the server's last item must
        // still be final.
        run.click(detail.markButton)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("final", run.storedItems(WEIGHT).last().s("status"))

        run.click(detail.markButton)
        answer(DialogInterface.BUTTON_POSITIVE)
        // After confirming, the server's copy turns cancelled and the same fragment updates in
        // place: the value is struck, a new provenance row leads, and the button is hidden.
        assertEquals("cancelled", run.storedItems(WEIGHT).last().s("status"))
        assertTrue(detail.struck(R.id.value))
        assertEquals(listOf("Marked as incorrect: 71.8 kg", "Signed by: 71.8 kg"), detail.rows(R.id.rv_provenances, R.id.detail))
        assertFalse(detail.markButton.isShown)
    }

    @Test
    fun aTenaItemCannotBeMarkedIncorrect() {
        val detail = run.openItem(KARL, "TENA Identifi", "Toilet visit, successful")
        // The button is present, but its isStateEnabled is false for this item.
        assertFalse(detail.markButton.isStateEnabled)
    }

    private companion object {
        /**
         * The id under which the server stores Greta's weight items, read through storedItems.
         */
        const val WEIGHT = "66666666-0000-4000-8000-000000000001"
    }
}
