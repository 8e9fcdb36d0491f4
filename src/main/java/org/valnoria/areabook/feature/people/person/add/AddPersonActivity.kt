/*
 * Hosts the add-person screen. The activity creates three view models scoped to itself through
 * viewModels, so they outlive configuration changes, and hands all of them to AddPersonScreen,
 * which renders the form from them.
 */
package org.valnoria.areabook.feature.people.person.add

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel

class AddPersonActivity : BaseComposeActivity() {

    private val viewModel by viewModels<AddPersonViewModel>()
    private val contactInfoViewModel by viewModels<PersonContactInfoViewModel>()
    private val moreInfoViewModel by viewModels<PersonMoreInfoViewModel>()

    @Composable
    override fun ScreenContent() {
        AddPersonScreen(viewModel, contactInfoViewModel, moreInfoViewModel)
    }
}
