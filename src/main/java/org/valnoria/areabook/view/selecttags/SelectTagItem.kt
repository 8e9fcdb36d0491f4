/*
 * Serializable row model holding one tag's id, display name and checked state.
 */
package org.valnoria.areabook.view.selecttags

import java.io.Serializable

class SelectTagItem(
        val tagId: Any,
        val tagName: String,
        var isSelected: Boolean
) : Serializable
