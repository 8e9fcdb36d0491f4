/*
 * Shows the new-referral info screen in the drawer activity base, passing it this activity's two
 * view models and the inherited drawer view model.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.ui.BaseComposeNavigationScreenDrawerActivity

class NewReferralInfoActivity : BaseComposeNavigationScreenDrawerActivity() {
    /**
     * Tells the navigation base class which screen this activity is.
     */
    override val navigationScreen: NavigationScreen = NavigationScreen.REFERRAL_INFO_NEW

    @Composable
    override fun ScreenContent() {
        NewReferralInfoScreen(viewModel, personTimelineViewModel, drawerViewModel)
    }

    /**
     * Created on first access and scoped to the activity, so it outlives configuration changes.
     */
    private val viewModel: NewReferralInfoViewModel by viewModels()
    private val personTimelineViewModel: PersonTimelineViewModel by viewModels()
}
