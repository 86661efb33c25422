/*
 * Holds HTTP header names as enum keys, with casing kept exactly as written, lower case for the
 * first two.
 */
package com.jalrinex.mcss2.utils

class HttpUtil {
    enum class HeaderKeys(val key: String) {
        AUTHORIZATION("authorization"),
        X_DEVICE("x-device"),
        X_LOCAL_ACCOUNT_ACCESS_TOKEN("X-Local-Account-Access-Token"),
        X_OIDC_ACCOUNT_ACCESS_TOKEN("X-Oidc-Account-Access-Token"),
    }
}
