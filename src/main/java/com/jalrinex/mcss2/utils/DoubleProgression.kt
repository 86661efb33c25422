/*
 * Iterates doubles from the range start upward in fixed steps while each value stays inside the
 * range, so 0.0..1.0 with step 0.5 yields 0.0, 0.5 and 1.0.
 */
package com.jalrinex.mcss2.utils

data class DoubleProgression(
    val range: ClosedFloatingPointRange<Double>,
    val step: Double
) : Iterable<Double> {
    override fun iterator(): DoubleIterator = object : DoubleIterator() {
        private var next: Double = range.start
        override fun hasNext(): Boolean = range.contains(next)

        override fun nextDouble(): Double {
            val next = this.next
            this.next += step
            return next
        }
    }
}
