/*
 * Actions the assignment screen hands to its host: the shown person's id, contact intents, and
 * navigation to that person's teaching record.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

import org.valnoria.areabook.data.entities.Person

interface AssignmentRouter {

    val personId: String
    fun callPhone(number: String)
    fun textPhone(number: String)
    fun sendEmail(email: String)
    fun openGoogleMaps(address: String)
    fun moveToTeachingRecord(person: Person)
}
