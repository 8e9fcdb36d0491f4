/*
 * Hosts the person availability screen in an activity, giving it a view model scoped to this
 * activity so it outlives configuration changes.
 */
package org.valnoria.areabook.feature.teachingrecord.availability

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class PersonAvailabilityActivity: BaseComposeActivity() {

    private val viewModel by viewModels<PersonAvailabilityViewModel>()

    @Composable
    override fun ScreenContent() {
        PersonAvailabilityScreen(
            viewModel = viewModel
        )
    }

}
