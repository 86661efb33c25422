package com.jalrinex.mcss2.model.patient

import com.jalrinex.mcss2.utils.serializers.PermissionTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PermissionTypeSerializer::class)
enum class PermissionType {
    DEVICE_LOGIN,
    READ_DELEGATION,
    KNOWLEDGE_TEST,
    TIMELINE,
    NFC,
    NFC_,
    REFILL_ARTICLE,
    ORDER_ARTICLE,
    READ_ARTICLE,
    READ_TENA,
    CREATE_TENA,
    READ_OBSERVATION,
    CREATE_OBSERVATION,

    RECOUNT_INVENTORY,
    ADD_INVENTORY,
    WITHDRAW_INVENTORY,
    READ_INVENTORY,
    READ_INVENTORY_TRANSACTION,

    CREATE_EXTERNAL_IDENTIFIER_HOMECARE,
    INACTIVATE_EXTERNAL_IDENTIFIER_HOMECARE,
    CREATE_EXTERNAL_IDENTIFIER_PI,
    INACTIVATE_EXTERNAL_IDENTIFIER_PI,

    UNKNOWN
    ;

    /**
     * Each provider's value string differs from its constant name, so matching text against these
     * entries has to compare with value, not name or valueOf.
     */
    enum class IdentifierProviderType(val value: String) {
        HOME_CARE("phonirohomecare"),
        PI("pi"),
    }
}
