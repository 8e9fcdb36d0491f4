/*
 * Hosts the screen for editing a person's more-info section. Both the edit view model and the
 * more-info view model are scoped to this activity through viewModels(), and ScreenContent passes
 * both to the composable screen.
 */
package org.valnoria.areabook.feature.people.person.edit.moreinfo

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.BaseComposeActivity
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel

@AndroidEntryPoint
class EditPersonMoreInfoActivity : BaseComposeActivity() {

    private val viewModel: EditPersonMoreInfoViewModel by viewModels()
    private val moreInfoViewModel: PersonMoreInfoViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EditPersonMoreInfoScreen(viewModel, moreInfoViewModel)
    }

}
