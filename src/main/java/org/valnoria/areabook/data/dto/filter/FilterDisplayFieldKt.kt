@file:JvmName("FilterDisplayFieldKt")

package org.valnoria.areabook.data.dto.filter

import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.isEnabled

/**
 * Keeps declaration order. It drops GoalLastUpdatedDate unless NEW_GOALS is enabled, and
 * SmartSortFactors unless SMART_SORT is enabled.
 */
fun getAvailableFilterDisplayFields(): List<FilterDisplayField> =
    FilterDisplayField.entries
        .filterNot {
            it == FilterDisplayField.GoalLastUpdatedDate && Feature.NEW_GOALS.isEnabled().not()
        }
        .filterNot {
            it == FilterDisplayField.SmartSortFactors && Feature.SMART_SORT.isEnabled().not()
        }
