/*
 * Navigation contract that lets the custom commitment presenter hand a saved id and name back to
 * its host.
 */
package org.valnoria.areabook.view.commitments.custom

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.edit.EditRouter

interface CustomCommitmentRouter : EditRouter {

    fun returnCustomCommitment(customCommitment: IdName)

}
