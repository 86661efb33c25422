/*
 * Enumerates two signature kinds, paper and digital, with no attached data.
 */
package com.jalrinex.mcss2.model.delegation

enum class SignatureType {
    PAPER,
    DIGITAL
}
