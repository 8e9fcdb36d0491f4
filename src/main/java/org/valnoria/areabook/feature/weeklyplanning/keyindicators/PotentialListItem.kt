/*
 * Renders one row of the potential people list. It looks up the person at the index and builds
 * that person's additional fields in two parts from the filter settings. It then passes the
 * combined fields to PotentialListSegment, together with the plans map and the view model. The
 * basic fields are a plain value. The on-demand fields arrive as a flow, whose latest value is
 * appended after them.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel

class PotentialListItem (
    private val items: List<ListPerson>,
    private val filterSettings: PersonFilterSettings,
    private val peoplePlansMap: Map<out String?, WeeklyPlanPerson>,
    private val people: List<ListPerson>,
    private val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    private val personItemViewModel: PersonItemViewModel,
) : @Composable (LazyItemScope.(Int) -> Unit) {

    
        @Composable
        override fun invoke(scope: LazyItemScope, index: Int) {
            val person: ListPerson = items[index]
            // The remember keys are filterSettings and person, so when a different person lands on
            // this index the fields are computed again.
            val basicAdditionalFields = remember(filterSettings, person) {
                personItemViewModel.getAdditionalFields(filterSettings, person)
            }
            // The on-demand fields flow is recreated only when filterSettings or person change. It
            // is collected only while the lifecycle is at least STARTED.
            val onDemandAdditionalFields by remember(filterSettings, person) {
                personItemViewModel.getOnDemandAdditionalFields(filterSettings, person)
            }.collectAsStateWithLifecycle()

            // lastPerson is measured against people, not items. For five people, only index 4
            // gives true. If people is empty, lastIndex is -1, so the flag is never true.
            PotentialListSegment(
                person = person,
                additionalFields = basicAdditionalFields + onDemandAdditionalFields,
                peoplePlansMap = peoplePlansMap,
                lastPerson = index == people.lastIndex,
                viewModel = viewModel
            )
        }
}
