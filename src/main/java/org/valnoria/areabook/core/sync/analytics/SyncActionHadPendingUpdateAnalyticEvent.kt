/*
 * Builds the analytics event for a sync action that had a pending update, tagged with the entity
 * class it was given.
 */
package org.valnoria.areabook.core.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class SyncActionHadPendingUpdateAnalyticEvent(
    entityClass: String,
) : AnalyticEvent(EVENT_CATEGORY, EVENT_ACTION) {

    init {
        addTextAttribute(AnalyticTextAttribute.Type, entityClass)
    }
}

private const val EVENT_CATEGORY = "sync"
private const val EVENT_ACTION = "action pending update"
