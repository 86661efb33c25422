/*
 * Checks how scanned NFC tags steer the app. A known tag opens its patient's profile, and an
 * unknown one asks to be linked and then lists patients. A linked tag is found on the next scan,
 * and the app keeps running when recreated during confirmation. A user without the NFC option gets
 * only a toast, and a tag can also start the app. Each test logs in and starts an AppRun, delivers
 * a mock tag intent either to the running activity through newIntent or as the launch intent, and
 * then idles. It then reads the nav destination and dialog texts through the shared screen
 * helpers.
 */
package com.jalrinex.mcss2.nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.MainActivity
import com.jalrinex.mcss2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NfcTagTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own run.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Scanning this id leads to Greta Andersson's profile in the first test.
     */
    private val gretasTag = byteArrayOf(0x04, 0xA2.toByte(), 0xB3.toByte(), 0xC4.toByte(), 0xD5.toByte(), 0xE6.toByte(), 0x80.toByte())
    /**
     * No patient holds this id until the linking test stores it.
     */
    private val newTag = byteArrayOf(0x01, 0x02, 0x0A, 0xFF.toByte())

    /**
     * Builds a mock tag with no tech lists and also puts the raw id as EXTRA_ID; the action
     * defaults to ACTION_TAG_DISCOVERED.
     */
    private fun tagIntent(id: ByteArray, action: String = NfcAdapter.ACTION_TAG_DISCOVERED) =
        Intent(action).putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, intArrayOf(), arrayOf(), 0L)).putExtra(NfcAdapter.EXTRA_ID, id)

    /** A tag held to the phone while the app runs: Android hands it to MainActivity's onNewIntent. */
    private fun AppRun.scan(id: ByteArray): AppRun {
        // Idles after delivery so navigation settles before anything is asserted.
        controller.newIntent(tagIntent(id))
        return idle()
    }

    @Test
    fun knownTagOpensThePatientsProfile() {
        run.loggedIn().start().scan(gretasTag)
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue("Greta Andersson" in run.texts())
    }

    @Test
    fun unknownTagAsksToLinkAndListsThePatientsAndOneWithATagIsAskedToBeReplaced() {
        run.loggedIn().start().scan(newTag)
        // The first text found in the dialog's view tree is compared with the not-connected title.
        assertEquals(run.string(R.string.patient_list_nfc_tagNotConnected_title_android), alert!!.texts().first())
        run.answer()
        assertEquals(R.id.nfcPatientListFragment, run.navController.currentDestination?.id)
        // Greta already has a tag, so choosing her asks to overwrite rather than add.
        run.tapRow("Greta Andersson", R.id.rv_contactlist)
        assertEquals(run.string(R.string.patient_list_nfc_confirm_overwrite_title_android), alert!!.texts().first())
    }

    @Test
    fun linkingAnUnknownTagStoresItSoTheNextScanFindsThePatient() {
        run.loggedIn().start().scan(newTag).answer()
        run.tapRow("Karl Nilsson", R.id.rv_contactlist)
        assertEquals(run.string(R.string.patient_list_nfc_confirm_addPatient_title), alert!!.texts().first())
        run.answer()
        // The confirmation string takes the patient's name as a format argument, and startsWith
        // allows more text after it.
        assertTrue(textsIn(run.top.requireView().rootView).any { it.startsWith(run.string(R.string.patient_list_nfc_confirm_addPatient_confirmation, "Karl Nilsson")) })
        // Moves the main looper's clock up to 10 seconds so that delayed posted work, such as the
        // return to the timeline, runs.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        run.idle()
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
        // This is the same id as before, and now that it is linked it leads straight to Karl's
        // profile.
        run.scan(newTag)
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
        assertTrue("Karl Nilsson" in run.texts())
    }

    @Test
    fun turningThePhoneWhileTheLinkIsConfirmedKeepsTheAppRunning() {
        run.loggedIn().start().scan(newTag).answer()
        run.tapRow("Karl Nilsson", R.id.rv_contactlist)
        run.answer()
        // Recreates the activity, as a configuration change would, right after the link was
        // confirmed.
        run.controller.recreate()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(R.id.nfcPatientListFragment, run.idle().navController.currentDestination?.id)
    }

    @Test
    fun unknownTagWithoutTheNfcPermissionSaysNoPatientWasFound() {
        // Logs in as a different user (id, person number, passcode); for this user an unknown tag
        // gives only a toast and no navigation.
        run.loggedIn("22222222-0000-4000-8000-000000000002", "199005224471", "2580").start().scan(newTag)
        assertEquals(run.string(R.string.patient_list_nfc_tagNotConnected_noPatientFound), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_timeline, run.navController.currentDestination?.id)
    }

    @Test
    fun tagThatStartsTheAppOpensThePatientsProfile() {
        run.loggedIn()
        // Replaces the run's controller with one whose launch intent is the tag, so the tag
        // arrives at start rather than through onNewIntent.
        run.controller = Robolectric.buildActivity(MainActivity::class.java, tagIntent(gretasTag, NfcAdapter.ACTION_NDEF_DISCOVERED)).setup()
        run.idle()
        assertEquals(R.id.patientProfile, run.navController.currentDestination?.id)
    }
}
