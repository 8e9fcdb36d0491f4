/*
 * Shows the commitment status of one teaching item for a set of persons. It merges every
 * CommitmentInfo list in the map and keeps the records whose teachingItemId matches. With exactly
 * one person it shows a status chip and a date taken from the newest record. With zero or several
 * persons it shows a bordered box that groups records by status. Each group shows a status chip
 * and either a person count or, once expanded, the matching person chips. Nothing is drawn when an
 * input is null, the map is empty or no record matches, and only the local showDetails flag holds
 * UI state.
 */
package org.valnoria.areabook.core.commitment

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.commitments.CalculatedCommitmentStatus
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.ui.common.ExpandCircleIcon
import org.valnoria.areabook.core.ui.common.PersonIconChip
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.database.entities.Person

@Composable
fun CommitmentItemStatusBox(
    teachingItemId: String,
    persons: List<Person>?,
    commitmentInfoMap: Map<String, List<CommitmentInfo>>?,
    modifier: Modifier = Modifier
) {
    // An empty persons list is not null, so it passes this check and reaches the grouped branch.
    if (persons != null && commitmentInfoMap != null && commitmentInfoMap.isNotEmpty()) {

        // Map keys are ignored and all value lists are concatenated, so a record listed under two
        // keys is counted twice here.
        val allCommitments = buildList {
            commitmentInfoMap.entries.forEach {
                val commitments = it.value
                addAll(commitments)
            }
        }

        // Matching uses exact string equality on teachingItemId.
        val filteredCommitments = allCommitments.filter { it.teachingItemId == teachingItemId }

        if (filteredCommitments.isNotEmpty()) {
            // Only exactly one person takes this branch; an empty list falls through to the
            // grouped view.
            if (persons.size == 1) {
                // A null statusDate ranks as Long.MIN_VALUE, so any dated record beats an undated
                // one. With dates null, 5 and 3, the record dated 5 wins; if every date is null,
                // maxByOrNull returns the first record.
                val commitmentInfoForTeachingItem = filteredCommitments
                    .maxByOrNull { it.statusDate ?: Long.MIN_VALUE }

                if (commitmentInfoForTeachingItem != null) {
                    val calculatedCommitmentStatusUsingLoadedPersonData =
                        commitmentInfoForTeachingItem.calculatedCommitmentStatusUsingLoadedPersonData

                    // A null or NotInvited status hides the whole row, date included.
                    if (calculatedCommitmentStatusUsingLoadedPersonData != null &&
                        calculatedCommitmentStatusUsingLoadedPersonData != CalculatedCommitmentStatus.NotInvited
                    ) {
                        Row(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // The empty trailing lambda makes a click on this chip do nothing.
                            CommitmentStatusChip(calculatedCommitmentStatusUsingLoadedPersonData) { }

                            CommitmentDate(commitmentInfoForTeachingItem)
                        }
                    }
                }
            } else {
                // Only NotInvited is dropped, so records with a null status stay and form their
                // own group under a null key. groupBy keeps keys in order of first appearance, so
                // groups follow the lowest rank of their members. With ranks 3 (X), 1 (Y) and 2
                // (X), sorting gives Y, X, X, and the groups come out as Y then X.
                val groupedAndSortedCommitments = filteredCommitments
                    .filter {
                        it.calculatedCommitmentStatusUsingLoadedPersonData != CalculatedCommitmentStatus.NotInvited
                    }
                    .sortedWith { commitmentInfo1, commitmentInfo2 ->
                        compareValues(
                            commitmentInfo1.statusRankUsingLoadedPersonData,
                            commitmentInfo2.statusRankUsingLoadedPersonData
                        )
                    }
                    .groupBy { it.calculatedCommitmentStatusUsingLoadedPersonData }

                // This is empty when every matching record is NotInvited, and in that case the box
                // is skipped.
                if (groupedAndSortedCommitments.isNotEmpty()) {
                    // The box starts collapsed, and remember keeps the flag across recompositions
                    // of this call site.
                    var showDetails by remember { mutableStateOf(false) }

                    Column(
                        modifier = modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.outline,
                                RoundedCornerShape(4.dp)
                            )
                            .padding(10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // weight(1f) lets the status list take the leftover width so the
                            // expand icon keeps its room at the end of the row.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                groupedAndSortedCommitments.entries.forEachIndexed { index, entry ->
                                    val commitmentStatus = entry.key
                                    val commitmentInfos = entry.value

                                    // Separators go only between groups: a divider in detail view
                                    // and a smaller spacer in compact view.
                                    if (index != 0) {
                                        if (showDetails) {
                                            HorizontalDivider(
                                                modifier = Modifier.padding(vertical = 10.dp)
                                            )
                                        } else {
                                            Spacer(modifier = Modifier.height(8.dp))
                                        }
                                    }

                                    // Persons are filtered from the persons list, so their order
                                    // follows that list. A person with several records appears
                                    // once, and a record whose personId matches no listed person
                                    // adds nobody.
                                    val matchingPersons = persons.filter { person ->
                                        commitmentInfos.any { it.personId == person.id }
                                    }

                                    if (showDetails) {
                                        CommitmentStatusChip(commitmentStatus)

                                        PersonChipList(
                                            matchingPersons,
                                            null,
                                            modifier = Modifier.padding(top = 8.dp)
                                        )
                                    } else {
                                        Row(
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            CommitmentStatusChip(commitmentStatus)

                                            Spacer(modifier = Modifier.width(8.dp))

                                            // The number shown counts distinct matching persons,
                                            // not records, so it can be lower than the group's
                                            // record count.
                                            PersonIconChip(
                                                text = matchingPersons.size.toString(),
                                                iconSize = 16.dp
                                            )
                                        }
                                    }
                                }
                            }
                            // Clicking flips showDetails, which recomposes every group between the
                            // compact and detailed layouts.
                            ExpandCircleIcon(
                                expanded = showDetails,
                                modifier = Modifier.clickable { showDetails = !showDetails }
                            )
                        }
                    }
                }
            }
        }
    }
}
