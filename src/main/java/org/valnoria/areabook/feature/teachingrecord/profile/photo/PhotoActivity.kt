/*
 * Shows the photo screen, giving it a Hilt-provided PhotoViewModel and the inherited
 * drawerViewModel.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity() {

    private val viewModel: PhotoViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PhotoScreen(viewModel, drawerViewModel)
    }
}
