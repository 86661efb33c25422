package com.jalrinex.mcss2.model.settings

import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** OIDC Client settings */
@Serializable
data class OidcClientSetting(
    @SerialName("discoveryUrl") val discoveryUrlString: String? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val acr: String? = null,
) {

    /** The discovery url converted to Uri */
    @Transient
    val discoveryUrl: Uri? = discoveryUrlString?.let { Uri.parse(it) }


}
