/*
 * A cold flow that turns each person list from the source into a header-grouped map by wrapping
 * the caller's collector in PersonsHeaderMapCollector.
 */
package org.valnoria.areabook.feature.people

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.person.ListPersonHeader

internal class PersonsHeaderMapFlow(
    private val flowToCollect: Flow<List<ListPerson>>,
    private val model: PeopleViewModel
) : Flow<Map<ListPersonHeader, List<ListPerson>>> {
    override suspend fun collect(collector: FlowCollector<Map<ListPersonHeader, List<ListPerson>>>) {
        // Each collect re-collects the source, and every collector overwrites personIds on the
        // same model.
        return flowToCollect.collect( PersonsHeaderMapCollector(collector, model) )
    }
}
