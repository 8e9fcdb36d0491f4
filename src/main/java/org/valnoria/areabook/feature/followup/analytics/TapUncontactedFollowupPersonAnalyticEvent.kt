/*
 * Analytics event posted when a person in the uncontacted follow-up list is tapped.
 */
package org.valnoria.areabook.feature.followup.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapUncontactedFollowupPersonAnalyticEvent
    : AnalyticEvent(category = "uncontacted followup", action = "tap person")
