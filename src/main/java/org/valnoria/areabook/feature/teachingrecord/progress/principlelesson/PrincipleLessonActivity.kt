/*
 * Hosts the principle lesson screen and gives it a view model that the viewModels delegate keeps
 * across configuration changes.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

class PrincipleLessonActivity : BaseComposeActivity() {

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel: PrincipleLessonViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrincipleLessonScreen(viewModel)
    }
}
