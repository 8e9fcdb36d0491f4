/*
 * Wraps AppScaffold for edit screens. The back arrow and the scaffold's back handler both call the
 * EditViewModel's leave attempt. Unless the caller passes its own toolbar actions, the toolbar
 * shows one save icon whose enabled state follows saveButtonEnabledFlow. A tap on that icon
 * disables it, clears focus, and then runs either the caller's save callback or the view model's
 * own save attempt.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import compose.icons.EvaIcons
import compose.icons.evaicons.Fill
import compose.icons.evaicons.fill.ArrowBack
import compose.icons.evaicons.fill.Done
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.edit.EditViewModel

@Composable
fun AppEditScaffold(
    viewModel: AppViewModel,
    editViewModel: EditViewModel,
    screenContent: @Composable () -> Unit,
    screen: NavigationScreen,
    onSaveButtonClicked: (() -> Unit)? = null,
    titleResId: Int? = null,
    bottomBarContent: (@Composable () -> Unit)? = null,
    floatingActionButtonContent: (@Composable () -> Unit)? = null,
    toolbarActionsContent: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
) {
    // Keyed on editViewModel, so the same lambda instance reaches onBackClick across
    // recompositions until the view model changes.
    val onBack = remember(editViewModel) { {
        editViewModel.onAttemptLeaveEditScreen()
    }}

    AppScaffold(
        viewModel = viewModel,
        screenContent = screenContent,
        screen = screen,
        titleResourceId = titleResId,
        titleContent = title,
        bottomBarContent = bottomBarContent,
        floatingActionButtonContent = floatingActionButtonContent,
        navigationIconContent = {
            IconButton(onClick = remember(editViewModel) { {
                // Does the same as onBack, so the icon tap and the scaffold's back handling lead
                // to one leave path.
                editViewModel.onAttemptLeaveEditScreen()
            }}) {
                Icon(EvaIcons.Fill.ArrowBack, stringResource(R.string.back))
            }
        },
        toolbarActions = {
            if (toolbarActionsContent != null) {
                // A caller-supplied toolbar replaces the default save icon entirely, and in that
                // case saveButtonEnabledFlow is not collected here.
                toolbarActionsContent.invoke()
            } else {
                // Collected with lifecycle awareness, so a change in the flow recomposes the
                // icon's enabled state only while the screen is at least started.
                val saveButtonEnabled by editViewModel.saveButtonEnabledFlow.collectAsStateWithLifecycle()
                val focusManager = LocalFocusManager.current

                ToolbarMenuItems(
                    menuItems = listOf(
                        ToolbarMenuItem.Icon(
                            icon = EvaIcons.Fill.Done,
                            contentDescription = stringResource(R.string.save),
                            enabled = saveButtonEnabled,
                            onClick = remember(editViewModel, focusManager, onSaveButtonClicked) { {
                                // Writing false first disables the icon before the save runs, so
                                // further taps are ignored until something sets the flow back to
                                // true.
                                editViewModel.saveButtonEnabledFlow.value = false
                                // Focus is released from whichever field holds it before the save
                                // work starts.
                                focusManager.clearFocus()
                                // onSaveButtonClicked is a remember key, so passing a different
                                // callback rebuilds this lambda instead of calling a stale one.
                                if (onSaveButtonClicked != null)
                                    onSaveButtonClicked.invoke()
                                else
                                    editViewModel.onAttemptSave()
                            }},
                        )
                    )
                )
            }
        },
        showBackButton = true,
        onBackClick = onBack
    )
}
