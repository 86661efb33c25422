// Stand-in for the app's backend (JWT signing), written for tests and local runs; not the real service.
package stubserver

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/** HS256 JSON Web Tokens: header.payload.signature, each part base64url without padding. */
class Jwt(secret: String) {
    private val key = SecretKeySpec(secret.toByteArray(), "HmacSHA256")
    private val enc = Base64.getUrlEncoder().withoutPadding()
    private val dec = Base64.getUrlDecoder()

    private fun mac(data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(data.toByteArray())

    fun sign(claims: JsonObject): String {
        val header = jo("alg" to "HS256", "typ" to "JWT")
        val body = enc.encodeToString(header.toString().toByteArray()) + "." +
            enc.encodeToString(claims.compact().toString().toByteArray())
        return body + "." + enc.encodeToString(mac(body))
    }

    /** The claims when the signature holds and `exp` (seconds) is in the future; else null. */
    fun verify(token: String?, nowSeconds: Long): JsonObject? {
        val parts = token?.trim()?.split('.') ?: return null
        if (parts.size != 3) return null
        val expected = mac(parts[0] + "." + parts[1])
        val given = runCatching { dec.decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(expected, given)) return null
        val claims = runCatching {
            Json.parseToJsonElement(String(dec.decode(parts[1]))) as JsonObject
        }.getOrNull() ?: return null
        val exp = (claims["exp"] as? JsonPrimitive)?.longOrNull ?: return null
        return if (exp > nowSeconds) claims else null
    }
}
