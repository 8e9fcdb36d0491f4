/*
 * Immutable bundle of one question's label, type, answer, sort order and optional list of choices.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.OfferQuestionType

class PersonOfferItemQuestionInfo(
    val label: String?,
    val type: OfferQuestionType,
    val value: String?,
    val sortOrder: Long,
    val options: List<PersonOfferItemQuestionOption>?
)
