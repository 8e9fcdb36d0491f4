/*
 * Hosts the sacrament attendance screen, handing it the view model obtained through viewModels()
 * and the inherited drawer view model to render.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonSacramentAttendanceActivity : Hilt_PersonSacramentAttendanceActivity() {

    private val viewModel: PersonSacramentAttendanceViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PersonSacramentAttendanceScreen(viewModel, drawerViewModel)
    }

}
