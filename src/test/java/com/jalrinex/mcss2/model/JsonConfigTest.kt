/*
 * Decodes sample JSON with the shared JsonConfig instance and checks its tolerant rules.
 * Permission names match regardless of case, and unknown names become UNKNOWN. DeviceSetting reads
 * a nested JSON string and a string timeout, and uses a default when the timeout is absent.
 * Unknown keys are ignored. Supporting info of an unrecognised type becomes Unknown.
 */
package com.jalrinex.mcss2.model

import android.app.Application
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.settings.DeviceSetting
import com.jalrinex.mcss2.model.supportinginfo.Exorlive
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.model.supportinginfo.Unknown
import java.time.Duration
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonConfigTest {
    private val json = JsonConfig.shared

    @Test
    fun permissionsReadByNameAndUnknownOnesAsUnknown() {
        val permissions = json.decodeFromString(
            ListSerializer(PermissionType.serializer()), """["READ_OBSERVATION","nfc","SOMETHING_NEW"]""")
        // Lower-case "nfc" matches NFC, and the unknown name becomes UNKNOWN instead of failing
        // the whole list.
        assertEquals(listOf(PermissionType.READ_OBSERVATION, PermissionType.NFC, PermissionType.UNKNOWN), permissions)
    }

    @Test
    fun deviceSettingReadsItsNestedSettingsAndTimeout() {
        val setting = json.decodeFromString<DeviceSetting>(
            """{"logout_timeout":"15","mcss.core.signature.configuration":"{\"IsNonActionCommentEnabled\":true}","extra":1}""")
        // The timeout arrives as the string "15" and is read as minutes.
        assertEquals(Duration.ofMinutes(15), setting.getIdleSessionTimeoutDuration())
        assertTrue(setting.signatureSetting.isNonActionCommentEnabled)
        // An empty object falls back to a 20-minute timeout.
        assertEquals(Duration.ofMinutes(20), json.decodeFromString<DeviceSetting>("{}").getIdleSessionTimeoutDuration())
    }

    @Test
    fun supportingInfoOfAnUnknownTypeReadsAsUnknown() {
        // The second entry has only type and id, without value or meta, and must still decode.
        val infos = json.decodeFromString(ListSerializer(SupportingInfo.serializer()), """[
            {"type":"https://schemas.jalrinex.se/supporting-info-type/exorlive-workout","id":"1",
             "value":{"title":"Knee","sso_uri":"https://example.org/w","problem":null},"meta":{"icon":null}},
            {"type":"https://schemas.jalrinex.se/supporting-info-type/new-kind","id":"2"}]""")
        assertEquals("Knee", (infos[0] as Exorlive).titleRef)
        // An unrecognised type URI decodes to Unknown rather than throwing.
        assertEquals(Unknown, infos[1])
    }
}
