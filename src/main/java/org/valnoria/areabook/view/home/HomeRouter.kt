/*
 * Declares the navigation targets the home screen can open. These add to the routes inherited from
 * DrawerRouter and include groups, unreported items, a person's teaching record and key
 * indicators.
 */
package org.valnoria.areabook.view.home

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.drawer.DrawerRouter

interface HomeRouter : DrawerRouter {
    fun moveToGroup(groupId: String)
    fun moveToAddGroup()

    fun moveToUnreportedContacts()
    fun moveToUnreportedCommitments()

    /**
     * The status and both flags are passed along with the person id so the teaching record can
     * open in the right mode.
     */
    fun moveToTeachingRecord(personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean)

    fun moveToKeyIndicators(frequency: KeyIndicatorFrequency)
}
