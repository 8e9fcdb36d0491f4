package org.valnoria.areabook.core.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.navigation.NavigationScreenTracker

@AndroidEntryPoint
abstract class BaseComposeActivity(): Hilt_BaseComposeActivity() {

    @Inject lateinit var navigationScreenTracker: NavigationScreenTracker

    @Composable
    abstract fun ScreenContent()

    /**
     * super.onCreate runs first because Hilt injects fields there, before any content is composed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
        }
    }

}
