package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.item.InfoFields
import org.valnoria.areabook.core.ui.person.PersonStatusIcon
import org.valnoria.areabook.feature.calendar.CalendarViewModel

internal class PeopleSuggestedItemContent(
    private val items: List<ListPerson>,
    private val viewModel: CalendarViewModel,
    private val peopleSuggested: List<ListPerson>,
    private val personItemViewModel: PersonItemViewModel,
    private val personFilterSettings: PersonFilterSettings,
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val person = items[index]

        // Keyed on person, so the fields are rebuilt only when this row's person changes.
        val additionalFields = remember(person) {
            personItemViewModel.getAdditionalFields(personFilterSettings, person)
        }

        // Remembering the flow per person keeps one flow across recompositions; collection pauses
        // while the lifecycle is below started.
        val onDemandAdditionalFields by remember(person) {
            personItemViewModel.getOnDemandAdditionalFields(personFilterSettings, person)
        }.collectAsStateWithLifecycle()

        // Static fields come first, followed by on-demand ones as they arrive.
        val combinedAdditionalFields = additionalFields + onDemandAdditionalFields

        // A remembered click lambda stays stable, so clickable is not rebuilt on every
        // recomposition.
        val suggestedPersonClick = remember(viewModel, person) { { viewModel.suggestedPersonClick(person) } }
        val additionalModifier = with (scope) { Modifier
            .clickable(onClick = suggestedPersonClick)
            .animateItem()
        }

        ListItem(
            headlineContent = { Text(text = person.name) },
            modifier = additionalModifier,
            supportingContent = {
                Column {
                    InfoFields(combinedAdditionalFields)
                }
            },
            leadingContent = { PersonStatusIcon(person) },
        )

        // Passes true here, while referral rows pass false.
        ActionButtons(viewModel, person, true)

        // No divider after the final row; the last index comes from peopleSuggested, not items.
        if (peopleSuggested.lastIndex != index) {
            HorizontalDivider()
        }
    }
}
