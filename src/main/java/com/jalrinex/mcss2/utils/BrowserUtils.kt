/*
 * Opens a web address in a Custom Tab. The URL and String overloads each convert their argument
 * and pass it on until the Uri overload launches it.
 */
package com.jalrinex.mcss2.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import java.net.URL

/**
 * This utility launches a web page in a Custom Tab.
 */
object BrowserUtils {


    fun launchCustomTabWithUrl(
        context: Context,
        url: URL
    ) = launchCustomTabWithUrl(context, url.toString())

    fun launchCustomTabWithUrl(context: Context, urlString: String) =
        launchCustomTabWithUrl(context, Uri.parse(urlString))


    fun launchCustomTabWithUrl(context: Context, uri: Uri) {
        // A default builder with no toolbar colour or other options set.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, uri)
    }

}
