/*
 * Analytics event with no attributes, logged under the name for tapping the send menu option.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapSendMenuItemAnalyticEvent : AnalyticEvent("Teaching Record - Tap on send menu option")
