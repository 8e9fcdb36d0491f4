/*
 * Views that confirm a delete before doing it.
 */
package org.valnoria.areabook.view

interface DeletableView {
    fun showConfirmDelete()

    fun onDeleteConfirmed()
}
