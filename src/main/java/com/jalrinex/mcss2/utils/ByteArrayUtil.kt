/*
 * Joins two uppercase hex digits per byte; bytes 10 and -1 give "0AFF".
 */
package com.jalrinex.mcss2.utils

import java.util.Formatter

val ByteArray.toHexString: String
    get() {
        var result = Formatter()
        for (byte in this) {
            result = result.format("%02X", byte)
        }
        return result.toString()
    }
