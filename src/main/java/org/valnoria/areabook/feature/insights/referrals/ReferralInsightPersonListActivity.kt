/*
 * Hosts the referral insight person list screen, giving it its own view model plus the
 * drawerViewModel inherited from the base class.
 */
package org.valnoria.areabook.feature.insights.referrals

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Paired with the Hilt_ superclass, this lets Hilt supply the view model below.
 */
@AndroidEntryPoint
class ReferralInsightPersonListActivity : Hilt_ReferralInsightPersonListActivity() {

    private val viewModel by viewModels<ReferralInsightPersonListViewModel>()

    @Composable
    override fun ScreenContent() {
        ReferralInsightPersonListScreen(viewModel, drawerViewModel)
    }
}
