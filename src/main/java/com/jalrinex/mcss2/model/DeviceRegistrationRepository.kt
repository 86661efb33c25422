/*
 * Exposes the DAO's registration stream in two ways: deviceRegistration builds a new Room Flow on
 * every read, while currentDeviceRegistration is a single flow passed through shareCacheSingleton.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.utils.shareCacheSingleton
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Provides access to the stored device registration
 */
@Singleton
class DeviceRegistrationRepository @Inject constructor(
    private val localSettingsDb: LocalSettingsDb
) {
    val deviceRegistration get() =
        localSettingsDb.deviceRegistrationDao().get()
    /**
     * The flow builder waits until the first collection before it asks the DAO for its query.
     */
    val currentDeviceRegistration = flow {
        emitAll(localSettingsDb.deviceRegistrationDao().get())
    }.shareCacheSingleton()
}
