/*
 * Router contract for person editing: EditRouter plus a readable person id.
 */
package org.valnoria.areabook.view.people.person.edit

import org.valnoria.areabook.view.edit.EditRouter

interface EditPersonRouter: EditRouter {
    val personId: String
}
