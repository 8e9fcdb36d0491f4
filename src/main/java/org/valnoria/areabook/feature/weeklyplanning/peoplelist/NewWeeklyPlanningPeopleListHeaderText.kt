package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.weeklyplanning.R

// Section header showing the address of the first person in the group.
internal fun NewWeeklyPlanningPeopleListHeaderText(
    headerMapPersons: List<ListPerson>,
): @Composable () -> Unit = {
    val address = headerMapPersons.first().address
    SectionHeader(
        address ?: stringResource(R.string.no_address),
        countBadge = 0,
    )
}
