/*
 * Extends EditRouter with the person id and a move to the signature drawing screen.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import org.valnoria.areabook.view.edit.EditRouter

interface ConvertDataEntryRouter : EditRouter {

    val personId: String

    fun moveToDrawSignature()
}
