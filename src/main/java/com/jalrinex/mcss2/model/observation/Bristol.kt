/*
 * Seven serializable Bristol types, which kotlinx encodes by constant name, such as TYPE1, rather
 * than by the value strings.
 */
package com.jalrinex.mcss2.model.observation

import kotlinx.serialization.Serializable

@Serializable
enum class Bristol(val id: Int, val value: String) {
  TYPE1(1, "Type1"),
  TYPE2(2, "Type2"),
  TYPE3(3, "Type3"),
  TYPE4(4, "Type4"),
  TYPE5(5, "Type5"),
  TYPE6(6, "Type6"),
  TYPE7(7, "Type7")
}
