/*
 * A signed-in user is modelled as either a local or an OIDC login. Each variant authenticates a
 * request by first applying the device registration's authentication. It then adds its own
 * access-token header.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.utils.HttpUtil
import com.auth0.android.jwt.JWT
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import java.util.UUID

sealed class Login : AuthMethod, Identifiable {
  data class Local(override val registration: DeviceRegistration, override val userId: String, val accessToken: JWT) :
    Login() {
    /**
     * UUID.fromString throws if userId is not valid UUID text, so a malformed id fails as soon as
     * the login is built.
     */
    override val userUUID: UUID = UUID.fromString(userId)

    override fun authenticateRequest(req: HttpRequestBuilder) {
      registration.authenticateRequest(req)
      req.header(HttpUtil.HeaderKeys.X_LOCAL_ACCOUNT_ACCESS_TOKEN.key, accessToken.toString())
    }
  }

  data class Oidc(
    override val registration: DeviceRegistration,
    override val userId: String,
    val idToken: JWT,
    val accessToken: JWT
  ) : Login() {
    override val userUUID: UUID = UUID.fromString(userId)

    override fun authenticateRequest(req: HttpRequestBuilder) {
      registration.authenticateRequest(req)
      req.header(HttpUtil.HeaderKeys.X_OIDC_ACCOUNT_ACCESS_TOKEN.key, accessToken.toString())
    }
  }
}
