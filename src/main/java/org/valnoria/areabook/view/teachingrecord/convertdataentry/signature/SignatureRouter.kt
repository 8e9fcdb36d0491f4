/*
 * Supplies the person whose signature is taken and receives the save result.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

interface SignatureRouter {

    val personId: String

    fun returnResults(hasSignature: Boolean, record: Boolean?)
}
