/*
 * Lists the response tabs, each with its pager page index.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

enum class ResponseTabType(val type: Int) {
    Responses(0),
    Chat(1),
    OtherPages(2)
}
