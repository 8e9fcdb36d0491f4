/*
 * Contract for the list screen: it receives each training type paired with a flag from the service
 * and, through BaseErrorView, shows load failures.
 */
package org.valnoria.areabook.view.baptismformtraining

import kotlin.Pair

import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.view.BaseErrorView

interface BaptismFormTrainingView : BaseErrorView {
    fun bindBaptismFormTrainings(trainingItems: List<Pair<BaptismFormTrainingType, Boolean>>)
}
