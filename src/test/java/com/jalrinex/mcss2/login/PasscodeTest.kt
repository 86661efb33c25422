/*
 * Exercises the passcode flows. A forgotten code is reset by personal number. Logging in with a
 * temporary code forces a change. A change started from the profile checks the old code before
 * taking a new one. Each test drives the screens through AppRun and reads the outcome from
 * on-screen text, toasts and the server's stored account.
 */
package com.jalrinex.mcss2.login

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Reads the current text of a TextView on the shown screen.
     */
    private fun text(id: Int) = run.view<TextView>(id).text.toString()

    /**
     * Retried through run.eventually, because a label can change only after the tap's work has
     * finished.
     */
    private fun assertText(expected: String, id: Int) = run.eventually { assertEquals(expected, text(id)) }

    @Test
    fun forgotPasscodeSendsTheResetMailAndShowsItsAddress() {
        run.registered().start().tap(R.id.forgot_passcode)
        run.assertAt(R.id.forgotCodeFragment)
        run.type("198203142389").tap(R.id.send_new_code)
        run.assertAt(R.id.codeSentFragment)
        assertText("anna.lind@solbacka.example", R.id.email_text)
        // A non-null temporary code shows the server issued one for the account behind the typed
        // number.
        assertNotNull(run.server.temporaryCode(ANNA))
    }

    @Test
    fun forgotPasscodeTakesTwelveDigitsAndRefusesAnUnknownNumber() {
        run.registered().start().tap(R.id.forgot_passcode)
        // Eleven digits leave the send button disabled.
        run.type("19000101123")
        assertFalse(run.enabled(R.id.send_new_code))
        run.type("45")
        // Typing two more digits gives 13, but the field keeps 12: the extra 5 is dropped.
        assertText("190001011234", R.id.personal_identity_number)
        // The twelve-digit number matches no server account, so an error dialog is expected rather
        // than navigation.
        run.tap(R.id.send_new_code).eventually { assertTrue(run.fragment.childFragmentManager.fragments.any { it is DialogFragment }) }
        run.assertAt(R.id.forgotCodeFragment)
        val dialog = run.fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(run.texts(dialog.requireDialog().window!!.decorView).contains("Account not found"))
    }

    @Test
    fun aTemporaryCodeForcesAChangeAndTheNewPasscodeThenLogsIn() {
        run.registered().start().type("197711301236").type("9876").tap(R.id.login_login)
        run.assertAt(R.id.needUpdateCodeFragment)
        run.tap(R.id.button)
        run.assertAt(R.id.changePinDialogFragment)
        assertText("New code", R.id.pin_label)
        // Each new code is entered twice; the label switches to the confirm step between the two.
        run.enter(R.id.text_input, "4711").tap(R.id.next_button)
        assertText("Confirm new code", R.id.pin_label)
        run.enter(R.id.text_input, "4711").tap(R.id.next_button)

        run.assertAt(R.id.navigation_login_password)
        assertEquals("Your code has been changed", lastToast())
        run.type("4711").tap(R.id.login_login)
        run.assertAt(R.id.navigation_timeline)
    }

    @Test
    fun changeFromTheProfileChecksTheOldCodeAndRefusesShortAndMismatchedCodes() {
        run.loggedIn().start()
        run.activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_userprofile
        run.idle().tap(R.id.change_code)
        assertText("Current code", R.id.pin_label)
        run.enter(R.id.text_input, "9999").tap(R.id.next_button)
        assertText("The codes do not match", R.id.info_text)
        run.enter(R.id.text_input, "1234").tap(R.id.next_button)
        assertText("New code", R.id.pin_label)
        run.enter(R.id.text_input, "12").tap(R.id.next_button)
        assertText("New code", R.id.pin_label)
        assertText("The code must contain four digits", R.id.info_text)
        run.enter(R.id.text_input, "5678").tap(R.id.next_button)
        run.enter(R.id.text_input, "5679").tap(R.id.next_button)
        assertText("The codes do not match", R.id.info_text)
        // After the mismatch the server still holds 1234, so nothing was saved before
        // confirmation.
        assertEquals("1234", run.server.state.accounts[ANNA]!!["passcode"].toString().trim('"'))
        // Back returns to the new-code step, where 5678 is entered and then confirmed.
        run.tap(R.id.back_button).enter(R.id.text_input, "5678").tap(R.id.next_button)
        run.enter(R.id.text_input, "5678").tap(R.id.next_button)
        run.assertAt(R.id.navigation_userprofile)

        // Logging out and back in with 5678 shows the server took the new code.
        run.tap(R.id.logout_button).type("198203142389").type("5678").tap(R.id.login_login)
        run.assertAt(R.id.navigation_timeline)
    }
}
