package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composable
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral

/**
 * Binds the view model, person and referral so the screen content can be invoked as a composable.
 */
internal class ReferralInfoScreenContentLambda(
    private val viewModel: ReferralInfoViewModel,
    private val person: Person,
    private val personReferral: PersonReferral
) {

    @Composable
    operator fun invoke() {
        // Sections are emitted in call order, which sets their order within the enclosing layout.
        EventTypeDialogHandler(viewModel)
        ReferralPersonNameSection(person,  { viewModel.onPersonNameClicked() })
        ReferralTypeAndStatusSection(person, personReferral, viewModel)
        ActionButtons(person, viewModel, viewModel.whatsAppEnabledForAllPeople)
        ReferralContactInfoSection(viewModel)
    }


}
