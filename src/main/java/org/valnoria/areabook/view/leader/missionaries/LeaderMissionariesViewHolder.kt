/*
 * Binds one area's row in the leader missionaries list: an optional section header, the
 * missionaries' names and photos, the area name, and a click that reports the area to the
 * listener. Each branch sets or clears its views, so a recycled row keeps nothing from the area it
 * showed before.
 */
package org.valnoria.areabook.view.leader.missionaries

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.databinding.ItemLeaderMissionariesBinding
import org.valnoria.areabook.view.custom.component.PersonPhotoCircleSize
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.titledFullName

class LeaderMissionariesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemLeaderMissionariesBinding.bind(view)

    /**
     * header is null for rows that do not start a section. At position 0 the header is shown
     * without a top divider.
     */
    fun bind(areaInfo: ProsAreaInfo, prosAreaSelectedListener: ProsAreaSelectedListener, header: String?, position: Int) {
        if (header != null) {
            binding.leaderMissionariesItemSectionHeader.title = header

            if (position != 0) {
                binding.leaderMissionariesItemSectionHeader.addTopDivider()
            } else {
                binding.leaderMissionariesItemSectionHeader.removeTopDivider()
            }

            binding.leaderMissionariesItemSectionHeader.show()
        } else {
            binding.leaderMissionariesItemSectionHeader.hide()
        }

        // With no loaded missionaries the row shows a fixed string. Otherwise names are joined
        // with a comma and a space, so two missionaries read "first, second".
        binding.leaderMissionariesItemMissionaryNamesTextView.text = if (areaInfo.loadedMissionaries.isEmpty()) {
            R.string.no_missionaries_assigned.toResourceString()
        } else {
            areaInfo.loadedMissionaries.joinToString(", ") { it.titledFullName }
        }
        binding.leaderMissionariesItemAreaTextView.text = areaInfo.name

        binding.leaderMissionariesItemPersonPhotoCircleGroup.bindPhotos(
            areaInfo.loadedMissionaries.map { it.photo },
            itemView.context.resources.getDimensionPixelSize(R.dimen.leader_missionaries_photos_width),
            PersonPhotoCircleSize.MEDIUM,
            true
        )

        // The listener gets the areaInfo captured at this bind, so a recycled row reports the area
        // it shows now.
        binding.leaderMissionariesItemLayout.setOnClickListener {
            prosAreaSelectedListener.onProsAreaSelected(areaInfo)
        }
    }
}
