/*
 * Builds the base checkbox for each filter item, then adds a leading icon. The icon is chosen from
 * the item's SocialMedia id and tinted with the accent color. FilterSocialProfileItemListSection
 * creates this class as its item list.
 */
package org.valnoria.areabook.view.filter.section.itemlist.icon

import android.content.Context

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.FilterItemCheckbox
import org.valnoria.areabook.view.filter.section.FilterItemCheckboxListener
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemList
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toSocialMediaIconResInt

class FilterSocialProfileItemList(
    context: Context,
    items: List<FilterItem>,
    itemCheckboxListener: FilterItemCheckboxListener
) : FilterItemList(context, items, itemCheckboxListener) {

    override fun createCheckbox(item: FilterItem): FilterItemCheckbox {
        val checkbox = super.createCheckbox(item)

        // Each item's value must be a SocialMedia, or this cast throws.
        val socialMedia = item.value as SocialMedia

        checkbox.setLeadingIconSrc(socialMedia.id.toSocialMediaIconResInt())
        // The color resource is resolved against the checkbox's own context, so every icon gets
        // the same accent tint.
        checkbox.setLeadingIconColorFilter(R.color.accent.toColorInt(checkbox.context))

        return checkbox
    }

}
