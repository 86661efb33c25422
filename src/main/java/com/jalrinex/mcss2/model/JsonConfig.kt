/*
 * Builds one shared kotlinx.serialization Json instance that skips unknown keys, coerces invalid
 * input values to defaults, and resolves contextual serializers for date, decimal, UUID and URI
 * types plus polymorphic SupportingInfo.
 */
package com.jalrinex.mcss2.model

import android.net.Uri
import com.jalrinex.mcss2.model.supportinginfo.Exorlive
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.model.supportinginfo.Unknown
import com.jalrinex.mcss2.utils.serializers.AndroidUriSerializer
import com.jalrinex.mcss2.utils.serializers.BigDecimalSerializer
import com.jalrinex.mcss2.utils.serializers.ISOLocalDateSerializer
import com.jalrinex.mcss2.utils.serializers.ISOLocalDateTimeSerializer
import com.jalrinex.mcss2.utils.serializers.JavaURISerializer
import com.jalrinex.mcss2.utils.serializers.UUIDSerializer
import java.math.BigDecimal
import java.net.URI
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

object JsonConfig {
    val shared = Json {
        // Extra keys in incoming JSON are dropped instead of failing decoding.
        ignoreUnknownKeys = true

        // Coerce invalid json enums to their default value
        coerceInputValues = true

        serializersModule = SerializersModule {
            // Fields marked @Contextual with these six types look up their serializer here, so
            // removing a registration makes decoding those fields throw.
            contextual(LocalDate::class, ISOLocalDateSerializer)
            contextual(LocalDateTime::class, ISOLocalDateTimeSerializer)
            contextual(BigDecimal::class, BigDecimalSerializer)
            contextual(UUID::class, UUIDSerializer)
            contextual(Uri::class, AndroidUriSerializer)
            contextual(URI::class, JavaURISerializer)
            polymorphic(SupportingInfo::class) {
                subclass(Exorlive::class)
                // A SupportingInfo whose type discriminator does not match Exorlive decodes as
                // Unknown instead of failing.
                defaultDeserializer { Unknown.serializer() }
            }
        }
    }
}
