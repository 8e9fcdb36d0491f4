/*
 * Signals, with no attributes, that the map's location settings could not be changed.
 */
package org.valnoria.areabook.core.domain.analytics.map

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MapLocationSettingsChangeUnavailableAnalyticEvent() : AnalyticEvent("map", "location settings change unavailable")
