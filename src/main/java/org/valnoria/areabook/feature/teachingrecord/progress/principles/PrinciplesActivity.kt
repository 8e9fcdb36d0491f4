package org.valnoria.areabook.feature.teachingrecord.progress.principles

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.BaseActivity

@AndroidEntryPoint
class PrinciplesActivity : BaseActivity() {

    private val viewModel : PrinciplesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrinciplesScreen(viewModel, drawerViewModel)
    }
}
