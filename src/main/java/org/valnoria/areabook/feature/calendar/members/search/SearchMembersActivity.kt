/*
 * Shows the member search screen, passing it a view model that the activity gets through Hilt
 * injection.
 */
package org.valnoria.areabook.feature.calendar.members.search

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchMembersActivity : Hilt_SearchMembersActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so every recomposition
     * reuses one instance.
     */
    private val viewModel: SearchMembersViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SearchMembersScreen(viewModel)
    }
}
