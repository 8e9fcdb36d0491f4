/*
 * Analytics event with no attributes, logged for tapping the background info edit icon that leads
 * to tags.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapEditBackgroundInfoTagsAnalyticEvent : AnalyticEvent("Teaching Record - Tap on edit icon for background info to go to tags")
