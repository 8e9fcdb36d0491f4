/*
 * Hosts the referral list screen in a Hilt-injected activity, handing it this activity's list view
 * model and the drawer view model inherited from the base class.
 */
package org.valnoria.areabook.feature.referrals.list

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralListActivity : Hilt_ReferralListActivity() {

    private val viewModel: ReferralListViewModel by viewModels()

    @Composable
    override fun ScreenContent() = ReferralListScreen(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
    )

}
