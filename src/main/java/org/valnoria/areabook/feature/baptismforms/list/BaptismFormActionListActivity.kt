/*
 * Hosts the baptism form action list screen and hands it this activity's list and person-item view
 * models together with drawerViewModel.
 */
package org.valnoria.areabook.feature.baptismforms.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class BaptismFormActionListActivity : Hilt_BaptismFormActionListActivity() {

    /**
     * viewModels() creates this lazily on first access, which happens when ScreenContent first
     * runs.
     */
    private val viewModel: BaptismFormActionListViewModel by viewModels()

    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        BaptismFormActionListScreen(
            viewModel,
            drawerViewModel,
            personItemViewModel,
        )
    }
}
