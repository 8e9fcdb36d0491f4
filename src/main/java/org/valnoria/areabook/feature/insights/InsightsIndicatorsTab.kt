/*
 * Lists the two insights indicator tabs, with type 0 for key indicators and 1 for social
 * indicators.
 */
package org.valnoria.areabook.feature.insights

enum class InsightsIndicatorsTab(val type: Int) {
    KeyIndicatorsTab(0),
    SocialIndicatorsTab(1),
}
