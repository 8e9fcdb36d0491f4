/*
 * Screen contract: binds the loaded trainings, and takes error display from BaseErrorView for
 * failed loads.
 */
package org.valnoria.areabook.view.offertraining

import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.view.BaseErrorView

interface OfferTrainingView : BaseErrorView {

    fun bindOfferTrainings(offerTrainings: List<OfferTraining>)
}
