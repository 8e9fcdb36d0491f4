/*
 * Defines the "assignment" analytics event "ward mission leader tap", which adds no attributes.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.assignment

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AssignmentWmlNameTappedAnalyticEvent : AnalyticEvent("assignment", "ward mission leader tap")
