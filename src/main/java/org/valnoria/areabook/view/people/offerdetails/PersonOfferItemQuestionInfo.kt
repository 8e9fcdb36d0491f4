/*
 * Holds one offer question for display: an optional label, value and options, plus its type and
 * sort order.
 */
package org.valnoria.areabook.view.people.offerdetails

import org.valnoria.areabook.data.dto.OfferQuestionType
import org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption

class PersonOfferItemQuestionInfo(
    val label: String?,
    val type: OfferQuestionType,
    val value: String?,
    val sortOrder: Long,
    val options: List<PersonOfferItemQuestionOption>?
)
