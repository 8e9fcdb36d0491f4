/*
 * Renders one person's section in the unreported-commitments list: a header with the person's name
 * and status image, followed by a nested list of that person's commitments. Clicking the header
 * text reports the person to the listener. Clicking a commitment reports that commitment to the
 * listener.
 */
package org.valnoria.areabook.view.unreported.commitments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments
import org.valnoria.areabook.databinding.ItemUnreportedCommitmentsForPersonBinding
import org.valnoria.areabook.view.commitment.CommitmentsAdapter
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.updateStatusImageView

class PersonWithUnreportedCommitmentsViewHolder(
    view: View,
    private val personClickedListener: (PersonWithUnreportedCommitments) -> Unit,
    commitmentClickedListener: (CommitmentInfo) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemUnreportedCommitmentsForPersonBinding = ItemUnreportedCommitmentsForPersonBinding.bind(view)
    /**
     * Each holder owns one nested adapter and reuses it across binds, so commitment clicks always
     * reach the listener passed in at construction.
     */
    private val commitmentsAdapter: CommitmentsAdapter = CommitmentsAdapter(commitmentClickedListener)

    fun bind(personWithUnreportedCommitments: PersonWithUnreportedCommitments, position: Int) {
        with(binding) {
            // Holders are recycled. The divider is therefore set explicitly both ways: every
            // section except the first (position 0) gets a divider above it, and a holder reused
            // at position 0 has any earlier divider removed.
            if (position != 0) {
                unreportedCommitmentPersonSectionHeader.addTopDivider()
            } else {
                unreportedCommitmentPersonSectionHeader.removeTopDivider()
            }

            unreportedCommitmentPersonSectionHeader.title = personWithUnreportedCommitments.fullName
            unreportedCommitmentPersonSectionHeader.setSelfDisablingOnButtonTextClickedListener {
                personClickedListener(personWithUnreportedCommitments)
            }
            // Re-enabled on every bind, after the listener is set, so a recycled holder does not
            // keep a click state from the row it showed before.
            unreportedCommitmentPersonSectionHeader.reEnableButtonTextViewClick()
            personWithUnreportedCommitments.updateStatusImageView(
                itemView.context,
                unreportedCommitmentPersonSectionHeader.sectionImageView
            )

            // The adapter is attached on each bind and then given this person's commitments,
            // replacing whatever list the reused holder showed before.
            unreportedCommitmentPersonCommitmentsRecyclerView.adapter = commitmentsAdapter
            commitmentsAdapter.setCommitments(personWithUnreportedCommitments.commitments)
        }
    }
}
