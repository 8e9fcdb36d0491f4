/*
 * Hosts the people screen: the activity obtains four activity-scoped view models and hands them,
 * together with drawerViewModel, to PeopleScreen as its Compose content.
 */
package org.valnoria.areabook.feature.people

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.person.item.PersonItemViewModel

@AndroidEntryPoint
class PeopleActivity : Hilt_PeopleActivity() {

    /**
     * Each viewModels() delegate creates its view model lazily on first access and keeps it for
     * the activity's lifetime, including across configuration changes.
     */
    private val viewModel: PeopleViewModel by viewModels()
    private val personItemViewModel: PersonItemViewModel by viewModels()
    private val quickFilterViewModel: QuickFilterViewModel by viewModels()
    private val personFilterViewModel: PersonFilterViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PeopleScreen(
            viewModel,
            personItemViewModel,
            quickFilterViewModel,
            personFilterViewModel,
            drawerViewModel,
        )
    }
}
