/*
 * Holds the arguments for claimInteractionLambda so the call can be passed around as a
 * (DataSnapshot) -> Unit value and run once a snapshot is available.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred

internal class ClaimInteractionSnapshotListener(
    private val path: String,
    private val deferred: CompletableDeferred<Unit>,
    private val childPath: String,
    private val key: String,
    private val value: String,
    private val nodeKey: String,
    private val service: FirebaseInteractionsService,
    private val database: FirebaseDatabase,
): (DataSnapshot) -> Unit {
    /**
     * Forwards every stored field unchanged plus the incoming snapshot, so each invocation reuses
     * the same deferred.
     */
    override fun invoke(dataSnapshot: DataSnapshot) {
        claimInteractionLambda(
            path = path,
            deferred = deferred,
            childPath = childPath,
            key = key,
            value = value,
            nodeKey = nodeKey,
            service = service,
            database = database,
            dataSnapshot = dataSnapshot,
        )
    }
}
