/*
 * Provides a SettingRepository implementation that Dagger builds through its empty injected
 * constructor, so MockedSettingModule can bind it wherever a SettingRepository is requested.
 */
package com.jalrinex.mcss2.model.settings

import com.jalrinex.mcss2.model.DeviceRegistration
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Mocked implementation of the [SettingRepository].
 */
class MockedSettingRepository @Inject constructor( ) : SettingRepository {
    override fun getDeviceSetting(registration: DeviceRegistration?): Flow<Deferred<DeviceSetting?>> {
        TODO("Not yet implemented")
    }


}
