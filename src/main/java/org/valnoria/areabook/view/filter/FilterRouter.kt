/*
 * Extends EditRouter with the launch options that FilterActivity reads from its intent extras.
 */
package org.valnoria.areabook.view.filter

import org.valnoria.areabook.view.edit.EditRouter

interface FilterRouter : EditRouter {
    val savedFilterId: String?
    val addAreaFilter: Boolean
    val newFilter: Boolean
}
