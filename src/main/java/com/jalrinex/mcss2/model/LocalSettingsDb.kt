/*
 * Room database base class exposing the device registration and user location DAOs.
 */
package com.jalrinex.mcss2.model

import androidx.room.RoomDatabase

abstract class LocalSettingsDb : RoomDatabase() {
    abstract fun deviceRegistrationDao(): DeviceRegistrationDao
    abstract fun userLocationDao(): UserLocationDao
}
