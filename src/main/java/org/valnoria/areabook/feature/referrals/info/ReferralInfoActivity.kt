/*
 * Shows the referral info screen, passing it two view models scoped to this activity plus the
 * inherited drawer view model.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel

class ReferralInfoActivity : Hilt_ReferralInfoActivity() {
    override val navigationScreen: NavigationScreen = NavigationScreen.REFERRAL_INFO

    /**
     * viewModels() creates each lazily on first access and keeps it across configuration changes,
     * so recompositions reuse the same instances.
     */
    private val viewModel : ReferralInfoViewModel by viewModels()
    private val personTimelineViewModel : PersonTimelineViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ReferralInfoScreen(
            viewModel,
            personTimelineViewModel,
            drawerViewModel
        )
    }
}
