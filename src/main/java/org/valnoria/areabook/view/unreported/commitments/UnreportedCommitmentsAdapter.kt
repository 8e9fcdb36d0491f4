/*
 * Adapts a list of persons with unreported commitments into one row per person. Each row is
 * inflated from the item layout and handed both click listeners. The list is replaced as a whole
 * through setPersonsWithUnreportedCommitments, which triggers a full rebind.
 */
package org.valnoria.areabook.view.unreported.commitments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.unreported.PersonWithUnreportedCommitments

class UnreportedCommitmentsAdapter(
    private val personClickedListener: (PersonWithUnreportedCommitments) -> Unit,
    private val commitmentClickedListener: (CommitmentInfo) -> Unit
) : RecyclerView.Adapter<PersonWithUnreportedCommitmentsViewHolder>() {

    /**
     * Starts empty, so the list shows zero rows until the first set call.
     */
    private var personsWithUnreportedCommitments: List<PersonWithUnreportedCommitments> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonWithUnreportedCommitmentsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_unreported_commitments_for_person, parent, false)

        // The parent is not attached here because inflate was called with false; RecyclerView
        // attaches the view itself.
        return PersonWithUnreportedCommitmentsViewHolder(view, personClickedListener, commitmentClickedListener)
    }

    override fun onBindViewHolder(holder: PersonWithUnreportedCommitmentsViewHolder, position: Int) {
        // The position is passed along so the holder can leave out the top divider on the first
        // section.
        holder.bind(personsWithUnreportedCommitments[position], position)
    }

    override fun getItemCount(): Int = personsWithUnreportedCommitments.size

    fun setPersonsWithUnreportedCommitments(personsWithUnreportedCommitments: List<PersonWithUnreportedCommitments>) {
        this.personsWithUnreportedCommitments = personsWithUnreportedCommitments
        // No diff is computed, so every visible row is redrawn, even when only one person changed.
        notifyDataSetChanged()
    }
}
