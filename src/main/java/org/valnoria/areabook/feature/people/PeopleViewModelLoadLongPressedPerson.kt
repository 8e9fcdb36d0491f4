/*
 * Sets or clears the long-pressed person. A null id launches a separate coroutine on the main
 * dispatcher that clears the flow after 300 ms, so this call returns at once. A real id loads the
 * person with household, social media and latest referral offers, records whether texting-enabled
 * nurture-template offers apply, and then marks the data loaded.
 */
package org.valnoria.areabook.feature.people

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.logs.Logs

internal suspend fun PeopleViewModel.loadLongPressedPerson(personId: String?) {
    if (personId == null) {
        // Clear the long-pressed person after a short delay
        viewModelScope.launch(Dispatchers.Main) {
            try {
                delay(300)
                longPressedPersonFlow.value = null
            } catch (e: CancellationException) {
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    } else {
        // The !! throws if load returns null, so a missing person ends the call before
        // isPersonDataLoadedFlow is set to true.
        longPressedPersonFlow.value = personDataLoadService.createPersonLoadBuilder(personId)
            .withHousehold()
            .withPersonSocialMediasWithSocialMediaLoaded()
            .withLatestPersonReferralWithPersonOfferItemsLoaded()
            .load()!!

        longPressedPersonFlow.value?.let {
            setLongPressedListPersonHasOffersWithNurtureTemplates(
                it.phoneNumberReceivesTexts && personReferralService.hasTemplateOffersByPersonIdAndLanguageId(personId, it.preferredLanguageId)
            )
        }

        isPersonDataLoadedFlow.value = true
    }
}
