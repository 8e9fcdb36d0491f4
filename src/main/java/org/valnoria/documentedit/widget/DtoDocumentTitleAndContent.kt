/*
 * Serializable pair holding a document's title and its content as strings.
 */
package org.valnoria.documentedit.widget

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentTitleAndContent(val title: String, val content: String)
