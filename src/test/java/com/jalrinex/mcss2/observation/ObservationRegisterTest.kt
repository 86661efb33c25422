/*
 * Drives the registration form end to end. The tests type or pick a value, check that the sign
 * card appears only for valid input, sign, and then check both the server's stored item and the
 * history list. One AppRun is built at construction from a seed with four extra observations for
 * the input types used below, then logged in and started. Fragment extensions find a component's
 * input, error, summary and sign button, and stored() reads the server's last item for an
 * observation id given by its suffix. Validation errors only show after run.wait lets the looper
 * clock pass the debounce.
 */
package com.jalrinex.mcss2.observation

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.ui.observation.observationitemlist.ObservationItemsFragment
import com.jalrinex.mcss2.ui.observation.observationregister.ObservationRegisterFragment
import com.jalrinex.mcss2.ui.observation.observationregister.PerformedAtComponent
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.objs
import stubserver.s

@RunWith(RobolectricTestRunner::class)
class ObservationRegisterTest {
    /**
     * observation() numbers 1 to 4 become ids ending 901 to 904, which the stored() calls below
     * use.
     */
    private val run = AppRun(seedWith(observation(1, "Pain VAS", "vas"), observation(2, "Stool", "common"),
        observation(3, "Stool form", "bristol"), observation(4, "Glucose meter", "glucose-mass-volume"))).loggedIn().start()

    @After
    fun stop() = run.stop()

    private fun ObservationRegisterFragment.field(component: Int, id: Int = R.id.input) = v<View>(component).findViewById<EditText>(id)
    /**
     * Gives null when the layout shows no error.
     */
    private fun ObservationRegisterFragment.error(component: Int) = v<View>(component).findViewById<TextInputLayout>(R.id.input_layout).error?.toString()
    /**
     * Idles after setting the text so the form reacts before the next step.
     */
    private fun ObservationRegisterFragment.type(component: Int, text: String, id: Int = R.id.input) = apply { field(component, id).setText(text); run.idle() }
    private fun ObservationRegisterFragment.pick(component: Int, list: Int, position: Int) = apply { run.clickAt(v<View>(component).findViewById(list), position) }
    private val ObservationRegisterFragment.signCard get() = v<View>(R.id.sign_card).isVisible
    private val ObservationRegisterFragment.summary get() = v<TextView>(R.id.observation_value).text.toString().trim()
    private fun ObservationRegisterFragment.sign() = run.click(v(R.id.sign_button))
    /**
     * Sends a back key-up to the fragment's dialog, so this needs the form to be showing as a
     * dialog.
     */
    private fun ObservationRegisterFragment.back() = run.apply { requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); idle() }
    /**
     * Texts of every history row, flattened and trimmed so values can be found with in.
     */
    private fun history() = run.rows(run.screen<ObservationItemsFragment>().list).flatten().map { it.trim() }
    /**
     * Builds the full id from the suffix, for example "003" gives ...000000000003; last() fails if
     * the server holds no items.
     */
    private fun stored(observation: String) = run.storedItems("66666666-0000-4000-8000-000000000$observation").last()

    @Test
    fun aWholeNumberIsStoredAndTheHistoryShowsIt() {
        val form = run.openRegister(GRETA, "Urine volume")
        // The sign card stays hidden until the form holds a valid value.
        assertFalse(form.signCard)
        form.type(R.id.int_number_component, "450")
        assertTrue(form.signCard)
        form.sign()
        assertEquals("450", stored("003").s("value"))
        assertEquals(R.id.observationItemsFragment, run.navController.currentDestination?.id)
        assertTrue("450 ml" in history())
    }

    @Test
    fun aDecimalIsStoredWithoutAnAbsentReasonChoice() {
        val form = run.openRegister(GRETA, "Weight")
        assertFalse(form.v<View>(R.id.input_decimal_number_component).findViewById<View>(R.id.absent_reason_checkbox).isVisible)
        form.type(R.id.input_decimal_number_component, "70.4").sign()
        assertEquals("70.4", stored("001").s("value"))
        assertTrue("70.4 kg" in history())
    }

    @Test
    fun outOfRangeOrUnparsableValuesHideTheSignCard() {
        val form = run.openRegister(GRETA, "Urine volume").type(R.id.int_number_component, "6000")
        // 700 ms lets the debounced error appear before it is read.
        run.wait(700)
        assertFalse(form.signCard)
        assertEquals("Enter a value between 0 and 5000 ml", form.error(R.id.int_number_component))
        form.type(R.id.int_number_component, "12a")
        run.wait(700)
        assertFalse(form.signCard)
        // Unparsable text hides the sign card but shows no error.
        assertNull(form.error(R.id.int_number_component))

        // Pops back so the weight form opens from the history screen.
        run.navController.popBackStack()
        val weight = run.openRegister(GRETA, "Weight").type(R.id.input_decimal_number_component, "500")
        run.wait(700)
        assertFalse(weight.signCard)
        assertEquals("Enter a value between 5.0 and 450.0 kg", weight.error(R.id.input_decimal_number_component))
    }

    @Test
    fun buttonChoicesAreStoredAsTheServerAndTheHistoryReadThem() {
        // Picking position 7 stores the value "7".
        run.openRegister(GRETA, "Pain VAS").pick(R.id.button_select_int_component, R.id.button_select_recycler, 7).sign()
        assertEquals("7", stored("901").s("value"))
        assertTrue("7" in history())

        run.openRegister(GRETA, "Stool").pick(R.id.button_select_string_component, R.id.button_select_recycler, 1).sign()
        assertEquals("AA", stored("902").s("value"))
        assertTrue("AA" in history())

        val bristol = run.openRegister(GRETA, "Stool form").pick(R.id.bristol_component, R.id.bristol_recycler, 3)
        // The summary reads "Type 4" while the stored value is "Type4".
        assertEquals("Type 4", bristol.summary)
        bristol.sign()
        assertEquals("Type4", stored("903").s("value"))
        assertTrue("Type 4" in history())

        run.openRegister(KARL, "TENA Identifi").pick(R.id.tena_component, R.id.tena_recycler, 2).sign()
        // The value is stored in lower case but shown capitalised in the history.
        assertEquals("leakage", stored("006").s("value"))
        assertTrue("Leakage" in history())
    }

    @Test
    fun bloodPressureWarnsWhenDiastolicIsAboveSystolic() {
        val form = run.openRegister(GRETA, "Blood pressure")
        val warning = form.v<View>(R.id.blood_pressure_component).findViewById<View>(R.id.information_box)
        // Systolic 80 below diastolic 120 shows the warning, and raising systolic to 140 hides it
        // again.
        form.type(R.id.blood_pressure_component, "80", R.id.systolic_input).type(R.id.blood_pressure_component, "120", R.id.diastolic_input)
        assertTrue(warning.isVisible)
        form.type(R.id.blood_pressure_component, "140", R.id.systolic_input)
        assertFalse(warning.isVisible)
        form.sign()
        assertEquals(listOf("systolicBloodPressure" to "140", "diastolicBloodPressure" to "120"),
            stored("002").objs("components").map { it.s("type") to it.s("value") })
        assertTrue("140/120 mmHg" in history())
    }

    @Test
    fun theAbbeyPainScaleTakesSevenStepsAndShowsItsTotalAndBand() {
        val form = run.openRegister(KARL, "Abbey pain scale")
        val steps = form.v<View>(R.id.abbey_pain_scale_component).findViewById<RecyclerView>(R.id.abbey_pain_scale_recycler)
        // Picks one choice on each of the seven steps, and the sign card stays hidden until the
        // last one. The picks 2+2+2+2+1+0+0 add up to 9, the total shown and stored.
        listOf(2, 2, 2, 2, 1, 0, 0).forEachIndexed { step, choice ->
            assertFalse(form.signCard)
            // Scrolls and idles so the step's holder is bound before it is looked up.
            steps.scrollToPosition(step)
            run.idle(2)
            run.clickAt(steps.findViewHolderForAdapterPosition(step)!!.itemView.findViewById(R.id.rv_buttons), choice)
        }
        assertTrue(form.signCard)
        assertEquals("Chronic, moderate pain (9)", form.summary)
        form.sign()
        assertEquals("9", stored("005").s("value"))
        assertEquals("Chronic", stored("005").objs("components").single { it.s("type") == "abbeyPainType" }.s("value"))
        assertTrue("Chronic, moderate pain (9)" in history())
        run.navController.popBackStack()
        run.idle()
        // The observations overview shows the band without the comma.
        assertTrue(run.rows(run.screen<com.jalrinex.mcss2.ui.observation.ObservationsFragment>().list).flatten().contains("Chronic moderate pain"))
    }

    @Test
    fun anAbsentReasonWhereAllowed() {
        val form = run.openRegister(GRETA, "Glucose meter")
        form.v<View>(R.id.input_decimal_number_component).findViewById<View>(R.id.absent_reason_checkbox).performClick()
        run.idle()
        assertTrue(form.v<View>(R.id.absent_reason_card).isVisible)
        // rh_button picks the reason that is stored as GlucoseMeterHI.
        run.click(form.v<View>(R.id.absent_reason_component).findViewById(R.id.rh_button))
        assertTrue(form.signCard)
        form.sign()
        assertEquals("GlucoseMeterHI", stored("904").s("absent_data_reason"))
        assertTrue("Too high to measure" in history())
    }

    @Test
    fun performedAtIsSentAndAFutureTimeIsRefused() {
        val form = run.openRegister(GRETA, "Weight").type(R.id.input_decimal_number_component, "70.0")
        val performedAt = form.v<PerformedAtComponent>(R.id.performed_at_component)
        // A time two hours ahead is refused, so the sign card hides.
        performedAt.onSelectedPerformedAt(ZonedDateTime.now().plusHours(2))
        run.idle()
        assertFalse(form.signCard)
        // Two hours back in Stockholm, cut to the whole minute, so the stored performed_at parses
        // to an equal LocalDateTime.
        val earlier = ZonedDateTime.now(ZoneId.of("Europe/Stockholm")).minusHours(2).withSecond(0).withNano(0)
        performedAt.onSelectedPerformedAt(earlier)
        run.idle()
        assertTrue(form.signCard)
        form.sign()
        assertEquals(earlier.toLocalDateTime(), LocalDateTime.parse(stored("001").s("performed_at")))
    }

    @Test
    fun backWithAValueAsksToConfirm() {
        // Back on an untouched form leaves at once, with no dialog.
        run.openRegister(GRETA, "Urine volume").back()
        assertEquals(R.id.observationItemsFragment, run.navController.currentDestination?.id)

        val form = run.openRegister(GRETA, "Urine volume").type(R.id.int_number_component, "450")
        // With a value entered, back asks first; the negative button keeps the form open.
        form.back()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        run.idle()
        assertEquals(R.id.observationRegisterFragment, run.navController.currentDestination?.id)
        // Backing out again and confirming leaves the form.
        form.back()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.idle()
        assertEquals(R.id.observationItemsFragment, run.navController.currentDestination?.id)
        // Nothing was signed, so the observation still holds its three items.
        assertEquals(3, run.storedItems("66666666-0000-4000-8000-000000000003").size)
    }
}
