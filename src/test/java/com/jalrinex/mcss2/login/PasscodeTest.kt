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

    private fun text(id: Int) = run.view<TextView>(id).text.toString()

    @Test
    fun forgotPasscodeSendsTheResetMailAndShowsItsAddress() {
        run.registered().start().tap(R.id.forgot_passcode)
        assertEquals(R.id.forgotCodeFragment, run.navController.currentDestination?.id)
        run.type("198203142389").tap(R.id.send_new_code)
        assertEquals(R.id.codeSentFragment, run.navController.currentDestination?.id)
        assertEquals("anna.lind@solbacka.example", text(R.id.email_text))
        assertNotNull(run.server.temporaryCode(ANNA))
    }

    @Test
    fun forgotPasscodeTakesTwelveDigitsAndRefusesAnUnknownNumber() {
        run.registered().start().tap(R.id.forgot_passcode)
        run.type("19000101123")
        assertFalse(run.enabled(R.id.send_new_code))
        run.type("45")
        assertEquals("190001011234", text(R.id.personal_identity_number))
        run.tap(R.id.send_new_code)
        assertEquals(R.id.forgotCodeFragment, run.navController.currentDestination?.id)
        val dialog = run.fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(run.texts(dialog.requireDialog().window!!.decorView).contains("Account not found"))
    }

    @Test
    fun aTemporaryCodeForcesAChangeAndTheNewPasscodeThenLogsIn() {
        run.registered().start().type("197711301236").type("9876").tap(R.id.login_login)
        assertEquals(R.id.needUpdateCodeFragment, run.navController.currentDestination?.id)
        run.tap(R.id.button)
        assertEquals(R.id.changePinDialogFragment, run.navController.currentDestination?.id)
        assertEquals("New code", text(R.id.pin_label))
        run.enter(R.id.text_input, "4711").tap(R.id.next_button)
        assertEquals("Confirm new code", text(R.id.pin_label))
        run.enter(R.id.text_input, "4711").tap(R.id.next_button)

        assertEquals("Your code has been changed", lastToast())
        assertEquals(R.id.navigation_login_password, run.navController.currentDestination?.id)
        run.type("4711").tap(R.id.login_login)
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
    }

    @Test
    fun changeFromTheProfileChecksTheOldCodeAndRefusesShortAndMismatchedCodes() {
        run.loggedIn().start()
        run.activity.findViewById<BottomNavigationView>(R.id.root_nav_view).selectedItemId = R.id.navigation_userprofile
        run.idle().tap(R.id.change_code)
        assertEquals("Current code", text(R.id.pin_label))
        run.enter(R.id.text_input, "9999").tap(R.id.next_button)
        assertEquals("The codes do not match", text(R.id.info_text))
        run.enter(R.id.text_input, "1234").tap(R.id.next_button)
        assertEquals("New code", text(R.id.pin_label))
        run.enter(R.id.text_input, "12").tap(R.id.next_button)
        assertEquals("New code", text(R.id.pin_label))
        assertEquals("The code must contain four digits", text(R.id.info_text))
        run.enter(R.id.text_input, "5678").tap(R.id.next_button)
        run.enter(R.id.text_input, "5679").tap(R.id.next_button)
        assertEquals("The codes do not match", text(R.id.info_text))
        assertEquals("1234", run.server.state.accounts[ANNA]!!["passcode"].toString().trim('"'))
        run.tap(R.id.back_button).enter(R.id.text_input, "5678").tap(R.id.next_button)
        run.enter(R.id.text_input, "5678").tap(R.id.next_button)
        assertEquals(R.id.navigation_userprofile, run.navController.currentDestination?.id)

        run.tap(R.id.logout_button).type("198203142389").type("5678").tap(R.id.login_login)
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
    }
}
