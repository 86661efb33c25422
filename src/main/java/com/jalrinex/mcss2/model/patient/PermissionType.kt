/*
 * Permissions granted for a patient, decoded through PermissionTypeSerializer. The extension
 * functions check a permission list for the rights to create or inactivate external identifiers.
 * The provider-specific checks match the provider string case-insensitively against
 * IdentifierProviderType values.
 */
package com.jalrinex.mcss2.model.patient

import com.jalrinex.mcss2.model.patient.PermissionType.*
import com.jalrinex.mcss2.utils.serializers.PermissionTypeSerializer
import kotlinx.serialization.Serializable
import java.util.Locale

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
     * These values are compared with input lowercased using Locale.ROOT, so they must stay
     * lowercase or they can never match.
     */
    enum class IdentifierProviderType(val value: String) {
        HOME_CARE("phonirohomecare"),
        PI("pi"),
    }
}

/**
 * Returns if a list of [PermissionType] contains any create/inactivate permission.
 */
internal fun List<PermissionType>.containsProviderPermission() = any {
    // True as soon as any one of the four external-identifier permissions is present, regardless
    // of provider; an empty list gives false.
    it == CREATE_EXTERNAL_IDENTIFIER_HOMECARE ||
            it == INACTIVATE_EXTERNAL_IDENTIFIER_HOMECARE ||
            it == CREATE_EXTERNAL_IDENTIFIER_PI ||
            it == INACTIVATE_EXTERNAL_IDENTIFIER_PI
}

/**
 * Returns if a list of [PermissionType] contains inactivate permission for the specified provider type.
 */
internal fun List<PermissionType>.containsInactivatePermissionOfProviderType(type: String): Boolean = when {
    // For example, "PI" lowercases to "pi" and checks INACTIVATE_EXTERNAL_IDENTIFIER_PI. An
    // unrecognised provider string gives false whatever the list holds. Locale.ROOT keeps the
    // lowercasing independent of the device locale.
    type.lowercase(Locale.ROOT) == IdentifierProviderType.HOME_CARE.value -> contains(
        INACTIVATE_EXTERNAL_IDENTIFIER_HOMECARE)
    type.lowercase(Locale.ROOT) == IdentifierProviderType.PI.value -> contains(
        INACTIVATE_EXTERNAL_IDENTIFIER_PI)
    else -> false
}

/**
 * Returns if a list of [PermissionType] contains create permission for the specified provider type.
 */
internal fun List<PermissionType>.containsCreatePermissionOfProviderType(type: String): Boolean = when {
    // This mirrors the inactivate check, except that it looks for the CREATE_ permission of the
    // matched provider.
    type.lowercase(Locale.ROOT) == IdentifierProviderType.HOME_CARE.value -> contains(
        CREATE_EXTERNAL_IDENTIFIER_HOMECARE)
    type.lowercase(Locale.ROOT) == IdentifierProviderType.PI.value -> contains(
        CREATE_EXTERNAL_IDENTIFIER_PI)
    else -> false
}
