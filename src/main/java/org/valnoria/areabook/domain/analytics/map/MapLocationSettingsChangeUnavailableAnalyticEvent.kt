/*
 * Records that a map location settings change was unavailable, with no added attributes.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapLocationSettingsChangeUnavailableAnalyticEvent : AnalyticEvent("Map Location Settings Change Unavailable")
