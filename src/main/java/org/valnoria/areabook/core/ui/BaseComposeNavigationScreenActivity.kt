/*
 * Base activity for Compose screens that reports its NavigationScreen to an injected tracker. In
 * onCreate it sets the content from the subclass's ScreenContent and then reports creation. In
 * onResume it reports every resume. Subclasses must supply both ScreenContent and
 * navigationScreen.
 */
package org.valnoria.areabook.core.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.navigation.NavigationScreenTracker

@AndroidEntryPoint
abstract class BaseComposeNavigationScreenActivity : Hilt_BaseComposeNavigationScreenActivity() {

    @Inject lateinit var navigationScreenTracker: NavigationScreenTracker

    @Composable
    abstract fun ScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
        }
        // This runs after super.onCreate because Hilt injects navigationScreenTracker during that
        // call.
        navigationScreenTracker.onActivityCreated(navigationScreen)
    }

    abstract val navigationScreen: NavigationScreen

    override fun onResume() {
        super.onResume()
        navigationScreenTracker.onActivityResumed(navigationScreen)
    }
}
