/*
 * Binds one referral row for a RecyclerView. The title always comes from the person's full name.
 * The icon, subtitle and click handling come from the referral date, styled by the beNice flag
 * given at construction. Taps are reported to the PersonClickListener passed in on each bind.
 */
package org.valnoria.areabook.view.uncontacted.referrals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.ItemUncontactedReferralBinding
import org.valnoria.areabook.util.Fonts
import org.valnoria.areabook.view.people.PersonClickListener

class UncontactedReferralsViewHolder(view: View, private val beNice: Boolean) : RecyclerView.ViewHolder(view) {

    /**
     * Bound once per holder, so the row's child views are looked up once and reused on every
     * rebind.
     */
    private val binding = ItemUncontactedReferralBinding.bind(view)

    private val uncontactedReferralItemView get() = binding.uncontactedReferralItemView

    fun bind(person: ListPerson, personClickListener: PersonClickListener) {

        uncontactedReferralItemView.title = person.personFullName

        // A person with no referralDate gets only a title: a recycled row drops the icon, subtitle
        // and click listener set for its previous person.
        person.referralDate?.also { referralDate ->

            uncontactedReferralItemView.setLeadingIconSrc(referralDate.getContactWithinIcon())
            // beNice feeds the icon tint and the subtitle's text and color, but not the choice of
            // icon.
            uncontactedReferralItemView.setLeadingIconColorFilter(referralDate.getContactWithinIconColor(itemView.context, beNice))
            uncontactedReferralItemView.setSubtitle(referralDate.getContactWithinText(beNice))
            uncontactedReferralItemView.setSubtitleColor(referralDate.getContactWithinTextColor(itemView.context, beNice))
            uncontactedReferralItemView.setSubtitleTextSize(R.dimen.referral_contact_text_size)
            uncontactedReferralItemView.setSubtitleTypeface(Fonts.ROBOTO_MEDIUM_BOLD)

            // This replaces any listener from a previous bind, and the lambda captures this bind's
            // person, so a recycled row reports its current person.
            uncontactedReferralItemView.setOnClickListener {
                personClickListener.onPersonClick(person)
            }
        } ?: run {
            uncontactedReferralItemView.setLeadingIconSrc(null)
            uncontactedReferralItemView.setSubtitle(null)
            uncontactedReferralItemView.setOnClickListener(null)
        }

    }

}
