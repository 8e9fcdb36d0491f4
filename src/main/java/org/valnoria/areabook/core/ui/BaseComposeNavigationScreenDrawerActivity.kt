/*
 * Base activity for Compose screens that have a drawer. Like the plain base activity, it reports
 * its NavigationScreen to an injected tracker on create and on each resume. It also owns a
 * DrawerViewModel and places HandleViewModelActions for that view model in the same content as the
 * subclass's ScreenContent. Subclasses supply ScreenContent and navigationScreen.
 */
package org.valnoria.areabook.core.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.navigation.NavigationScreenTracker
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

@AndroidEntryPoint
abstract class BaseComposeNavigationScreenDrawerActivity : Hilt_BaseComposeNavigationScreenDrawerActivity() {

    @Inject lateinit var navigationScreenTracker: NavigationScreenTracker

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val drawerViewModel: DrawerViewModel by viewModels()

    @Composable
    abstract fun ScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
            // Because this is composed in the same block as ScreenContent, every drawer screen
            // built on this class includes it, whatever the subclass renders.
            HandleViewModelActions(drawerViewModel)
        }
        // Like the plain base activity, this must come after super.onCreate so that the injected
        // tracker is set.
        navigationScreenTracker.onActivityCreated(navigationScreen)
    }

    abstract val navigationScreen: NavigationScreen

    override fun onResume() {
        super.onResume()
        navigationScreenTracker.onActivityResumed(navigationScreen)
    }
}
