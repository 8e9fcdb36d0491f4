/*
 * Builds the orphaned sync action event from the action's entity class, its action type and a
 * second-attempt flag.
 */
package org.valnoria.areabook.domain.analytics.sync

import androidx.annotation.Keep
import org.valnoria.areabook.data.entities.SyncAction
import org.valnoria.areabook.domain.analytics.AnalyticEvent

@Keep
class OrphanedSyncActionAnalyticEvent(
    syncAction: SyncAction,
    isFoundOn2ndAttempt: Boolean = false
) : AnalyticEvent("OrphanedSyncAction") {

    init {
        // Throws NullPointerException if syncActionEntityClass or syncActionType is null, because
        // of the !! assertions.
        addAttribute(
            "Table Name",
            syncAction.syncActionEntityClass!!.simpleName
        )

        addAttribute(
            "Action Type",
            syncAction.syncActionType!!.name
        )

        addAttribute(
            "Entity Found on 2nd Attempt",
            getHasDataString(isFoundOn2ndAttempt)
        )
    }

}
