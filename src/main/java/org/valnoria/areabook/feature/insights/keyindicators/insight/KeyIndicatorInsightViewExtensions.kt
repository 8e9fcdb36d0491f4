/*
 * Builds a display label for a key indicator from the localized name of its frequency, a " | "
 * separator and its short name.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.feature.insights.R

val KeyIndicator.frequencyDisplayName: String
    get() =
        when (this.frequency) {
            // For example, a daily indicator with short name "X" yields the localized daily text
            // followed by " | X".
            KeyIndicatorFrequency.DAILY -> R.string.daily.toResourceString() + " | " + this.shortName
            KeyIndicatorFrequency.WEEKLY -> R.string.weekly.toResourceString() + " | " + this.shortName
            KeyIndicatorFrequency.MONTHLY -> R.string.monthly.toResourceString() + " | " + this.shortName
        }
