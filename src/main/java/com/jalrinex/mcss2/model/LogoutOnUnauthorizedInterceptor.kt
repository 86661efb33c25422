/*
 * This OkHttp interceptor logs the user out when a response returns 401, except on a fixed set of
 * account and reset endpoints. It reports each such logout to Sentry with UUIDs masked in the
 * path. The response is then returned unchanged.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import com.jalrinex.mcss2.ui.common.SilentException
import com.jalrinex.mcss2.utils.LoggerUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutOnUnauthorizedInterceptor @Inject constructor(
  private val context: Context,
  private val currentLoginRepository: CurrentLoginRepository
) : Interceptor {
  companion object {
    private const val UNAUTHORIZED = 401

    /**
     * Whether a given url should be excluded from automatically losing login status when 401.
     */
    fun excluded(url: HttpUrl): Boolean {
      val path = url.encodedPath

      // Only the encoded path is tested, so host and query never affect the result. The regex must
      // match the whole path: it ends in reset-device-password after an account segment made of
      // letters, digits or hyphens.
      return path.endsWith("account/reset-device-password-token") ||
        path.endsWith("token/reset-device-password-token") ||
        path.endsWith("account/verify_credentials") ||
        path.endsWith("account/check_uid") ||
        path.matches(".*/account/[a-zA-Z0-9-]+/reset-device-password".toRegex())
    }
  }

  class UnauthorizedException(pathWithHiddenUUID: String) :
    Exception("Response code 401: logout from path: $pathWithHiddenUUID"), SilentException

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)

    if (!excluded(request.url) && response.code == UNAUTHORIZED) {
      LoggerUtil.sendSentryLog(
        UnauthorizedException(LoggerUtil.replaceUUIDInPath(request.url.encodedPath)), context
      )
      currentLoginRepository.logout()
    }

    return response
  }
}
