/*
 * True only when showSuggestions and driveTime are both set.
 */
package org.valnoria.areabook.feature.map

internal class PeopleSuggestedCondition {

    operator fun invoke(showSuggestions: Boolean, driveTime: Boolean): Boolean {
        return showSuggestions && driveTime
    }
}
