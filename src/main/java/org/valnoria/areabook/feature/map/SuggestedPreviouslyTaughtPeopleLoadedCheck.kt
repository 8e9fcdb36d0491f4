/*
 * Treats a null list of suggested previously taught people as not loaded, while any list, even an
 * empty one, counts as loaded.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.people.ListPerson

internal class SuggestedPreviouslyTaughtPeopleLoadedCheck {

    operator fun invoke(suggestedPreviouslyTaughtPeople: List<ListPerson>?): Boolean = suggestedPreviouslyTaughtPeople != null

}
