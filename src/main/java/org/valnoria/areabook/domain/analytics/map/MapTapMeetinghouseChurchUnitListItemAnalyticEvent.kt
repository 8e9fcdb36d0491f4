/*
 * Records a tap on a meetinghouse unit in the bottom sheet, attribute-free.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTapMeetinghouseChurchUnitListItemAnalyticEvent : AnalyticEvent("Map - Tap meetinghouse unit in bottom sheet")
