/*
 * Analytics event for a chip tap, with a fixed name and no attributes.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord.progress

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapMemberPresentAtEventChipAnalyticEvent: AnalyticEvent("Teaching Record - Tap member present at event chip")
