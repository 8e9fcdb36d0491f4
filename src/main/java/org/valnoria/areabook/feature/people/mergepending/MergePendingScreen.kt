/*
 * Shows a static explanation for people whose teaching record is waiting on a merge.
 * MergePendingScreen puts the content inside the shared child drawer scaffold, and the private
 * ScreenContent draws one scrollable EmptyState built from string and drawable resources. The
 * ViewModel is passed only to the scaffold; the content reads no state from it.
 */
package org.valnoria.areabook.feature.people.mergepending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.people.R

@Composable
fun MergePendingScreen(
    viewModel: MergePendingViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The MERGE_PENDING screen value tells the shared scaffold which navigation entry is showing.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MERGE_PENDING,
        screenContent = { ScreenContent() }
    )
}

@Composable
private fun ScreenContent() {
    // The vertical scroll keeps the empty state reachable when the screen is short, such as in
    // landscape or with large fonts.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and body come from the merge card strings. The 60dp vertical padding pushes the
        // message away from the top and bottom edges.
        EmptyState(
            title = stringResource(R.string.teaching_record_merge_card_title),
            subtitle = stringResource(R.string.teaching_record_merge_card_body),
            primaryImageResourceId = R.drawable.ic_merge_empty_state,
            modifier = Modifier
                .padding(vertical = 60.dp)
        )
    }
}
