/*
 * Fixed-name event with no attributes, for opening the profile's relationship editor.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordProfileEditRelationshipAnalyticEvent : AnalyticEvent("Teaching Record - Profile - Edit relationship")
