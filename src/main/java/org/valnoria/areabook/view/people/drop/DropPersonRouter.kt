/*
 * Navigation contract the presenter drives; the hosting activity implements it and supplies the
 * person and drop ids.
 */
package org.valnoria.areabook.view.people.drop

import org.valnoria.areabook.view.edit.EditRouter

interface DropPersonRouter : EditRouter {
    fun getDropId(): String
    fun getPersonId(): String
    fun moveToPeopleList()
    fun moveToNurture()
}
