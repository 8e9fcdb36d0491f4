/*
 * Gives the commitments screen the person details it reads and the navigation actions it triggers.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus

interface CommitmentsRouter {
    val personId: String
    val ownerStatus: PersonOwnerStatus
    /**
     * Nullable; CommitmentsPresenter treats null the same as any level other than FULL_ABP, hiding
     * the FAB and the custom section.
     */
    val privacyLevel: PrivacyLevel?
    val personProgressData: Boolean
    val personStatus: PersonStatus
    val personGender: PersonGender

    fun moveToCommitmentsFilter()
    fun moveToEditCommitment(commitment: CommitmentInfo)

    fun hideExplodingFab()
}
