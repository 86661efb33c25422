/*
 * Represents device settings decoded with kotlinx.serialization from snake_case JSON keys, where
 * absent keys leave nulls or false. Three keys carry nested JSON text, which is decoded a second
 * time with the shared JsonConfig into typed settings objects while the instance is constructed. A
 * missing value is replaced by a default instance. Other raw strings stay private and are reached
 * through members that convert them to a Boolean or Duration or substitute a fallback.
 */
package com.jalrinex.mcss2.model.settings

import com.jalrinex.mcss2.model.JsonConfig
import java.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * Device settings
 */
@Serializable
data class DeviceSetting(
  val status: String? = null,
  @SerialName("authentication_method") val authenticationMethod: String? = null,
  @SerialName("is_digital_signing_enabled") val isDigitalSigningEnabled: Boolean = false,
  @SerialName("is_patient_list_start_destination") val isPatientListStartDestination: Boolean = false,
  @SerialName("is_patient_inventory_enabled") val isPatientInventoryEnabled: Boolean = false,
  @SerialName("is_observation_performed_at_enabled") val isObservationPerformedAtEnabled: Boolean = false,
  @SerialName("support_url") private val supportUrl: String? = null,
  @SerialName("beacon_udid") val beaconUdId: String? = null,
  @SerialName("help_page_apv_sign_calendar_tasks") val helpPageApvSignCalendarTasks: String? = null,
  @SerialName("help_page_apv_time_line") val help_page_apv_time_line: String? = null,
  @SerialName("security_level") val securityLevel: String? = null,
  @SerialName("logout_timeout") private val logoutTimeout: String? = null,
  @SerialName("filter_settings") private val jsonFilterSettings: String? = null,
  @SerialName("datepicker_default_collapsed") private val datepickerDefaultCollapsed: String? = null,
  @SerialName("mcss.core.signature.configuration") private val jsonSignatureSetting: String? = null,
  @SerialName("oidc-configuration") private val jsonOidcClientSetting: String? = null,
  @SerialName("organization") val organizationName: String? = null,
  @SerialName("has_active_external_patient_identifier_provider") val hasActiveExternalIdentifierProvider: Boolean = false,
  //NOTE: Consumers should use appliveryUser to get the value instead as this
  //      will have a fallback
  @SerialName("applivery_user") private val _appliveryUser: String? = null
) {
  /**
   * @return [SignatureSetting] object, or a default [SignatureSetting]
   * if [jsonSignatureSetting] is null.
   */
  val signatureSetting: SignatureSetting = jsonSignatureSetting?.let {
    // Runs once in the initializer, so malformed nested JSON makes decodeFromString throw during
    // construction rather than on first access.
    JsonConfig.shared.decodeFromString<SignatureSetting>(it)
  } ?: SignatureSetting()

  /**
   * @return [OidcClientSetting] object, or a default [OidcClientSetting]
   * if [jsonOidcClientSetting] is null.
   */
  val oidcClientSetting: OidcClientSetting = jsonOidcClientSetting?.let {
    JsonConfig.shared.decodeFromString<OidcClientSetting>(it)
  } ?: OidcClientSetting()

  // Follows the same decode-or-default pattern, giving FilterSettings() when filter_settings is
  // absent or null.
  val filterSettings = jsonFilterSettings?.let {
    JsonConfig.shared.decodeFromString<FilterSettings>(it)
  } ?: FilterSettings()

  fun isDateSliderDefaultCollapsed(): Boolean {
    // Returns true only for "true" in any letter case; null or any other text gives false.
    return datepickerDefaultCollapsed.toBoolean()
  }

  /**
   * Get the idle session timeout duration
   */
  fun getIdleSessionTimeoutDuration(): Duration {
    return logoutTimeout?.let {
      // The value is read as whole minutes, so "15" gives 15 minutes. Non-numeric text makes
      // toLong throw, and null falls back to 20 minutes.
      Duration.ofMinutes(it.toLong())
    } ?: Duration.ofMinutes(20)
  }

  // Falls back to the fixed URL when support_url is absent or null.
  val helpSupportUrl: String = supportUrl ?: "https://support.company.example"
  // Falls back to the fixed user when applivery_user is absent or null.
  val appliveryUser: String = _appliveryUser ?: "applivery_user@company.example"
}
