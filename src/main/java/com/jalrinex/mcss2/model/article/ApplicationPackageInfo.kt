/*
 * Groups three read-only strings: a name, a version and a buildNr.
 */
package com.jalrinex.mcss2.model.article

class ApplicationPackageInfo(
    val name: String,
    val version: String,
    val buildNr: String,
)
