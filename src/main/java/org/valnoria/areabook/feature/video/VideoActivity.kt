/*
 * Hosts the video screen: ScreenContent passes the Hilt-provided VideoViewModel and the inherited
 * drawerViewModel to VideoScreen.
 */
package org.valnoria.areabook.feature.video

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    private val viewModel: VideoViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        VideoScreen(viewModel, drawerViewModel)
    }
}
