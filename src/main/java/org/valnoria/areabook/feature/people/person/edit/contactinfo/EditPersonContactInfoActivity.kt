/*
 * Hosts the contact-info edit screen: it creates an EditPersonContactInfoViewModel for saving and
 * a PersonContactInfoViewModel for the form, both scoped to this activity, and passes them to
 * EditPersonContactInfoScreen.
 */
package org.valnoria.areabook.feature.people.person.edit.contactinfo

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel

class EditPersonContactInfoActivity : BaseComposeActivity() {

    private val viewModel: EditPersonContactInfoViewModel by viewModels()
    private val contactInfoViewModel: PersonContactInfoViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        EditPersonContactInfoScreen(viewModel = viewModel, contactInfoViewModel = contactInfoViewModel)
    }

}
