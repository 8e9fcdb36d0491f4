/*
 * Carries the three results of loadCommitment's background lookups together, so one value reaches
 * its success callback.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonStatus

class LoadedCommitment(
    val commitment: CommitmentInfo,
    val personPrivacyLevel: PrivacyLevel?,
    val personStatus: PersonStatus,
)
