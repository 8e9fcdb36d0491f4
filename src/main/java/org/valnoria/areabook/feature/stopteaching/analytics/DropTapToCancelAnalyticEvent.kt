/*
 * An analytics event with fixed category drop and action cancel.
 */
package org.valnoria.areabook.feature.stopteaching.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class DropTapToCancelAnalyticEvent: AnalyticEvent(
    category = "drop",
    action = "cancel"
)
