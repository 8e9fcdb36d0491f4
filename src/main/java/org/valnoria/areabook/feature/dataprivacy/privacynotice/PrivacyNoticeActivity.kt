/*
 * Hosts the privacy notice screen in Compose, passing it this activity's view model and the drawer
 * view model.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyNoticeActivity : Hilt_PrivacyNoticeActivity() {

    private val viewModel: PrivacyNoticeViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        PrivacyNoticeScreen(viewModel, drawerViewModel)
    }
}
