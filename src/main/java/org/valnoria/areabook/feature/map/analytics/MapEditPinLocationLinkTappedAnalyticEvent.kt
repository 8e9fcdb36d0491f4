/*
 * Analytic event tagged "map" / "edit pin location", with no attributes of its own.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MapEditPinLocationLinkTappedAnalyticEvent: AnalyticEvent("map", "edit pin location")
