/*
 * Hosts the nurture list screen. It gets the list and person-item view models scoped to this
 * activity and passes them, with the inherited drawer view model, into the screen composable.
 */
package org.valnoria.areabook.feature.nurture.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class NurtureListActivity : Hilt_NurtureListActivity() {

    private val viewModel: NurtureListViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        NurtureListScreen(viewModel, drawerViewModel, personItemViewModel)
    }
}
