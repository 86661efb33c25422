/*
 * Infix builder, so (0.0..1.0) step 0.25 gives a DoubleProgression over that range.
 */
package com.jalrinex.mcss2.utils

infix fun ClosedFloatingPointRange<Double>.step(step: Double): DoubleProgression {
    return DoubleProgression(this, step)
}
