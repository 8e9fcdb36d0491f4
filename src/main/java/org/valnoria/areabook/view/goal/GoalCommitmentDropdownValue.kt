/*
 * Wraps a commitment as a serializable dropdown entry labelled by its name. toString throws if
 * that name is null.
 */
package org.valnoria.areabook.view.goal

import java.io.Serializable

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo

class GoalCommitmentDropdownValue(
    val commitmentInfo: CommitmentInfo
) : Serializable {

    override fun toString(): String {
        return commitmentInfo.name!!
    }

}
