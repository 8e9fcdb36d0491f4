/*
 * Analytics event for editing a saved filter: category "saved filter", action "edit".
 */
package org.valnoria.areabook.core.filter.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class EditSavedFilterTappedAnalyticEvent : AnalyticEvent(
    category = "saved filter",
    action = "edit"
)
