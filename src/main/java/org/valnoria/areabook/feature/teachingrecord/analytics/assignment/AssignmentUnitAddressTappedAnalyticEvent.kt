/*
 * Defines the "assignment" analytics event "address tap", which adds no attributes.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.assignment

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AssignmentUnitAddressTappedAnalyticEvent : AnalyticEvent("assignment", "address tap")
