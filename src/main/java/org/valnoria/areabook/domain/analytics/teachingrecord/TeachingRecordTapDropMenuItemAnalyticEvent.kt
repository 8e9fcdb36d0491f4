/*
 * Analytics event with no attributes, logged under the name for tapping the drop menu option.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapDropMenuItemAnalyticEvent : AnalyticEvent("Teaching Record - Tap on drop menu option")
