/*
 * Lets Room store UUIDs as strings and Instants as epoch-second longs, with null passing through
 * in both directions.
 */
package com.jalrinex.mcss2.model

import androidx.room.TypeConverter
import com.jalrinex.mcss2.utils.toStringSafe
import java.time.Instant
import java.util.UUID

class RoomConverters {
  @TypeConverter
  fun uuidToString(uuid: UUID?): String? = uuid?.toStringSafe()

  @TypeConverter
  fun stringToUuid(string: String?): UUID? = string?.let { UUID.fromString(string) }

  /**
   * Sub-second precision is dropped, so an Instant at 10.9 seconds is stored as 10.
   */
  @TypeConverter
  fun instantToLong(instant: Instant?): Long? = instant?.epochSecond

  @TypeConverter
  fun longToInstant(long: Long?): Instant? = long?.let { Instant.ofEpochSecond(long) }
}
