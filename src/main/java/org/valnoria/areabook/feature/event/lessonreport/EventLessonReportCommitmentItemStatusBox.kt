/*
 * Shows the status area for one commitment in an event lesson report and lets the user change
 * statuses through a modal bottom sheet. EventReportCommitmentItemStatusBox gathers the commitment
 * records for the given teaching item and resolves each person's status with getReportStatus. It
 * groups people by that status, drops NOT_INVITED, and draws either a compact row or a bordered
 * box that can expand to list people per status. ChangeStatus owns the open flag and sheet state
 * and opens CommitmentStatusBottomSheet, which offers one radio group for everyone or one dropdown
 * per person. Choices only go out through onChangeStatus as (person ids, teaching item id,
 * status); the shown status changes only once the caller passes the choice back in
 * selectedCommitmentStatuses.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.event.lessonreport

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.commitment.CommitmentStatusChip
import org.valnoria.areabook.core.commitment.R
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.FollowupType
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.isFollowupRestricted
import org.valnoria.areabook.core.data.dto.commitments.toCalculatedCommitmentStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.commitment.getStatusDescriptionResId
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.ExpandCircleIcon
import org.valnoria.areabook.core.ui.common.PersonIconChip
import org.valnoria.areabook.core.ui.common.RadioGroup
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.SimpleDropdown
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.Person

/**
 * Button plus sheet host. Each call site gets its own flag and sheet state, so a box shows only
 * the sheet opened from its own button.
 */
@Composable
private fun ChangeStatus(
    teachingItemId: String,
    commitmentName: String,
    isCustomCommitment: Boolean,
    commitmentFollowupType: FollowupType?,
    eventPersons: List<Person>,
    changeStatusPerPerson: Boolean,

    personCommitments: List<CommitmentInfo>,
    selectedCommitmentStatuses: List<SelectedCommitmentStatus>,
    onChangeStatus: ((List<String>, String, CommitmentStatus) -> Unit)?,
) {
    // Saveable, so a sheet that was open survives recreation such as rotation and is composed
    // again.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }

    TextButton(
        onClick = { showBottomSheet = true }
    ) {
        Text(stringResource(R.string.change_status))
    }

    // Clearing the flag whenever the sheet reaches Hidden takes the sheet out of composition after
    // a swipe or scrim tap; the effect below does the same after hide(). Without it the flag stays
    // true and the button cannot reopen it. Returning true lets every state change go through.
    val bottomSheetState = rememberModalBottomSheetState(confirmValueChange = {
        if (it == SheetValue.Hidden) {
            showBottomSheet = false
        }
        true
    })

    // Keyed on the sheet state, so the collector starts once per state instance. drop(1) skips the
    // value read when collection starts, so only later changes to not visible clear the flag, for
    // example after the hide() launched from the radio group.
    LaunchedEffect(bottomSheetState) {
        snapshotFlow { bottomSheetState.isVisible }
            .drop(1)
            .collect { visible ->
                if (!visible) {
                    showBottomSheet = false
                }
            }
    }

    // The sheet exists in composition only while the flag is true; clearing the flag removes it
    // entirely.
    if (showBottomSheet) {
        CommitmentStatusBottomSheet(
            bottomSheetState = bottomSheetState,
            teachingItemId = teachingItemId,
            commitmentName = commitmentName,
            customCommitment = isCustomCommitment,
            commitmentFollowupType = commitmentFollowupType,
            persons = eventPersons,
            changeStatusPerPerson = changeStatusPerPerson,
            personCommitments = personCommitments,
            selectedCommitmentStatuses = selectedCommitmentStatuses,
            onChangeStatus = onChangeStatus,
        )
    }
}

/**
 * Sheet body. With changeStatusPerPerson false it applies one status to all persons at once and
 * closes. Otherwise it shows one dropdown per person and stays open so several people can be set
 * in turn.
 */
@Composable
fun CommitmentStatusBottomSheet(
    bottomSheetState: SheetState,
    teachingItemId: String,
    commitmentName: String,
    customCommitment: Boolean,
    commitmentFollowupType: FollowupType?,
    persons: List<Person>,
    changeStatusPerPerson: Boolean,
    personCommitments: List<CommitmentInfo>,
    selectedCommitmentStatuses: List<SelectedCommitmentStatus>,
    onChangeStatus: ((List<String>, String, CommitmentStatus) -> Unit)?,
) {
    AbpModalBottomSheet(bottomSheetState) {
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val guttersModifier = Modifier.padding(horizontal = getSideGutter())
            Text(
                text = commitmentName,
                style = MaterialTheme.typography.titleLarge,
                modifier = guttersModifier,
            )
            Spacer(modifier = Modifier.height(8.dp))
            SectionHeader(title = stringResource(R.string.change_status))
            // Group mode: one option list and one current value shared by the whole list of
            // persons.
            if (!changeStatusPerPerson) {
                // Mutable because either NO_FOLLOW_UP_NEEDED alone or KEEPING and NOT_KEEPING are
                // appended next, never both.
                val commitmentStatuses = mutableListOf(
                    CommitmentStatus.NOT_INVITED,
                    CommitmentStatus.INVITED,
                )

                // A null followup type gives null, which is not true, so only a custom commitment
                // can restrict it. One restricted person restricts the whole group: with three
                // persons and one restricted, everyone gets NO_FOLLOW_UP_NEEDED instead of KEEPING
                // and NOT_KEEPING.
                val isCommitmentRestricted = customCommitment || persons.any { commitmentFollowupType?.isFollowupRestricted(it.loadedPrivacyLevelWithoutLoadedHousehold) == true }

                if (isCommitmentRestricted) {
                    commitmentStatuses.add(CommitmentStatus.NO_FOLLOW_UP_NEEDED)
                }
                else {
                    commitmentStatuses.add(CommitmentStatus.KEEPING)
                    commitmentStatuses.add(CommitmentStatus.NOT_KEEPING)
                }

                // Matches on teaching item only, so the first pending selection for any person in
                // the list stands for the group.
                val selectedSelectedCommitmentStatus = selectedCommitmentStatuses.find { it.teachingItemId == teachingItemId }
                // Fallback order: pending selection, then the newest record's reporting status,
                // then INVITED. An undated record counts as Long.MIN_VALUE, so any dated record
                // beats it. An empty personCommitments list gives null and lands on INVITED.
                val commitmentStatus = selectedSelectedCommitmentStatus?.status
                    ?: personCommitments.maxByOrNull { it.statusDate ?: Long.MIN_VALUE }?.getReportingStatus(isCommitmentRestricted)
                    ?: CommitmentStatus.INVITED

                // hide() suspends while the sheet animates, so it needs a scope tied to this
                // composition.
                val scope = rememberCoroutineScope()

                RadioGroup(
                    commitmentStatuses,
                    { it == commitmentStatus },
                    { it.getStatusDescriptionResId(false).toResourceString() },
                    { status ->
                        onChangeStatus?.invoke(persons.map { it.id }, teachingItemId, status)
                        // The callback runs first and then the sheet animates closed. The
                        // visibility collector in ChangeStatus then clears the show flag.
                        scope.launch {
                            bottomSheetState.hide()
                        }
                    }
                )
            }
            else {
                // Person mode: option list and current value are worked out separately for each
                // person.
                persons.forEach { person ->
                    Row(
                        modifier = Modifier.padding(start = getSideGutter(), top = 8.dp, end = getSideGutter()),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val commitmentStatuses = mutableListOf(
                            CommitmentStatus.NOT_INVITED,
                            CommitmentStatus.INVITED,
                        )

                        // Same rule as group mode but for this person alone, so people in one
                        // sheet can be offered different option lists.
                        val isCommitmentRestricted = customCommitment || commitmentFollowupType?.isFollowupRestricted(person.loadedPrivacyLevelWithoutLoadedHousehold) == true

                        if (isCommitmentRestricted) {
                            commitmentStatuses.add(CommitmentStatus.NO_FOLLOW_UP_NEEDED)
                        }
                        else {
                            commitmentStatuses.add(CommitmentStatus.KEEPING)
                            commitmentStatuses.add(CommitmentStatus.NOT_KEEPING)
                        }

                        // Matches both person and teaching item, unlike the group lookup.
                        val selectedSelectedCommitmentStatus = selectedCommitmentStatuses.find { it.personId == person.id && it.teachingItemId == teachingItemId }
                        // Same fallback order as group mode, limited to this person's records
                        // first. A person with no records and no selection shows INVITED.
                        val commitmentStatus = selectedSelectedCommitmentStatus?.status
                            ?: personCommitments.filter { it.personId == person.id }.maxByOrNull { it.statusDate ?: Long.MIN_VALUE }?.getReportingStatus(isCommitmentRestricted)
                            ?: CommitmentStatus.INVITED

                        PersonChip(person = person)
                        Spacer(modifier = Modifier.width(16.dp))
                        // Selecting here does not hide the sheet. Each pick calls onChangeStatus
                        // with a one-element id list.
                        SimpleDropdown(
                            commitmentStatuses,
                            { it == commitmentStatus },
                            { it.getStatusDescriptionResId(false).toResourceString() },
                            {
                                onChangeStatus?.invoke(listOf(person.id), teachingItemId, it)
                            }
                        )
                    }
                }
                // Bottom space after the last person row; group mode adds none.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Entry point for one commitment row. It renders nothing when every person resolves to
 * NOT_INVITED. Otherwise it picks the compact row or the per-status box from the person count and
 * changeStatusPerPerson.
 */
@Composable
fun EventReportCommitmentItemStatusBox(
    teachingItemId: String,
    commitmentName: String,
    isCustomCommitment: Boolean,
    commitmentFollowupType: FollowupType?,
    persons: List<Person>,
    personCommitmentsMap: Map<String, List<CommitmentInfo>>,
    selectedCommitmentStatuses: List<SelectedCommitmentStatus>,
    changeStatusPerPerson: Boolean,

    modifier: Modifier = Modifier,
    onChangeStatus: ((List<String>, String, CommitmentStatus) -> Unit)? = null,
) {
    // Flattens every person's list and keeps only records for this teaching item. Records are
    // later matched back to people by personId, not by map key.
    val commitments = personCommitmentsMap.values.flatMap { it }.filter { it.teachingItemId == teachingItemId }

    // groupBy keeps keys in the order each status first appears while walking persons. Each person
    // is keyed by the newest matching record, undated records ranking lowest, or by a pending
    // selection. NOT_INVITED people are then dropped from the display.
    val statusPeopleMap =
        persons.groupBy { person ->
            val personCommitment = commitments.filter { it.personId == person.id }.maxByOrNull { it.statusDate ?: Long.MIN_VALUE }
            getReportStatus(teachingItemId, person, personCommitment, selectedCommitmentStatuses)
        }.filterKeys { it != CommitmentStatus.NOT_INVITED }

    // Also returns early for an empty persons list, since groupBy then yields an empty map.
    if (statusPeopleMap.isEmpty()) return

    // Compact layout for a single person, or whenever per-person change is off, even if people
    // hold different statuses.
    if (persons.size == 1 || !changeStatusPerPerson) {
        Row(
            modifier = modifier.padding(
                start = 8.dp,
                top = 4.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first key is shown. With persons resolving to INVITED, KEEPING, INVITED,
            // the chip shows INVITED and KEEPING is not displayed.
            with(statusPeopleMap.keys.first()) {
                CommitmentStatusChip(toCalculatedCommitmentStatus())
            }
            // The count is persons.size, so it includes people dropped as NOT_INVITED.
            if (persons.size > 1) {
                Spacer(modifier = Modifier.width(8.dp))
                PersonIconChip(
                    text = persons.size.toString(),
                    modifier = Modifier.padding(end = 16.dp),
                    16.dp
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Forced to false, so this sheet always offers the group radio group, whatever the
            // caller passed.
            ChangeStatus(
                teachingItemId = teachingItemId,
                commitmentName = commitmentName,
                isCustomCommitment = isCustomCommitment,
                commitmentFollowupType = commitmentFollowupType,
                eventPersons = persons,
                changeStatusPerPerson = false,

                personCommitments = commitments,
                selectedCommitmentStatuses = selectedCommitmentStatuses,
                onChangeStatus = onChangeStatus,
            )
        }
    }
    else {
        // Plain remember, so the expanded state resets to collapsed on recreation, unlike the
        // saveable sheet flag.
        var showPersons by remember { mutableStateOf(false) }

        Column(
            modifier = modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .border(1.dp, color = MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(4.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Collapsed, each status gets one row with a count. Expanded, each status gets
                    // its chip followed by the list of its people.
                    statusPeopleMap.forEach { (status, statusPeople) ->
                        val peopleIds = statusPeople.map { it.id }
                        // Rebuilds the group from persons by id, keeping the caller's order; its
                        // size feeds the count chip.
                        val filtered = persons.filter { peopleIds.contains(it.id) }
                        if (showPersons) {
                            CommitmentStatusChip(status.toCalculatedCommitmentStatus())
                            PersonChipList(filtered, {}, Modifier.padding(top = 8.dp))
                        }
                        else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CommitmentStatusChip(status.toCalculatedCommitmentStatus())

                                Spacer(modifier = Modifier.width(8.dp))
                                PersonIconChip(
                                    text = filtered.size.toString(),
                                    modifier = Modifier.padding(end = 16.dp),
                                    16.dp
                                )

                                // With a single status the change button sits inline in the
                                // collapsed row. With several statuses it moves below the box
                                // instead.
                                if (statusPeopleMap.size == 1) {
                                    ChangeStatus(
                                        teachingItemId = teachingItemId,
                                        commitmentName = commitmentName,
                                        isCustomCommitment = isCustomCommitment,
                                        commitmentFollowupType = commitmentFollowupType,
                                        eventPersons = persons,
                                        changeStatusPerPerson = true,

                                        personCommitments = commitments,
                                        selectedCommitmentStatuses = selectedCommitmentStatuses,
                                        onChangeStatus = onChangeStatus,
                                    )
                                }
                            }
                        }
                        // Separators follow every group, including the last, but only when there
                        // is more than one group.
                        if (statusPeopleMap.size > 1) {
                            if (showPersons) {
                                HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))
                            }
                            else {
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }
                // The icon sits beside the status column, and tapping it toggles between collapsed
                // counts and expanded person lists.
                ExpandCircleIcon(
                    modifier = Modifier.clickable {
                        showPersons = !showPersons
                    },
                    expanded = showPersons,
                )
            }
            // Complements the inline button at 324. The box renders exactly one ChangeStatus:
            // inline when a single status is collapsed, here in every other case.
            if (showPersons || statusPeopleMap.size > 1) {
                ChangeStatus(
                    teachingItemId = teachingItemId,
                    commitmentName = commitmentName,
                    isCustomCommitment = isCustomCommitment,
                    commitmentFollowupType = commitmentFollowupType,
                    eventPersons = persons,
                    changeStatusPerPerson = true,

                    personCommitments = commitments,
                    selectedCommitmentStatuses = selectedCommitmentStatuses,
                    onChangeStatus = onChangeStatus,
                )
            }
        }
    }
}

/**
 * Works out the status shown on the box for one person: pending selection, then the given record's
 * reporting status, then INVITED. Unlike the sheet, restriction here comes from the record itself
 * (its custom flag and privacy check), not from the isCustomCommitment and followup type
 * parameters.
 */
private fun getReportStatus(
    teachingItemId: String,
    person: Person,
    personCommitment: CommitmentInfo?,
    selectedCommitmentStatuses: List<SelectedCommitmentStatus>
): CommitmentStatus {
    // Needs both person and teaching item to match. A selection for another item never overrides
    // this one.
    val selectedSelectedCommitmentStatus = selectedCommitmentStatuses.find { person.id == it.personId && teachingItemId == it.teachingItemId }
    return selectedSelectedCommitmentStatus?.status
        ?: personCommitment?.getReportingStatus(personCommitment.isCustom() || personCommitment.commitmentFollowupRestrictedForSensitiveCommitment(person.loadedPrivacyLevelWithoutLoadedHousehold))
        ?: CommitmentStatus.INVITED
}
