/*
 * Gives readable analytics labels for key indicator frequencies and types.
 */
package org.valnoria.areabook.core.analytics.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

/**
 * All three frequencies are listed with no else branch, so a new frequency must get a label here
 * before it compiles.
 */
val KeyIndicatorFrequency.analyticDescription
    get() = when (this) {
        KeyIndicatorFrequency.DAILY -> "Daily"
        KeyIndicatorFrequency.WEEKLY -> "Weekly"
        KeyIndicatorFrequency.MONTHLY -> "Monthly"
    }

/**
 * The receiver is nullable. A null type, and any type not listed, falls to the else branch and
 * reports "Unknown", so a new KeyIndicatorType compiles without a label here.
 */
val KeyIndicatorType?.analyticDescription
    get() = when (this) {
        KeyIndicatorType.BAPTIZED_AND_CONFIRMED -> "Baptized and confirmed"
        KeyIndicatorType.WITH_BAPTISMAL_DATE -> "With baptismal date"
        KeyIndicatorType.SACRAMENT_MEETING -> "Sacrament meeting"
        KeyIndicatorType.NEW_PEOPLE -> "New people"
        KeyIndicatorType.RECENT_CONVERT_SACRAMENT_MEETING -> "Recent convert sacrament meeting"
        KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> "Lesson taught with member present"
        else -> "Unknown"
    }
