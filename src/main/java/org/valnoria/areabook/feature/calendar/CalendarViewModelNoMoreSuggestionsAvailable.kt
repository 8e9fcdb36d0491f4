/*
 * True only when the web list is non-null and empty and the initial size was positive, so a null
 * list gives false.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun noMoreSuggestionsAvailable(
    webReferralSuggestions: List<ListPerson>?,
    initialReferralSuggestionsSize: Int,
) = (
    webReferralSuggestions != null
    && webReferralSuggestions.isEmpty()
    && initialReferralSuggestionsSize > 0
)
