/*
 * Hosts the baptism dates screen by rendering BaptismDatesScreen as this activity's Compose
 * content.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.BaseComposeActivity

class BaptismDatesActivity : BaseComposeActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: BaptismDatesViewModel by viewModels()

    @Composable override fun ScreenContent() = BaptismDatesScreen(viewModel)
}
