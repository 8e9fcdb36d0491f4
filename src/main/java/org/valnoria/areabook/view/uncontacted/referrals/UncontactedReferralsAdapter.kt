/*
 * Feeds a header-grouped list of uncontacted referrals to a RecyclerView through
 * HeaderListAdapter, splitting children into member, media and missionary sections. Each child is
 * bound with the shared click listener, and every view holder gets the same beNice flag. Header
 * ids and header labels are both derived from the person at a child position using the same
 * precedence, so the two must stay in step.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.people.ListHeaderHolder
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.util.toResourceString

private const val MEDIA = "MEDIA"
private const val MEMBER = "MEMBER"
private const val MISSIONARY = "MISSIONARY"

class UncontactedReferralsAdapter(private val personClickListener: PersonClickListener, private val beNice: Boolean)
    : HeaderListAdapter<ListHeaderHolder, UncontactedReferralsViewHolder>() {

    /**
     * There is no diffing here: any assignment rebuilds all rows, headers included.
     */
    var persons: List<ListPerson> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): UncontactedReferralsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_uncontacted_referral, parent, false)
        return UncontactedReferralsViewHolder(view, beNice)
    }

    override fun onBindChildViewHolder(holder: UncontactedReferralsViewHolder, childPosition: Int) {
        val person = persons[childPosition]
        holder.bind(person, personClickListener)
    }

    override fun getChildItemCount(): Int {
        return persons.size
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ListHeaderHolder {
        return ListHeaderHolder(
            GVSGSectionHeader(parent.context).apply {
                // The header is created in code rather than inflated, so it needs explicit layout
                // params to span the full row width.
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        )
    }

    override fun getHeaderId(childPosition: Int): String {
        val person = persons[childPosition]
        return when {
            // A member referral wins even when the campaign flag is set, and a null flag counts as
            // not media.
            person.isMemberReferral() -> MEMBER
            person.loadedHasBoncomCampaignId == true -> MEDIA
            else -> MISSIONARY
        }
    }

    override fun onBindHeaderViewHolder(holder: ListHeaderHolder, firstChildPosition: Int) {
        holder.bind(getHeaderText(firstChildPosition))
    }

    private fun getHeaderText(firstChildPosition: Int): String {
        val person = persons[firstChildPosition]
        return when {
            // This must mirror the order in getHeaderId, or a section could get a label that
            // doesn't match its grouping.
            person.isMemberReferral() -> R.string.member_referral
            person.loadedHasBoncomCampaignId == true -> R.string.media_referral
            else -> R.string.missionary_referral
        }.toResourceString()
    }
}
