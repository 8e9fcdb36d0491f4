/*
 * Wraps a possibly null contact type as a dropdown entry whose text is that type's display name,
 * falling back to a "not recorded" resource string.
 */
package org.valnoria.areabook.view.events

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.toResourceString

data class ContactTypeDropdownValue(
    val contactType: ContactType?,
) {
    override fun toString(): String {
        if (contactType != null) {
            // Returns early only when the display name is non-null, so a known type without a
            // display name still falls through to the fallback text.
            contactType.displayName?.let { return it }
        }

        return R.string.not_recorded.toResourceString()
    }
}
