/*
 * Pairs a key indicator id with its frequency as a Serializable value with data-class equality.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

data class KeyIndicatorIdFrequency(
    val id: Long,
    val frequency: KeyIndicatorFrequency
) : Serializable
