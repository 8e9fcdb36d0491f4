@file:JvmName("KeyIndicatorFrequencyKt")

package org.valnoria.areabook.core.data.dto.keyindicator

import org.valnoria.areabook.core.data.dto.DateNavigationType

fun KeyIndicatorFrequency.toDateNavigationType(): DateNavigationType {
    // Exhaustive: adding a frequency won't compile until mapped to a navigation type.
    return when (this) {
        KeyIndicatorFrequency.DAILY -> DateNavigationType.DAILY
        KeyIndicatorFrequency.WEEKLY -> DateNavigationType.WEEKLY
        KeyIndicatorFrequency.MONTHLY -> DateNavigationType.MONTHLY
    }
}
