/*
 * Edit router that also supplies the person whose tags are edited.
 */
package org.valnoria.areabook.view.selecttags

import org.valnoria.areabook.view.edit.EditRouter

interface SelectTagsRouter : EditRouter  {
    fun getPersonId(): String
}
