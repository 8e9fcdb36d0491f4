/*
 * Activity that gets an AreaNoteEditViewModel scoped to itself and renders AreaNoteEditScreen with
 * it as screen content.
 */
package org.valnoria.areabook.feature.areanotes.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class AreaNoteEditActivity : BaseComposeActivity() {

    private val viewModel: AreaNoteEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AreaNoteEditScreen(viewModel = viewModel)
    }

}
