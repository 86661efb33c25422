package com.jalrinex.mcss2.model.settings

import com.jalrinex.mcss2.model.DeviceRegistration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/** Repository responsible for settings for devices provided by the resource API. */
interface SettingRepository {

    /**
     * Null registration gives defaults; a null result means an unknown or deactivated device.
     */
    fun getDeviceSetting(registration: DeviceRegistration?): Flow<Deferred<DeviceSetting?>>
}
