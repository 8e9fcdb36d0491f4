/*
 * Hosts the referral feedback screen: the activity gets its Hilt-provided view model and passes it
 * to the composable that draws the screen.
 */
package org.valnoria.areabook.feature.referrals.feedback

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.core.ui.BaseComposeActivity

@AndroidEntryPoint
class ReferralFeedbackActivity : BaseComposeActivity() {

    private val viewModel by viewModels<ReferralFeedbackViewModel>()

    @Composable
    override fun ScreenContent() {
        ReferralFeedbackScreen(viewModel)
    }
}
