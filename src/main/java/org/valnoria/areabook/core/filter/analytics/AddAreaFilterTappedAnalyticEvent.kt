/*
 * Analytics event for adding a saved filter: category "saved filter", action "add".
 */
package org.valnoria.areabook.core.filter.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class AddAreaFilterTappedAnalyticEvent : AnalyticEvent(
    category = "saved filter",
    action = "add"
)
