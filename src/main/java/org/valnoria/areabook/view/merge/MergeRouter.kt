package org.valnoria.areabook.view.merge

import org.valnoria.areabook.data.dto.people.MergePerson
import org.valnoria.areabook.view.edit.EditRouter

interface MergeRouter : EditRouter {
    /**
     * Set by the presenter, so the results of the target selection reach it.
     */
    var presenter: MergePresenter?
    val intentPersonId: String
    val intentTargetId: String?
    val intentIsCmis: Boolean

    fun moveToTargetPerson(targetPerson: MergePerson)
    fun moveToSelectTarget(excludedPersonIds: List<String>)
    fun moveToSelectTargetNonCmis(excludedPersonIds: List<String>)
}
