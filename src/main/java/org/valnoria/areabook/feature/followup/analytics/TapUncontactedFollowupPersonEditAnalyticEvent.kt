/*
 * Analytics event posted when edit is tapped on an uncontacted follow-up person.
 */
package org.valnoria.areabook.feature.followup.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class TapUncontactedFollowupPersonEditAnalyticEvent
    : AnalyticEvent(category = "uncontacted followup", action = "edit")
