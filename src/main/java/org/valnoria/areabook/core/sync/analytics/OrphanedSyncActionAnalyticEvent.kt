/*
 * Builds the analytics event for a sync action whose entity was not found, recording the action
 * type, the table name and whether a second attempt found it; all attributes are set in the
 * constructor.
 */
package org.valnoria.areabook.core.sync.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class OrphanedSyncActionAnalyticEvent(
    syncActionTypeName: String,
    syncActionEntityName: String?,
    isFoundOn2ndAttempt: Boolean = false
) : AnalyticEvent(EVENT_CATEGORY, EVENT_ACTION) {

    init {
        addTextAttribute(AnalyticTextAttribute.Type, syncActionTypeName)
        // A null entity name is written by the string template as the text null.
        addTextAttribute(AnalyticTextAttribute.Info1, "Table Name: $syncActionEntityName")
        addTextAttribute(AnalyticTextAttribute.Info2, "Entity Found on 2nd Attempt: ${isFoundOn2ndAttempt.getAnalyticDescription()}")
    }

}

private const val EVENT_CATEGORY = "sync"
private const val EVENT_ACTION = "orphaned sync action"
