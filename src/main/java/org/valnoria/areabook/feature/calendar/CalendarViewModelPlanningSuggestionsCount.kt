/*
 * Adds the sizes of both suggestion lists, so 3 web and 2 planning give 5, and gives null if
 * either list is null.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal fun planningSuggestionsCount(
    webReferralSuggestions: List<ListPerson>?,
    planningSuggestions: List<ListPerson>?,
) =
    if (webReferralSuggestions != null && planningSuggestions != null)
        webReferralSuggestions.size + planningSuggestions.size
    else
        null
