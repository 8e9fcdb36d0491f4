package org.valnoria.areabook.core.data.dto.interactions

/**
 * The interaction lists of the inbox a summary was shown in (written from its callers).
 */
enum class InteractionListType {
    New,
    Current,
    Direct,
    History,
    Cards,
}
