/*
 * Serializable snapshot of a document's HTML, plain-text and title character lengths.
 */
package org.valnoria.documentedit.widget

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentInfo(val htmlCharLength: Int, val textCharLength: Int, val titleTextCharLength: Int)
