/*
 * Defines a fixed analytics event for tapping a member-at-event chip, with no attributes.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.progress

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordTapMemberPresentAtEventChipAnalyticEvent : AnalyticEvent("tr", "member at event person tap")
