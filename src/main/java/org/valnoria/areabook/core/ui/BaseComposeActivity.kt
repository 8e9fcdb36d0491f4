/*
 * Base activity whose whole UI is the Compose content a subclass supplies through ScreenContent,
 * which is set as content in onCreate once the superclass setup has run.
 */
package org.valnoria.areabook.core.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseComposeActivity(): Hilt_BaseComposeActivity() {

    @Composable
    abstract fun ScreenContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
        }
    }

}
