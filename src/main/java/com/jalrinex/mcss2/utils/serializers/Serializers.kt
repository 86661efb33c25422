package com.jalrinex.mcss2.utils.serializers

import android.net.Uri
import com.jalrinex.mcss2.model.patient.PermissionType
import java.math.BigDecimal
import java.net.URI
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

/** A value written as a JSON string through [format] and read back through [parse]. */
abstract class StringSerializer<T : Any>(
    name: String,
    private val parse: (String) -> T,
    private val format: (T) -> String = { it.toString() },
) : KSerializer<T> {
    override val descriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(format(value))
    override fun deserialize(decoder: Decoder): T = parse(decoder.decodeString())
}

object UUIDSerializer : StringSerializer<UUID>("UUID", UUID::fromString)

object ISOLocalDateSerializer : StringSerializer<LocalDate>("ISOLocalDate", LocalDate::parse)

object ISOLocalDateTimeSerializer : StringSerializer<LocalDateTime>("ISOLocalDateTime", LocalDateTime::parse)

object AndroidUriSerializer : StringSerializer<Uri>("AndroidUri", Uri::parse)

object JavaURISerializer : StringSerializer<URI>("JavaURI", URI::create)

/** Reads a date and time with or without an offset, keeping the local time as written. */
object IgnoreOffsetLocalDateTimeSerializer : StringSerializer<LocalDateTime>("IgnoreOffsetLocalDateTime", { text ->
    try {
        LocalDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME)
    } catch (e: DateTimeParseException) {
        OffsetDateTime.parse(text).toLocalDateTime()
    }
})

/** Permissions travel as their names; one this app doesn't know reads as UNKNOWN. */
object PermissionTypeSerializer : StringSerializer<PermissionType>("PermissionType", { text ->
    PermissionType.entries.firstOrNull { it.name.equals(text, ignoreCase = true) } ?: PermissionType.UNKNOWN
})

/** Reads a JSON number or string as its text. */
object StringConverterSerializer : KSerializer<String> {
    override val descriptor = PrimitiveSerialDescriptor("StringConverter", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
    override fun deserialize(decoder: Decoder): String =
        (decoder as? JsonDecoder)?.decodeJsonElement()?.jsonPrimitive?.content ?: decoder.decodeString()
}

/** Reads a JSON number or string exactly, and writes a JSON number. */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.DOUBLE)
    override fun serialize(encoder: Encoder, value: BigDecimal) =
        (encoder as? JsonEncoder)?.encodeJsonElement(JsonUnquotedLiteral(value.toPlainString()))
            ?: encoder.encodeString(value.toPlainString())
    override fun deserialize(decoder: Decoder): BigDecimal =
        BigDecimal((decoder as? JsonDecoder)?.decodeJsonElement()?.jsonPrimitive?.content ?: decoder.decodeString())
}
