/*
 * Stores one question on a person's offer item, linked by personOfferItemId, with its label,
 * answer value and sort order; type starts as TEXT.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.OfferQuestionType

class PersonOfferItemQuestion : AreaBookStringIdEntity {
    override var id: String = ""

    var personOfferItemId: String = ""
    var isEditable: Boolean = false
    var sortOrder: Long = 0
    var label: String? = null

    var type: OfferQuestionType = OfferQuestionType.TEXT
    var value: String? = null
}
