/*
 * Maps an exception to the title, message and flags that the error views display. Ktor response
 * exceptions are sorted by class, and client errors further by status code; the app's
 * configuration and OAuth exceptions get fixed texts. Everything else is treated as a connection
 * error when it looks like a network failure or the device reports no network, and as a generic
 * error otherwise. canRetry tells the views whether to offer a retry button.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AppConfigException
import com.jalrinex.mcss2.ui.login.oauth.OauthException
import com.jalrinex.mcss2.utils.ConnectivityUtils
import com.jalrinex.mcss2.utils.isAssumedNetworkException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode

/**
 * isConnectionError selects the illustration in the full-screen view and the cloud-off container
 * in the banner.
 */
data class ErrorViewState(
  val title: String?,
  val message: String,
  val canRetry: Boolean,
  val isConnectionError: Boolean = false
) {
  companion object {
    /**
     * The first matching branch wins; Ktor raises RedirectResponseException,
     * ClientRequestException and ServerResponseException for 3xx, 4xx and 5xx responses. For
     * example, a 503 lands in the server branch with 503 in the title and no retry.
     */
    fun createErrorViewState(exception: Exception, context: Context): ErrorViewState {
      return when (exception) {
        is RedirectResponseException -> ErrorViewState(
          title = context.getString(R.string.errors_network_responseError_title, exception.response.status.value),
          message = context.getString(R.string.errors_network_responseError_message),
          canRetry = true
        )
        is ClientRequestException -> {
          // 401 and 403 get their own texts, while any unlisted 4xx such as 400 falls to the else
          // branch, which puts the code in the title and allows retry.
          when (exception.response.status) {
            HttpStatusCode.Unauthorized -> ErrorViewState(
              title = context.getString(R.string.errors_network_unauthenticated_title),
              message = context.getString(R.string.errors_network_unauthenticated_message),
              canRetry = false
            )
            HttpStatusCode.Forbidden -> ErrorViewState(
              title = context.getString(R.string.errors_network_unauthorized_title),
              message = context.getString(R.string.errors_network_unauthorized_message),
              canRetry = false
            )
            HttpStatusCode.NotFound -> ErrorViewState(
              title = context.getString(R.string.errors_network_notFound_title),
              message = context.getString(R.string.errors_network_notFound_message),
              canRetry = true
            )
            // 429 disables retry, so the view offers no immediate repeat of the request.
            HttpStatusCode.TooManyRequests -> ErrorViewState(
              title = context.getString(R.string.errors_network_tooManyRequests_title),
              message = context.getString(R.string.errors_network_tooManyRequests_message),
              canRetry = false
            )
            else -> ErrorViewState(
              title = context.getString(R.string.errors_network_responseError_title, exception.response.status.value),
              message = context.getString(R.string.errors_network_responseError_message),
              canRetry = true
            )
          }
        }
        is ServerResponseException -> ErrorViewState(
          title = context.getString(R.string.errors_network_serverError_title, exception.response.status.value),
          message = context.getString(R.string.errors_network_serverError_message),
          canRetry = false
        )
        is AppConfigException -> ErrorViewState(
          title = context.getString(R.string.registration_errors_configuration_title),
          message = context.getString(R.string.registration_errors_configuration_message),
          canRetry = false
        )
        is OauthException.Configuration -> ErrorViewState(
          title = context.getString(R.string.modernAuth_errors_missingSettings_title),
          message = context.getString(R.string.modernAuth_errors_missingSettings_message),
          canRetry = false
        )
        is OauthException.Authorization -> ErrorViewState(
          title = context.getString(R.string.modernAuth_errors_oidcError_title),
          message = context.getString(R.string.errors_network_responseError_title, exception.errorCode),
          canRetry = false
        )
        is OauthException.TokenRequest,
        is OauthException.MissingUserId -> ErrorViewState(
          title = context.getString(R.string.modernAuth_errors_missingUserId_title),
          message = context.getString(R.string.modernAuth_errors_missingUserId_message),
          canRetry = false
        )
        else -> {
          // The connectivity check runs only when the exception is not already assumed to be a
          // network one; either condition yields the connection-error state.
          if (exception.isAssumedNetworkException() || !ConnectivityUtils.isConnectedToNetwork(context)) {
            ErrorViewState(
              title = context.getString(R.string.errors_noInternetConnection_title),
              message = context.getString(R.string.errors_noInternetConnection_message),
              canRetry = true,
              isConnectionError = true
            )
          } else {
            // Any other exception on a connected device ends here and can still be retried.
            ErrorViewState(
              title = context.getString(R.string.errors_generic_title),
              message = context.getString(R.string.errors_generic_message),
              canRetry = true
            )
          }
        }
      }
    }
  }
}
