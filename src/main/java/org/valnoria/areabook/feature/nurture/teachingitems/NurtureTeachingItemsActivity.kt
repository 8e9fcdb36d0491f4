/*
 * Hosts the nurture teaching items screen, passing it a view model scoped to this activity and the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NurtureTeachingItemsActivity : Hilt_NurtureTeachingItemsActivity() {

    /**
     * viewModels() creates it lazily on first access and keeps it across configuration changes.
     */
    private val viewModel : NurtureTeachingItemsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        NurtureTeachingItemsScreen(viewModel, drawerViewModel)
    }

}
