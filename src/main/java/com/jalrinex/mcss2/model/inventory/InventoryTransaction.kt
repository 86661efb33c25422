/*
 * Holds one serializable inventory transaction. The timestamp arrives as a zone-less LocalDateTime
 * under the created_at key. It is read back through createdAt as an offset time in the zone
 * DateHelper.stockholmZoneId names. Operation constants serialize under lowercase wire names.
 */
package com.jalrinex.mcss2.model.inventory

import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.DoubleProgression
import com.jalrinex.mcss2.utils.step
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InventoryTransaction(
    @Contextual val id: UUID,
    @Contextual @SerialName("created_at") val _createdAt: LocalDateTime,
    val operation: Operation,
    val description: String? = null,
    @Contextual val value: BigDecimal,
    val account: Account,
    val unit: String? = null
) {

    /**
     * Computed on each access and never serialized; the offset follows that zone's rules for the
     * given date, so records from different seasons can carry different offsets.
     */
    val createdAt: OffsetDateTime
        get() = _createdAt.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()

    companion object {
        // Built with the step infix from utils, spanning 0.0 to 1000.0 in 0.1 increments.
        val allowedValues: DoubleProgression = 0.0..1000.0 step 0.1
    }

    enum class Operation {
        @SerialName("add")
        ADD,

        @SerialName("withdrawal")
        WITHDRAWAL,

        @SerialName("recount")
        RECOUNT,

        @SerialName("readd")
        READD
    }
}
