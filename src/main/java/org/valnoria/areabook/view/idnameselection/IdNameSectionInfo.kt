/*
 * Serializable data for one titled section of selectable id-name items, with an optional
 * add-button label.
 */
package org.valnoria.areabook.view.idnameselection

import java.io.Serializable
import org.valnoria.areabook.data.dto.IdName

class IdNameSectionInfo(val sectionName: String, var items: ArrayList<IdName>, val addButtonName: String?) : Serializable
