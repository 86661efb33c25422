/*
 * Collectors of asFlow get the current Ref, then a new one per triggerRefresh call; identity
 * equality stops the state flow from dropping repeats.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RefreshTrigger {

    private val channel = MutableStateFlow(Ref())

    fun triggerRefresh() {
        channel.value = Ref()
    }

    val asFlow: Flow<Ref> = channel.asStateFlow()

}
