/*
 * Room access to the device registration table: replace clears and then inserts in one
 * transaction, so afterwards only that row remains, and get streams the first row or null.
 */
package com.jalrinex.mcss2.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceRegistrationDao {
    @Insert
    fun add(deviceRegistration: DeviceRegistration)

    @Query("DELETE FROM deviceregistration")
    fun clear()

    @Query("SELECT * FROM deviceregistration LIMIT 1")
    fun get(): Flow<DeviceRegistration?>

    @Transaction
    fun replace(deviceRegistration: DeviceRegistration) {
        clear()
        add(deviceRegistration)
    }
}
