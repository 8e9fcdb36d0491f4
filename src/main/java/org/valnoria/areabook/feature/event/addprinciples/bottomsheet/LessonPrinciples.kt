/*
 * Shows a modal bottom sheet for the lesson selected in AddPrinciplesViewModel: the lesson title,
 * the people chips, a checkbox list of that lesson's principles with a select-all action, and a
 * checkbox list of associated commitments. Each composable collects the view model flows it needs
 * with lifecycle awareness and returns early, drawing nothing, while a needed value is null.
 * Checkbox states are read only from the view model's checkbox map flows, and taps are only
 * forwarded to its on…Tapped methods, so a box changes only when the view model updates its map.
 * Each principle also gets a taught status built from per-person principle info.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.commitment.CommitmentItemStatusBox
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.ExpandCircleIcon
import org.valnoria.areabook.core.ui.common.PersonIconChip
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.StatusChip
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

/**
 * Shows the section only when there is at least one commitment and at least one person with a null
 * confirmationDate. For example, two persons who both have a confirmationDate hide the whole
 * section, header included.
 */
@Composable
private fun AssociatedCommitments(model: AddPrinciplesViewModel) {
    val persons = model.personsFlow.collectAsStateWithLifecycle().value
    val associatedCoreCommitments = model.associatedCoreCommitmentsFlow.collectAsStateWithLifecycle().value
    // A null map returns before the header is drawn, so the section never appears half-built.
    val commitmentsCheckboxMap = model.commitmentsCheckboxMapFlow.collectAsStateWithLifecycle().value ?: return

    // The isNullOrEmpty check runs before all, which matters because all on an empty list returns
    // true.
    if (associatedCoreCommitments.isNullOrEmpty() || persons.isNullOrEmpty() || persons.all { it.confirmationDate != null }) return

    SectionHeader(stringResource(R.string.associated_commitments), modifier = Modifier.padding(top = 16.dp))

    Column(
        modifier = Modifier.padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        associatedCoreCommitments.forEachIndexed { index, commitmentInfo ->
            val checked = commitmentsCheckboxMap[commitmentInfo.teachingItemId] == true

            Row(
                modifier = Modifier.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = { model.onCommitmentCheckBoxTapped(commitmentInfo, it) }
                )
                Column(modifier = Modifier.padding(top = 12.dp)) {
                    Text(text = commitmentInfo.name ?: stringResource(R.string.principle), style = MaterialTheme.typography.titleMedium)
                    CommitmentPeopleInfo(model, commitmentInfo)
                }
            }

            // Dividers go only between rows; with three commitments they appear after index 0 and
            // 1.
            if (index != associatedCoreCommitments.lastIndex) HorizontalDivider()
        }
    }
}

/**
 * Draws the principles header and list, then appends the commitments section to the same scrolling
 * column.
 */
@Composable
private fun BottomSheetPrinciples(
    model: AddPrinciplesViewModel,
    lesson: PrincipleLesson,
    list: List<LessonPrinciple>,
) {
    val lessonsCheckboxMap = model.lessonsCheckboxMapFlow.collectAsStateWithLifecycle().value
    val principlesCheckboxMap = model.principlesCheckboxMapFlow.collectAsStateWithLifecycle().value ?: return
    // The lesson id is converted to Int to match the map key. Off, Indeterminate and a missing
    // entry all show the select-all text; only On shows unselect-all.
    val selectAllText = if (lessonsCheckboxMap?.get(lesson.id.toInt()) != ToggleableState.On)
        stringResource(R.string.select_all)
    else
        stringResource(R.string.unselect_all)

    SectionHeader(stringResource(R.string.principles), actionText = selectAllText,
        onActionClick = { model.onSelectAllPrinciplesTapped(lesson.id.toInt()) }
    )

    Column(
        modifier = Modifier.padding(horizontal = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, principle ->
            val checked = principlesCheckboxMap[principle.teachingItemId] == true

            Row(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .clickable { model.onPrincipleCheckBoxTapped(principle, !checked) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = { model.onPrincipleCheckBoxTapped(principle, it) }
                )
                Column(modifier = Modifier.padding(top = 12.dp)) {
                    // A null principle name falls back to a generic label instead of an empty
                    // line.
                    Text(text = principle.name ?: stringResource(R.string.principle), style = MaterialTheme.typography.titleMedium)
                    PrinciplePeopleInfo(model, principle)
                }
            }

            if (index != list.lastIndex) HorizontalDivider()
        }
    }

    AssociatedCommitments(model)
}

/**
 * Delegates per-person commitment status to CommitmentItemStatusBox, and shows nothing for a
 * commitment whose teachingItemId is null.
 */
@Composable
private fun CommitmentPeopleInfo(
    model: AddPrinciplesViewModel,
    commitmentInfo: CommitmentInfo,
) {
    val persons = model.personsFlow.collectAsStateWithLifecycle().value ?: return
    val personCommitmentsMap = model.personCommitmentsMapFlow.collectAsStateWithLifecycle().value ?: return
    val teachingItemId = commitmentInfo.teachingItemId ?: return

    CommitmentItemStatusBox(
        teachingItemId = teachingItemId,
        persons = persons,
        commitmentInfoMap = personCommitmentsMap,
    )
}

/**
 * Public entry point. The caller owns sheetState, and this function decides what the sheet
 * contains.
 */
@Composable
fun LessonPrinciplesBottomSheet(
    viewModel: AddPrinciplesViewModel,
    sheetState: SheetState,
) {
    // When no lesson is selected, or the map has no principle list for its id, the sheet is not
    // composed at all.
    val selectedPrincipleLesson = viewModel.selectedPrincipleLessonFlow.collectAsStateWithLifecycle().value ?: return
    val lessonPrinciplesMap = viewModel.lessonPrinciplesMapFlow.collectAsStateWithLifecycle().value ?: return
    // Uses the same Int conversion of the lesson id as the select-all lookup, so both read the
    // same key.
    val list = lessonPrinciplesMap[selectedPrincipleLesson.id.toInt()] ?: return

    AbpModalBottomSheet(sheetState) {
        Column(
            modifier = Modifier.navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = selectedPrincipleLesson.name,
                modifier = Modifier
                    .padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 8.dp),
                style = MaterialTheme.typography.titleLarge
            )

            PeopleChips(viewModel)

            BottomSheetPrinciples(
                model = viewModel,
                lesson = selectedPrincipleLesson,
                list = list
            )
        }
    }
}

@Composable
private fun PeopleChips(model: AddPrinciplesViewModel) {
    // Without persons the chip row is skipped, but the rest of the sheet still renders.
    val persons = model.personsFlow.collectAsStateWithLifecycle().value ?: return

    PersonChipList(
        persons = persons,
        onPersonChipClicked = { model.onPersonChipTapped(it) },
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        maxLines = 2,
    )
}

/**
 * Shows the taught chip next to a person-count chip; it is used when every person has been taught
 * the principle.
 */
@Composable
private fun PrincipleAllPeopleTaughtInfo(size: Int) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        StatusChip(
            text = stringResource(R.string.taught),
            containerColor = LocalExtendedColorScheme.current.success.colorContainer,
            contentColor = LocalExtendedColorScheme.current.success.onColorContainer
        )

        Spacer(modifier = Modifier.width(8.dp))

        PersonIconChip(size.toString(), iconSize = 16.dp)
    }
}

/**
 * Chooses one of three status displays for a principle from the per-person info map, or none.
 * Entries from every person are flattened and filtered by the principle's teachingItemId.
 */
@Composable
private fun PrinciplePeopleInfo(
    model: AddPrinciplesViewModel,
    principle: LessonPrinciple,
) {
    val persons = model.personsFlow.collectAsStateWithLifecycle().value ?: return
    val peoplePrincipleInfoMap = model.peoplePrincipleInfoMapFlow.collectAsStateWithLifecycle().value ?: return

    val relatedPeoplePrincipleInfos = peoplePrincipleInfoMap.values.flatten()
        .filter { info -> info.teachingItemId == principle.teachingItemId }

    // When no person has info for this principle, no status is shown.
    if (relatedPeoplePrincipleInfos.isEmpty()) return

    if (persons.size == 1) {
        // With a single person, only the first matching entry decides whether the plain taught
        // chip appears.
        if (relatedPeoplePrincipleInfos.first().taughtLevel == TaughtLevel.TAUGHT) {
            PrincipleTaughtInfo()
        }
    } else {
        // Counts matching entries across all people that are TAUGHT. For example, three persons
        // all taught gives 3, and the all-taught chip shows "3".
        val taughtCount = relatedPeoplePrincipleInfos.count { it.taughtLevel == TaughtLevel.TAUGHT }
        if (taughtCount == persons.size) {
            // Taught for all persons
            PrincipleAllPeopleTaughtInfo(persons.size)
        } else {
            // A count of zero shows nothing, because untaught principles carry no status.
            if (taughtCount != 0) {
                // Looks at each person's own first matching entry by person.id. With three persons
                // and one taught, the list holds that one person.
                val taughtPersons = persons.filter { person ->
                    peoplePrincipleInfoMap[person.id]?.firstOrNull { info ->
                        info.teachingItemId == principle.teachingItemId
                    }?.taughtLevel == TaughtLevel.TAUGHT
                }
                PrinciplePeopleTaughtInfo(taughtPersons)
            }
        }
    }
}

/**
 * Bordered box listing the taught subset of people. It starts collapsed with a count chip and
 * expands to show their chips.
 */
@Composable
private fun PrinciplePeopleTaughtInfo(taughtPersons: List<Person>) {
    // Expansion is local UI state remembered per principle row, and it is not sent to the view
    // model.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    StatusChip(
                        text = stringResource(R.string.taught),
                        containerColor = LocalExtendedColorScheme.current.success.colorContainer,
                        contentColor = LocalExtendedColorScheme.current.success.onColorContainer
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // When expanded, the count chip is hidden because the full chip list below
                    // replaces it.
                    if (!expanded) PersonIconChip(taughtPersons.size.toString(), iconSize = 16.dp)
                }

                if (expanded) {
                    PersonChipList(
                        persons = taughtPersons,
                        onPersonChipClicked = null,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
            }

            ExpandCircleIcon(
                expanded = expanded,
                modifier = Modifier.clickable { expanded = !expanded }
            )
        }
    }
}

/**
 * Plain taught chip without a count, used when exactly one person is present.
 */
@Composable
private fun PrincipleTaughtInfo() {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        StatusChip(
            text = stringResource(R.string.taught),
            containerColor = LocalExtendedColorScheme.current.success.colorContainer,
            contentColor = LocalExtendedColorScheme.current.success.onColorContainer
        )
    }
}
