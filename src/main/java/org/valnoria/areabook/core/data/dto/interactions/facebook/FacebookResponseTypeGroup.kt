/*
 * Plain enum of three Facebook response groups, with no fields or methods.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook

enum class FacebookResponseTypeGroup {
    Comment,
    Share,
    Reaction,
}
