/*
 * Defines the "tr" analytics event "untaught principle tap", which adds no attributes.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TeachingRecordUntaughtPrincipleTappedAnalyticEvent : AnalyticEvent("tr", "untaught principle tap")
