/*
 * Holds a section title and its already filtered commitments for display.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo

class CommitmentsSectionInfo(val sectionName: String, val commitments: List<CommitmentInfo>)
