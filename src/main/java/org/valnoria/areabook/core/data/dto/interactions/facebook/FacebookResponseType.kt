package org.valnoria.areabook.core.data.dto.interactions.facebook

/**
 * The kinds of response a visitor leaves on a Facebook post: the reactions, a comment or a share
 * (written from its callers). The type name is the lower-case constant name.
 */
enum class FacebookResponseType {
    Like,
    Love,
    Care,
    Haha,
    Wow,
    Sad,
    Comment,
    Share;

    val typeName: String
        get() = name.lowercase()

    companion object {
        /**
         * Case-insensitive; null or an unknown name gives null.
         */
        fun fromTypeName(typeName: String?): FacebookResponseType? =
            entries.firstOrNull { it.name.equals(typeName, ignoreCase = true) }
    }
}
