/*
 * Hosts the archive-interaction screen, supplying an activity-scoped ArchiveInteractionViewModel
 * that survives configuration changes and drives the composable content.
 */
package org.valnoria.areabook.feature.interactions.interaction.archive

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class ArchiveInteractionActivity : BaseComposeActivity() {

    private val viewModel: ArchiveInteractionViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ArchiveInteractionScreen(viewModel)
    }
}
