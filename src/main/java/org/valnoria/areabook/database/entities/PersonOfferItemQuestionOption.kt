/*
 * Stores one choice for an offer item question, linked by question and item ids, with a selected
 * flag.
 */
package org.valnoria.areabook.database.entities

class PersonOfferItemQuestionOption : AreaBookLongIdEntity {
    override var id: Long = 0

    var personOfferItemQuestionId: String? = null
    var personOfferItemId: String? = null
    var isSelected = false
    var option: String? = null
}
