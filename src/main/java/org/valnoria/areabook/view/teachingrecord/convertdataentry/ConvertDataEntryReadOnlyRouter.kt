/*
 * Lists the person id and the five navigation moves that the read-only baptism form screen can
 * request.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry

interface ConvertDataEntryReadOnlyRouter {

    val personId: String

    fun moveToEditContactInfo()

    fun moveToEditMoreInfo()

    fun moveToEditDates()

    fun moveToEditConvertDataEntry()

    fun moveToBaptismFormTraining()
}
