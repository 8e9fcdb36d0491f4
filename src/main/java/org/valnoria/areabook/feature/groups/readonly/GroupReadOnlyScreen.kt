/*
 * Shows one group's details read-only inside the app's child drawer scaffold, with a toolbar of
 * group actions. GroupReadOnlyScreen hands the view model to the scaffold, which renders
 * ScreenContent as the body and ToolbarActions in the toolbar. ScreenContent shows a loading
 * indicator until groupInfoFlow emits a non-null value, then a scrolling column of label/value
 * rows followed by a list of person chips. All displayed state comes from view model flows
 * collected with lifecycle awareness. Every click is forwarded back to a handler on the same view
 * model.
 */
package org.valnoria.areabook.feature.groups.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.groups.R

@Composable
fun GroupReadOnlyScreen(
    viewModel: GroupReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The NavigationScreen value tells the shared scaffold which screen it hosts; title and
    // actions are separate slots composed by the scaffold alongside the body.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.GROUP_READ_ONLY,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.group))
        },
        actions = {
            ToolbarActions(viewModel)
        }
    )
}

@Composable
private fun ReturningMemberInfoMessage() {
    // The string resource holds HTML, so it is parsed into an AnnotatedString whose links are
    // styled with the theme's primary color and an underline instead of the default link look.
    val text = AnnotatedString.fromHtml(
        stringResource(R.string.returning_members_info),
        linkStyles = TextLinkStyles(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            )
        )
    )

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 4.dp),
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun ScreenContent(
    model: GroupReadOnlyViewModel,
) {
    // DialogHandler sits before the null check, so dialogs raised by the view model can appear in
    // both the loading and loaded states.
    DialogHandler(model)

    val groupInfo = model.groupInfoFlow.collectAsStateWithLifecycle().value
    // A null value means the group info has not arrived yet, so only the progress indicator is
    // shown.
    if (groupInfo == null) {
        PageLoadingProgressIndicator()
    } else {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScrollableContent(
                info = groupInfo,
                model = model,
                sideGutter = sideGutter
            )
        }
    }
}

@Composable
private fun ScrollableContent(
    info: GroupReadOnlyInfo,
    model: GroupReadOnlyViewModel,
    sideGutter: Dp,
) {
    // The predefined group with id 23 shows the returning members info when that feature is on
    info.predefinedGroupId?.apply {
        // Inside apply, this is the non-null id; a null predefinedGroupId skips the block
        // entirely. Both conditions must hold, so id 23 with the feature disabled shows no
        // message.
        if (this == 23L && isEnabled(Feature.RETURNING_MEMBERS)) {
            ReturningMemberInfoMessage()
        }
    }

    LabelValueItem(stringResource(R.string.group_name), info.name)

    LabelValueItem(stringResource(R.string.group_owner), info.owner)

    // The date rows are optional: a null date leaves out the whole row rather than showing an
    // empty value.
    if (info.createdDate != null) {
        LabelValueItem(stringResource(R.string.created), info.createdDate.formatDateMedium())
    }

    if (info.lastUpdated != null) {
        LabelValueItem(stringResource(R.string.updated), info.lastUpdated.formatDateMedium())
    }

    // People are collected from their own flow, independent of groupInfo. An empty list hides the
    // chip section together with its label.
    val groupPersonsFlow by model.groupPersonsFlow.collectAsStateWithLifecycle()
    if (groupPersonsFlow.isNotEmpty()) {
        PersonChipList(
            persons = groupPersonsFlow,
            onPersonChipClicked = model::onPersonChipClicked,
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
            label = stringResource(R.string.people)
        )
    }
}

@Composable
private fun ToolbarActions(
    model: GroupReadOnlyViewModel
) {
    // Both flags are held as State and read below, so the toolbar recomposes whenever the view
    // model changes either flag.
    val editMenuItemEnabled = model.editMenuItemEnabledFlow.collectAsStateWithLifecycle()
    val deleteMenuItemEnabled = model.deleteMenuItemEnabledFlow.collectAsStateWithLifecycle()

    // List order is toolbar order: the Map icon comes first and is always present, Edit follows
    // only when enabled, then the Text, Email and Delete overflow entries. A disabled Edit is left
    // out entirely, while a disabled Delete stays listed but cannot be used.
    val menuItems = mutableListOf<ToolbarMenuItem>(
        ToolbarMenuItem.Icon(Icons.Default.Place, stringResource(R.string.map), onClick = { model.onMapGroupClicked() })
    )

    if (editMenuItemEnabled.value) {
        menuItems.add(
            ToolbarMenuItem.Icon(Icons.Default.Edit, stringResource(R.string.edit), onClick = { model.onEditGroupClicked() })
        )
    }

    menuItems.addAll(
        listOf(
            ToolbarMenuItem.OverflowMenuItem(
                stringResource(R.string.text),
                action = { model.onTextGroupClicked() }
            ),
            ToolbarMenuItem.OverflowMenuItem(
                stringResource(R.string.email),
                action = { model.onEmailGroupClicked() }
            ),
            ToolbarMenuItem.OverflowMenuItem(
                stringResource(R.string.delete_group),
                enabled = deleteMenuItemEnabled.value,
                action = { model.onDeleteGroupClicked() }
            )
        )
    )

    ToolbarMenuItems(menuItems)
}
