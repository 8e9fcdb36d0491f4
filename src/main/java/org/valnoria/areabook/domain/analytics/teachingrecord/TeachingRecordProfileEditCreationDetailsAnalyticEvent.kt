/*
 * Fixed-name event with no attributes, for opening the profile's creation details editor.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordProfileEditCreationDetailsAnalyticEvent : AnalyticEvent("Teaching Record - Profile - Edit Creation Details")
