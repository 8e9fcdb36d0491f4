/*
 * Analytics event for deleting a saved filter: category "saved filter", action "delete".
 */
package org.valnoria.areabook.core.filter.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class DeleteSavedFilterTappedAnalyticEvent : AnalyticEvent(
    category = "saved filter",
    action = "delete"
)
