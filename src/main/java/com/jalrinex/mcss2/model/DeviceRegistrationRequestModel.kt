package com.jalrinex.mcss2.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A model used when registering the device. Contains basic information about
 * the device.
 * @property remoteMessagingId - Device token used for remote messaging
 * @property description - The description of the device
 * @property deviceName - User friendly name
 * @property locationId - id of the location, serialized as taxon_id
 * @property os - platform, for example 'Android'
 * @property osVersion - platform SDK level
 * @property appBundle - application id
 * @property appVersion - application version
 * @property deviceId - unique UUID
 */
@Serializable
data class DeviceRegistrationRequestModel (
    @Contextual @SerialName("uuid") val deviceId: UUID,
    @SerialName("name") val deviceName: String,
    val description: String,
    @SerialName("remote_messaging_id") val remoteMessagingId: String,
    @Contextual @SerialName("taxon_id") val locationId: UUID,
    @SerialName("os") val os: String = "Android",
    @SerialName("os_version") val osVersion: String = Build.VERSION.SDK_INT.toString(),
    val manufacturer: String = Build.MANUFACTURER,
    val model: String = Build.MODEL,
    @SerialName("app_bundle") val appBundle: String = "com.jalrinex.mcss.play",
    @SerialName("app_version") val appVersion: String = "2.73.0",
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and the private parcel constructor reads them back
     * in that same order, so adding or moving a field means changing both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(deviceId)
        dest.writeString(deviceName)
        dest.writeString(description)
        dest.writeString(remoteMessagingId)
        dest.writeSerializable(locationId)
        dest.writeString(os)
        dest.writeString(osVersion)
        dest.writeString(manufacturer)
        dest.writeString(model)
        dest.writeString(appBundle)
        dest.writeString(appVersion)
    }

    /**
     * Every string is non-null when written, so these !! checks only throw if the parcel has a
     * different layout. A slot that does not hold a UUID makes the cast throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    class Creator : Parcelable.Creator<DeviceRegistrationRequestModel> {
        override fun createFromParcel(parcel: Parcel): DeviceRegistrationRequestModel = DeviceRegistrationRequestModel(parcel)
        override fun newArray(size: Int): Array<DeviceRegistrationRequestModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceRegistrationRequestModel> = Creator()
    }
}
