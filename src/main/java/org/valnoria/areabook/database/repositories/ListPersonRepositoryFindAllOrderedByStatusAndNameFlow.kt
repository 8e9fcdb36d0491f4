/*
 * Sends every list emitted by the DAO flow for the given raw query to the collector.
 */
package org.valnoria.areabook.database.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.valnoria.areabook.core.data.dto.people.ListPerson

internal suspend fun ListPersonRepository.emitFindAllOrderedByStatusAndNameFlow(
    flowCollector: FlowCollector<List<ListPerson>>,
    sqlQuery: SimpleSQLiteQuery,
) {
    // emitAll suspends until the DAO flow completes, forwarding each list as it arrives.
    flowCollector.emitAll(
        dao.findListPersonsFlow(sqlQuery)
    )
}
