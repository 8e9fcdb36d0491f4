/*
 * Callback for an action tapped on a person list item.
 */
package org.valnoria.areabook.view.people.item

import org.valnoria.areabook.data.dto.people.ViewItemPerson

public interface PersonItemActionClickListener {
    public fun onPersonItemActionClicked(person: ViewItemPerson);
}
