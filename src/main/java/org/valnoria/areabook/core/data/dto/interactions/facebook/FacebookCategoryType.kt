/*
 * Lists three Facebook categories as FilterItemValue entries, each giving an analytics label and
 * using its constructor name as the filter key.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class FacebookCategoryType(private val categoryName: String) : FilterItemValue {
    Comment("Comment"),
    Reaction("Reaction"),
    Chat("Chat"),
    ;

    /**
     * The when has no else branch, so each new constant needs a label here.
     */
    override val analyticDescription: String
        get() = when (this) {
            Comment -> "Facebook Response Comment"
            Reaction -> "Facebook Response Reaction"
            Chat -> "Facebook Chat"
        }

    override val filterValueKey: String
        get() = categoryName
}
