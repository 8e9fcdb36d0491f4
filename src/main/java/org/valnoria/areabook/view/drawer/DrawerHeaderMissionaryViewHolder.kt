/*
 * Binds one drawer header row, showing a person's title and full name as styled text built by a
 * helper that uses two font size dimensions.
 */
package org.valnoria.areabook.view.drawer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.databinding.ItemDrawerHeaderMissionaryBinding
import org.valnoria.areabook.view.util.getSpannedFullNameWithTitleOnSeparateLines

class DrawerHeaderMissionaryViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder and reused on every bind as rows are recycled.
     */
    private val binding = ItemDrawerHeaderMissionaryBinding.bind(view)

    fun bind(missionary: NameAndTitle) {
        binding.drawerHeaderMissionaryTitleAndName.text =
            missionary.getSpannedFullNameWithTitleOnSeparateLines(view.context, R.dimen.font_medium_large, R.dimen.font_medium_small)
    }
}
