/*
 * Adapts a replaceable list of commitments to a RecyclerView. Each row is a newly built
 * GVSGItemView wrapped in a CommitmentViewHolder that shares the adapter's click listener, and
 * onBindViewHolder hands the item at that position to bind.
 */
package org.valnoria.areabook.view.commitment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.view.custom.component.GVSGItemView

class CommitmentsAdapter(private val commitmentClickedListener: (CommitmentInfo) -> Unit) : RecyclerView.Adapter<CommitmentViewHolder>() {

    private var commitments: List<CommitmentInfo> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommitmentViewHolder {
        val view = GVSGItemView.createAndInitItemView(parent.context)
        return CommitmentViewHolder(view, commitmentClickedListener)
    }

    override fun getItemCount(): Int {
        return commitments.size
    }

    override fun onBindViewHolder(holder: CommitmentViewHolder, position: Int) {
        holder.bind(commitments[position])
    }

    /**
     * Swaps in the whole list and rebinds every row, since no item-level change is reported.
     */
    fun setCommitments(commitments: List<CommitmentInfo>) {
        this.commitments = commitments
        notifyDataSetChanged()
    }
}
