/*
 * Holds a title and content, each with a dirty flag and an optional hash.
 */
package org.valnoria.documentedit.widget

data class TitleAndContentData(
    val title: String,
    val titleDirty: Boolean,
    val titleHash: String?,
    val content: String,
    val contentDirty: Boolean,
    val contentHash: String?,
)
