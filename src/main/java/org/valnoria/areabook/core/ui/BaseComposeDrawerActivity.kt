/*
 * Base activity that shows a subclass's Compose screen and, in the same composition, passes an
 * activity-scoped DrawerViewModel to HandleViewModelActions.
 */
package org.valnoria.areabook.core.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

@AndroidEntryPoint
abstract class BaseComposeDrawerActivity : Hilt_BaseComposeDrawerActivity() {

    /**
     * Created lazily by viewModels, so it is scoped to this activity and the same instance
     * survives configuration changes.
     */
    val drawerViewModel by viewModels<DrawerViewModel>()

    @Composable
    abstract fun ScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
            // Placed after ScreenContent inside the same setContent block, so it is composed
            // together with the screen.
            HandleViewModelActions(drawerViewModel)
        }
    }
}
