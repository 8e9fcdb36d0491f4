/*
 * Builds the returning-members weekly-planning screen in Jetpack Compose. The public entry fills a
 * drawer scaffold with a body, title and toolbar drawn by private composables. The body waits on
 * the view model's people flow, showing a loading indicator while it is null, then passes the list
 * and filter settings to a shared searchable people list. The RETURNING_MEMBERS feature flag picks
 * the mode: when on, no predefined group is used and a rich HTML info message appears; when off,
 * the list uses the type's predefined group, each person gets a Remove button, and a plain info
 * message names the section.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleType
import org.valnoria.areabook.feature.weeklyplanning.displayName
import org.valnoria.areabook.feature.weeklyplanning.predefinedGroupId
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningSearchablePeopleList

/**
 * One people-list view model instance is passed to both the body and the toolbar, so the search
 * button and the list act on the same object.
 */
@Composable
fun WeeklyPlanningReturningMembersScreen(
    viewModel: WeeklyPlanningReturningMembersViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.WEEKLY_PLANNING_RETURNING_MEMBERS,
        screenContent = { ScreenContent(viewModel, weeklyPlanningPeopleListViewModel, personItemViewModel) },
        title = { Text(WeeklyPlanningPeopleType.ReturningMembers.displayName) },
        actions = { ToolbarActions(weeklyPlanningPeopleListViewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: WeeklyPlanningReturningMembersViewModel,
    weeklyPlanningPeopleListViewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both dialog handlers are set up before the loading check, so dialogs raised by either view
    // model can still appear while the people list is null.
    DialogHandler(viewModel)
    DialogHandler(weeklyPlanningPeopleListViewModel)

    val peopleFlowState = viewModel.peopleFlow.collectAsStateWithLifecycle()
    // A null value means the people have not loaded yet; an empty list is still shown as a list.
    val peopleList = peopleFlowState.value

    if (peopleList == null) {
        // Returning early skips everything below, including collecting the filter settings, until
        // the first non-null list arrives.
        PageLoadingProgressIndicator()
        return
    }

    val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

    val selectedPeopleType: WeeklyPlanningPeopleType = WeeklyPlanningPeopleType.ReturningMembers
    // With the flag on this is null, so the floating action button is not tied to a group; with it
    // off it is the returning-members predefined group id.
    val groupId = if (Feature.RETURNING_MEMBERS.isEnabled()) null else selectedPeopleType.predefinedGroupId

    WeeklyPlanningSearchablePeopleList(
        weeklyPlanningPeopleListViewModel,
        personItemViewModel,
        peopleList,
        filterSettings,
        false,
        selectedPeopleType,
        topContent = { InfoMessage() },
        personBottomContent = {
            // Only group-based planning offers removing a person from the list
            if (!Feature.RETURNING_MEMBERS.isEnabled()) {
                // Sends the clicked person and the returning-members group id to the view model's
                // remove handler.
                TextButton(
                    { weeklyPlanningPeopleListViewModel.onRemovePersonFromListClicked(it, selectedPeopleType.predefinedGroupId!!) },
                    modifier = Modifier.padding(start = sideGutterForButton),
                    content = { Text("Remove") }
                )
            }
        },
        floatingActionButtonPredefinedGroupId = groupId,
    )
}

@Composable
private fun ToolbarActions(
    model: WeeklyPlanningPeopleListViewModel,
) {

    // The icon's label comes from the search string resource, and a click only calls
    // onSearchEnabled on the people-list model.
    val action = ToolbarMenuItem.Icon(
        Icons.Rounded.Search,
        stringResource(R.string.search),
        onClick = { model.onSearchEnabled() }
    )

    ToolbarMenuItems(listOf(action))
}

@Composable
private fun InfoMessage() {
    // The flag is read on each composition of this message, so it follows the current flag state.
    if (Feature.RETURNING_MEMBERS.isEnabled()) {
        // HTML text whose links use the primary color, underlined
        val annotatedText = AnnotatedString.fromHtml(
            stringResource(R.string.returning_members_info),
            linkStyles = TextLinkStyles(
                style = SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline)
            )
        )
        Text(
            text = annotatedText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getSideGutter(), vertical = 8.dp),
            style = MaterialTheme.typography.bodySmall
        )
    } else {
        // Calls the shared InfoMessage that takes a string, not this private no-argument one, so
        // there is no recursion; the section's display name is filled into the format string.
        InfoMessage(stringResource(R.string.group_based_weekly_planning_section_info, WeeklyPlanningPeopleType.ReturningMembers.displayName))
    }
}
