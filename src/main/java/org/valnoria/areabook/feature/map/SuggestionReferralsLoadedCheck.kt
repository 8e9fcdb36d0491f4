/*
 * Treats a null referrals list as not yet loaded, while any list, even an empty one, counts as
 * loaded.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal class SuggestionReferralsLoadedCheck {

    operator fun invoke(suggestionReferrals: List<ListPerson>?): Boolean = suggestionReferrals != null

}
