/*
 * Carries the request body for updating a device registration: kotlinx.serialization writes it
 * with snake_case keys, and Android can pass it between components as a Parcelable. writeToParcel
 * writes the eight fields in declaration order and Creator.createFromParcel reads them back
 * positionally in that same order, so the two must change together.
 */
package com.jalrinex.mcss2.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for updating a device registration.
 * All fields except "canUseLegacyResourceUrl" default to values describing this device and app.
 */
@Serializable
data class DeviceRegistrationUpdateRequestModel(
  @SerialName("remote_messaging_id") val remoteMessagingId: String? = null,
  val os:  String                    = "Android",
  @SerialName("os_version") val osVersion: String = Build.VERSION.SDK_INT.toString(),
  val manufacturer: String           = Build.MANUFACTURER,
  val model: String                  = Build.MODEL,
  @SerialName("app_bundle") val appBundle: String = "com.jalrinex.mcss.play",
  @SerialName("app_version") val appVersion: String = "2.73.0",
  @SerialName("can_use_legacy_resource_url") val canUseLegacyResourceUrl: Boolean,
  ): Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(remoteMessagingId)
    dest.writeString(os)
    dest.writeString(osVersion)
    dest.writeString(manufacturer)
    dest.writeString(model)
    dest.writeString(appBundle)
    dest.writeString(appVersion)
    // Parcel has no boolean writer here, so true becomes 1 and false 0, and createFromParcel turns
    // any nonzero value back into true.
    dest.writeInt(if (canUseLegacyResourceUrl) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceRegistrationUpdateRequestModel> = Creator()
  }

  class Creator: Parcelable.Creator<DeviceRegistrationUpdateRequestModel> {
    /**
     * Only remoteMessagingId may come back null; a null from any other string throws
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel) =
      DeviceRegistrationUpdateRequestModel(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0)

    override fun newArray(size: Int): Array<DeviceRegistrationUpdateRequestModel?> {
      return arrayOfNulls(size)
    }
  }
}
