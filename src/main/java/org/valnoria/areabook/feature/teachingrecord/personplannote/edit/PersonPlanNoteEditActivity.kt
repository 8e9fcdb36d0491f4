/*
 * Hosts the person plan note edit screen, drawing PersonPlanNoteEditScreen with a view model from
 * viewModels, so it outlives configuration changes.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PersonPlanNoteEditActivity : BaseComposeActivity() {

    private val viewModel: PersonPlanNoteEditViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PersonPlanNoteEditScreen(viewModel)
    }
}
