package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.people.ListPerson

/**
 * Holds the people last suggested by PlanningSuggestionService (written from its callers, like
 * referrals.ReferralListCache). Null means nothing has been computed yet, which is distinct from an
 * empty list.
 */
class PlanningSuggestionCache {

    val cachedPersonsSuggestedFlow: MutableStateFlow<List<ListPerson>?> = MutableStateFlow(null)

}
