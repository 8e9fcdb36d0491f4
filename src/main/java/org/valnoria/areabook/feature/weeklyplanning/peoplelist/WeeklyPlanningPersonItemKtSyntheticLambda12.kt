/*
 * Wraps a one-argument callback for a person and a view model. The constructor used sets classId,
 * which decides how the incoming value is cast and handled.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.ListPerson

// Shared lambda holder; classId selects which lambda body runs.
class WeeklyPlanningPersonItemKtSyntheticLambda12 : (Any?) -> Any? {
    val classId: Int
    val person: ListPerson
    val model: WeeklyPlanningPeopleListViewModel

    /**
     * Passing the person first gives classId 1, the privacy-level update path.
     */
    constructor(person: ListPerson, model: WeeklyPlanningPeopleListViewModel) {
        this.classId = 1
        this.person = person
        this.model = model
    }

    /**
     * Passing the model first gives classId 0, which treats the value as a CommitmentInfo.
     */
    constructor(model: WeeklyPlanningPeopleListViewModel, person: ListPerson) {
        this.classId = 0
        this.model = model
        this.person = person
    }

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> onPersonCommitmentChange(model, person, value as CommitmentInfo)
            else -> WeeklyPlanningPeopleListViewModel.updatePrivacyLevel(person, model, value as PrivacyLevel)
        }
    }
}
