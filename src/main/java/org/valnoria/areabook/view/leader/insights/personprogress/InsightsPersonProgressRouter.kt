/*
 * Host contract for the person-progress insights screen, supplying the person's details and an
 * optional pros area id and opening four detail pages.
 */
package org.valnoria.areabook.view.leader.insights.personprogress

import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonStatus

interface InsightsPersonProgressRouter {

    val prosAreaId: Long?
    val personFullName: String
    val personId: String
    val personStatus: PersonStatus
    val personGender: PersonGender

    fun moveToTrackingProgressPage()
    fun moveToSacrament()
    fun moveToPrinciples()
    fun moveToCommitments()

}
