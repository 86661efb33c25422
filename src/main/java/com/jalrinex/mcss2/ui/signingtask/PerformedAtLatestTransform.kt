package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the outer state with its value replaced by the selected time in epoch milliseconds.
 */
internal class PerformedAtLatestTransform(
    private val viewModel: SignTaskViewModel,
    private val value: Potential<Long, Exception>
) : suspend (FlowCollector<Potential<Long, Exception>>, ZonedDateTime) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Potential<Long, Exception>>, performedAt: ZonedDateTime) {
        collector.emit(value.map { performedAt.toInstant().toEpochMilli() })
    }
}
