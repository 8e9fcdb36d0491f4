package org.valnoria.areabook.feature.referrals.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral

/**
 * Draws the sections top to bottom in call order. remember(viewModel) keeps the name-click lambda
 * the same across recompositions until the view model changes.
 */
@Composable
internal fun ScreenContentBody(
    viewModel: NewReferralInfoViewModel,
    person: Person,
    personReferral: PersonReferral
) {
    // Event type dialog handler
    EventTypeDialogHandler(viewModel)

    // Referral person name section
    ReferralPersonNameSection(
        person,
        remember(viewModel) { { viewModel.onPersonNameClicked() } }
    )

    // Referral type and status section
    ReferralTypeAndStatusSection(
        person,
        personReferral,
        viewModel
    )

    // Action buttons section for call, text, WhatsApp, address and mail buttons
    ActionButtons(
        person = person,
        listener = viewModel,
        whatsAppEnabledForAllPeople = viewModel.whatsAppEnabledForAllPeople
    )

    // Referral contact info section
    ReferralContactInfoSection(
        viewModel
    )
}
