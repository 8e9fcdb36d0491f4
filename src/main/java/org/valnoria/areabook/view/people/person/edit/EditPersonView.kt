/*
 * View contract for person editing; currently adds nothing beyond EditView.
 */
package org.valnoria.areabook.view.people.person.edit

import org.valnoria.areabook.view.edit.EditView

interface EditPersonView: EditView {
}
