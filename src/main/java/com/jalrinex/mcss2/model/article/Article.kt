package com.jalrinex.mcss2.model.article

import com.jalrinex.mcss2.model.account.AccountIdentity
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates arrive without a zone as LocalDateTime. The public getters read them in
 * DateHelper.stockholmZoneId, so each offset follows that zone's rules at that date. A missing
 * article_status decodes as NOT_STARTED, and the JSON key description fills instruction.
 */
@Serializable
data class Article(
    @Contextual
    val id: UUID,

    val name: String,

    @SerialName("description")
    val instruction: String? = null,

    @SerialName("refill_ordered_by")
    val refillOrderedBy: AccountIdentity? = null,

    @Contextual
    @SerialName("refill_order_date")
    private val _refillOrderDate: LocalDateTime? = null,

    @SerialName("ordered_by")
    val orderedBy: AccountIdentity? = null,

    @Contextual
    @SerialName("order_date")
    private val _orderDate: LocalDateTime? = null,

    @SerialName("article_status")
    val status: ArticleStatus = ArticleStatus.NOT_STARTED,
) {

    /**
     * The refill order date as an [OffsetDateTime], or null if the refill
     * order date is null.
     */
    val refillOrderDate: OffsetDateTime?
        get() = this._refillOrderDate?.atZone(DateHelper.stockholmZoneId)?.toOffsetDateTime()

    /**
     * The order date as an [OffsetDateTime], or null if the order date is null.
     */
    val orderDate: OffsetDateTime?
        get() = this._orderDate?.atZone(DateHelper.stockholmZoneId)?.toOffsetDateTime()
}
