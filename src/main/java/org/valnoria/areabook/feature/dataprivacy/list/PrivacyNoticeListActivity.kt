/*
 * Hosts the privacy notice list screen. The activity gets the list view model and a person item
 * view model through Hilt, then passes them to PrivacyNoticeListScreen along with the inherited
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.dataprivacy.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class PrivacyNoticeListActivity : Hilt_PrivacyNoticeListActivity() {

    private val viewModel: PrivacyNoticeListViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrivacyNoticeListScreen(
            viewModel,
            drawerViewModel,
            personItemViewModel,
        )
    }
}
