/*
 * Maps key indicator frequencies and types to the fixed English labels that the key indicator
 * analytic events below send as attribute values.
 */
package org.valnoria.areabook.domain.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

/**
 * The when has no else, so it names every frequency constant; adding a constant stops compilation
 * until it gets a label.
 */
val KeyIndicatorFrequency.analyticDescription: String
    get() = when (this) {
        KeyIndicatorFrequency.DAILY -> "Daily"
        KeyIndicatorFrequency.WEEKLY -> "Weekly"
        KeyIndicatorFrequency.MONTHLY -> "Monthly"
    }

/**
 * Declared on the nullable type, so null and any constant not listed here both read "Unknown".
 */
val KeyIndicatorType?.analyticDescription: String
    get() = when (this) {
        KeyIndicatorType.BAPTIZED_AND_CONFIRMED -> "Baptized and confirmed"
        KeyIndicatorType.WITH_BAPTISMAL_DATE -> "With baptismal date"
        KeyIndicatorType.SACRAMENT_MEETING -> "Sacrament meeting"
        KeyIndicatorType.NEW_PEOPLE -> "New people"
        KeyIndicatorType.RECENT_CONVERT_SACRAMENT_MEETING -> "Recent convert sacrament meeting"
        else -> "Unknown"
    }
