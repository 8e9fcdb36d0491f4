/*
 * An analytics event with fixed category drop and action edit.
 */
package org.valnoria.areabook.feature.stopteaching.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class DropEditFromReadOnlyDropAnalyticEvent: AnalyticEvent(
    category = "drop",
    action = "edit"
)
