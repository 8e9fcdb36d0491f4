/*
 * Wraps FirebaseInteractionsService as an (Any?) -> Any? that takes a FirebaseDatabase. classId 0
 * selects handleDatabase, 1 selects handleDatabaseUpdate, and any other value selects
 * handleDatabaseQuery.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.firebase.database.FirebaseDatabase

/** Runs one of the service's database operations; [classId] selects which one. */
class ServiceDatabaseFunction(
    private val service: FirebaseInteractionsService,
    private val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            // The argument must be a non-null FirebaseDatabase; anything else makes the cast
            // throw.
            0 -> FirebaseInteractionsService.handleDatabase(service, o as FirebaseDatabase)
            1 -> FirebaseInteractionsService.handleDatabaseUpdate(service, o as FirebaseDatabase)
            else -> FirebaseInteractionsService.handleDatabaseQuery(service, o as FirebaseDatabase)
        }
    }
}
