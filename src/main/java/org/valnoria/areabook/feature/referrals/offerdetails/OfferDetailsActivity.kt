/*
 * Hilt-injected activity whose screen content draws OfferDetailsScreen, using a view model
 * obtained through the viewModels delegate.
 */
package org.valnoria.areabook.feature.referrals.offerdetails

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferDetailsActivity: Hilt_OfferDetailsActivity() {

    private val viewModel: OfferDetailsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        OfferDetailsScreen(viewModel, drawerViewModel)
    }

}
