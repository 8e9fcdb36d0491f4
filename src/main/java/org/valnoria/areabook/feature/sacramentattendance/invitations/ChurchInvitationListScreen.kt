package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerSearchScaffold
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
fun ChurchInvitationListScreen(
    viewModel: ChurchInvitationListViewModel,
    drawerViewModel: DrawerViewModel,
) {
    val isSearchMode by viewModel.isSearchModeFlow.collectAsStateWithLifecycle()
    val currentTab by viewModel.currentTabFlow.collectAsStateWithLifecycle()
    // Any tab other than NotInvited gets the invited-friends hint.
    val searchBarTextHint = if (currentTab == ChurchInvitationListTab.NotInvited) R.string.search_not_invited_friends else R.string.search_invited_friends
    // Each tab keeps its own search text
    val searchText by if (currentTab == ChurchInvitationListTab.NotInvited) viewModel.notInvitedSearchTextFlow.collectAsStateWithLifecycle() else viewModel.invitedSearchTextFlow.collectAsStateWithLifecycle()
    // Both list states are remembered on every composition, whichever tab shows, so each tab keeps
    // its own scroll position when the user switches back and forth.
    val invitedListState: LazyListState = rememberLazyListState()
    val notInvitedListState: LazyListState = rememberLazyListState()
    // The floating action button acts on the visible tab's list, so it gets only that tab's state.
    val currentListState = if (currentTab == ChurchInvitationListTab.NotInvited) notInvitedListState else invitedListState
    // The search callbacks pass currentTab so a text change or clear goes to the tab shown at that
    // moment. The other tab's text is left untouched.
    AppChildDrawerSearchScaffold(drawerViewModel = drawerViewModel, navigationScreen = NavigationScreen.CHURCH_INVITATION_LIST, viewModel = viewModel, screenContent = { ScreenContent(viewModel = viewModel, notInvitedListState = notInvitedListState, invitedListState = invitedListState) }, isSearchMode = isSearchMode, onSearchModeChange = {
        viewModel.onSearchModeChanged(it)
    }, searchText = searchText, onSearchTextChange = {
        viewModel.onSearchTextChanged(it, currentTab)
    }, onSearchTextClear = {
        viewModel.onSearchTextCleared(currentTab)
    }, searchBarActionContent = { SearchContent(viewModel = viewModel, currentTab = currentTab) }, searchBarTextHint = stringResource(searchBarTextHint), titleRes = R.string.church_invitations, floatingActionButtonContent = { 
        FloatingActionButtonContent(viewModel = viewModel, currentListState = currentListState, currentTab = currentTab)
    }, snackbarHostContent = { 
        SnackbarHostContent(snackbarHostState = it, viewModel = viewModel)
    })
}
