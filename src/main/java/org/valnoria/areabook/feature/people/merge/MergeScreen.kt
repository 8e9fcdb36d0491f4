/*
 * Lets the user pick one of the persons offered for a merge. MergeScreen hands the edit scaffold a
 * content lambda. ScreenContent waits on the view model's loaded flag, then ScrollableContent
 * reads the merge persons and the selected id from the view model's flows and draws one
 * MergeOption card per person. Tapping an unselected card calls onOptionSelected, and the selected
 * id that flows back decides which card is highlighted. Each card lists only those fields from a
 * fixed list that have a value, labelled through the displayName extension.
 */
package org.valnoria.areabook.feature.people.merge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.MergePerson
import org.valnoria.areabook.core.data.dto.people.MergePersonField
import org.valnoria.areabook.core.data.dto.people.MergePersonField.*
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.people.R

@Composable
fun MergeScreen(
    viewModel: MergeViewModel,
) {
    // The same view model serves as both the scaffold's view model and its edit view model, and
    // the bottom bar is left empty.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.MERGE,
        bottomBarContent = {},
    )
}

@Composable
private fun ScreenContent(
    model : MergeViewModel,
) {

    // Placed before the loading check, so the dialog handler is composed even while the page is
    // still loading.
    DialogHandler(model)

    val isDataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    // Returning early keeps the scrollable column out of the composition until dataLoadedFlow
    // emits true.
    if (!isDataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model : MergeViewModel,
) {
    val mergePersons by model.mergePersonsFlow.collectAsStateWithLifecycle()

    // A null list draws nothing. Sizes other than one or two also draw nothing, because neither
    // branch below matches them; an empty list is one example.
    val mergePersonsValue = mergePersons ?: return

    // With one person there is nothing to choose. The card is forced to selected and gets no
    // onClick, so it cannot be tapped, and a message follows it.
    if (mergePersonsValue.size == 1) {

        MergeOption(
            title = R.string.merge_option_1.toResourceString(),
            person = mergePersonsValue.first(),
            selected = true,
        )
        EmptyMessage(stringResource(R.string.merge_no_second_option_available))

    } else if (mergePersonsValue.size == 2) {

        // Selection is matched by id. If the id equals neither person's id, for example while it
        // is still null, both cards render unselected and tappable.
        val selectedOptionPersonId by model.selectedOptionPersonIdFlow.collectAsStateWithLifecycle()
        Logs.d("abp - selected option person id: $selectedOptionPersonId")

        MergeOption(
            title = R.string.merge_option_1.toResourceString(),
            person = mergePersonsValue[0],
            selected = mergePersonsValue[0].id == selectedOptionPersonId,
            onClick = model::onOptionSelected,
        )

        MergeOption(
            title = R.string.merge_option_2.toResourceString(),
            person = mergePersonsValue[1],
            selected = mergePersonsValue[1].id == selectedOptionPersonId,
            onClick = model::onOptionSelected,
        )
    }
}

@Composable
private fun MergeOption(
    title: String,
    person: MergePerson,
    selected: Boolean,
    onClick: ((MergePerson) -> Unit)? = null,
) {
    Logs.d("abp - person ${person.fullName} selected: $selected")
    val modifier = Modifier
        .let {
            // Only an unselected card that has a handler becomes clickable, so tapping the card
            // that is already selected does nothing. For example, if the selected id equals person
            // 0's id, card 0 stays plain and card 1 is clickable.
            if (!selected && onClick != null) {
                it.noRippleClickable { onClick(person) }
            } else {
                it
            }
        }

    // The selected card uses the extended info container colors, and the other card uses the
    // normal surface colors.
    Surface(
        color = if (selected) LocalExtendedColorScheme.current.info.colorContainer else MaterialTheme.colorScheme.surface,
        contentColor = if (selected) LocalExtendedColorScheme.current.info.onColorContainer else MaterialTheme.colorScheme.onSurface
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            SectionHeader(
                title = title,
                contentAfter = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.select).uppercase(),
                            style = MaterialTheme.typography.labelLarge
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // A null onClick makes the radio button display-only. Clicks are handled
                        // by the column's modifier instead.
                        RadioButton(selected = selected, onClick = null)
                    }
                },
            )

            PersonItem(
                person,
                startPadding = 8.dp,
                topPadding = 8.dp,
            )

            // A field whose value comes back null from person.get gets no row, so a card shows
            // only the fields it holds.
            getDisplayableMergeFields()
                .forEach {
                    (person.get(it))
                        ?.let { value ->
                            LabelValueItem(
                                label = it.displayName,
                                value = value,
                            )
                        }
                }
        }
    }

}

/**
 * Phone and email variants share labels: PhoneHome and EmailHome both resolve to the home string.
 * FirstName, LastName and HideMemberProgressDate map to the none string, and
 * getDisplayableMergeFields leaves them out, so this screen never shows those labels.
 */
val MergePersonField.displayName: String
    get() = when (this) {
        PhoneMobile -> R.string.mobile
        PhoneHome -> R.string.home
        PhoneWork -> R.string.work
        PhoneOther -> R.string.other
        EmailHome -> R.string.home
        EmailWork -> R.string.work
        EmailFamily -> R.string.family
        EmailOther -> R.string.other
        Address -> R.string.address
        Baptism -> R.string.baptism
        Confirmation -> R.string.confirmation
        FirstName -> R.string.none // should not be seen
        LastName -> R.string.none // should not be seen
        HideMemberProgressDate -> R.string.none // should not be seen
    }.toResourceString()

/**
 * The order of this list sets the order of the value rows on every card.
 */
private fun getDisplayableMergeFields(): List<MergePersonField> = listOf(
    PhoneMobile,
    PhoneHome,
    PhoneWork,
    PhoneOther,
    EmailHome,
    EmailWork,
    EmailFamily,
    EmailOther,
    Address,
    Baptism,
    Confirmation,
)
