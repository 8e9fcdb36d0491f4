/*
 * Hosts the quick note edit screen in an activity, which gets its view model from viewModels() so
 * the model is scoped to this activity.
 */
package org.valnoria.areabook.feature.quicknotes.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import org.valnoria.areabook.core.ui.BaseComposeActivity

open class QuickNoteEditActivity : BaseComposeActivity() {
    private val viewModel: QuickNoteEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        QuickNoteEditScreen(viewModel)
    }
}
