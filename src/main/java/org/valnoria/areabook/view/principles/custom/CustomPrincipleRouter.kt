/*
 * Edit router that also hands back a created principle as an id and name.
 */
package org.valnoria.areabook.view.principles.custom

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.edit.EditRouter

interface CustomPrincipleRouter : EditRouter {

    fun returnCustomPrinciple(customPrinciple: IdName)

}
