/*
 * Renders the home screen's progressing-people section: a header whose action goes to
 * HomeViewModel, then a body chosen by the current value of progressingPeopleFlow. A null value
 * reserves a fixed-height gap, an empty list shows a message, and otherwise each person becomes a
 * PersonItem. Its fields combine a synchronous list from PersonItemViewModel with an on-demand
 * flow collected separately for each person.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.person.PersonItem

@Composable
internal fun HomeProgressingPeople(
    viewModel: HomeViewModel,
    personItemViewModel: PersonItemViewModel,
    modifier: Modifier = Modifier,
) {
    // A new default PersonFilterSettings is built on every recomposition, but the remember block
    // at 52 keeps the first one it received until the person changes.
    val personFilterSettings = PersonFilterSettings()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            title = stringResource(R.string.progressing_people),
            actionText = stringResource(R.string.view_all),
            onActionClick = { viewModel.onViewAllProgressingPeopleClicked() },
        )

        // Collection pauses while the lifecycle is below the started state, so the list can lag
        // behind the flow until the screen resumes.
        val progressingPeople = viewModel.progressingPeopleFlow.collectAsStateWithLifecycle().value
        when {
            // Still loading: reserve space
            progressingPeople == null -> Spacer(modifier = Modifier.height(120.dp))
            // After the null branch, the list is smart-cast to non-null here.
            progressingPeople.isEmpty() -> {
                EmptyMessage(text = stringResource(R.string.progressing_people_empty_message))
            }

            else -> {
                progressingPeople.forEach { person ->
                    val additionalFields =
                        remember(person) { personItemViewModel.getAdditionalFields(PersonFilterSettings(), person) }
                    // Keying remember on person keeps the same flow across recompositions; without
                    // it, a new flow would be created and collection restarted each time.
                    val onDemandAdditionalFields = remember(person) {
                        personItemViewModel.getOnDemandAdditionalFields(
                            personFilterSettings,
                            person
                        )
                    }.collectAsStateWithLifecycle().value

                    PersonItem(
                        person = person,
                        fieldValues = additionalFields + onDemandAdditionalFields,
                        onClick = { viewModel.onProgressingPersonClicked(person) },
                    )
                }
                // Bottom padding is added only when items are shown.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
