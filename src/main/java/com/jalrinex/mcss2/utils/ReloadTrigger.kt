/*
 * Emits a fresh Ref on each reload(); because every Ref is distinct, the StateFlow never drops one
 * as a duplicate.
 */
package com.jalrinex.mcss2.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReloadTrigger {
  private val channel = MutableStateFlow(Ref())

  val asFlow: Flow<Ref> = channel.asStateFlow()

  fun reload() {
    channel.update { Ref() }
  }
}
