/*
 * Loads the offer trainings for the screen and handles the one a user picks. onViewResumed fetches
 * the ordered list and marks which ones were trained on. It then hands the list to the view, or
 * logs the failure and shows a loading error. Picking a training that has a URL records it as
 * trained, posts an analytics event, completes the training action and routes to the URL. setView
 * and setRouter must run before these calls, because both fields are lateinit.
 */
package org.valnoria.areabook.view.offertraining

import javax.inject.Inject

import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.domain.OfferService
import org.valnoria.areabook.domain.analytics.referrals.ReferralMediaTrainingPageItemAnalyticEvent
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class OfferTrainingPresenter @Inject constructor(private val offerService: OfferService) :
    BasePresenter<OfferTrainingView>(), OfferTrainingSelectedListener {

    private lateinit var offerTrainingRouter: OfferTrainingRouter
    private lateinit var offerTrainingView: OfferTrainingView

    override fun setView(view: OfferTrainingView) {
        this.offerTrainingView = view
    }

    fun onViewResumed() {
        doAsync {
            val offerTrainings = offerService.getAllOfferTrainingsOrdered()
            offerService.loadTrainedOnOfferTraining(offerTrainings)
            return@doAsync offerTrainings
        }
        .onSuccess { offerTrainings ->
            offerTrainingView.bindOfferTrainings(offerTrainings)
        }
        .onError { e ->
            Logs.e("Error loading offer trainings", e)
            offerTrainingView.showLoadingError()
        }
    }

    fun setRouter(router: OfferTrainingRouter) {
        offerTrainingRouter = router
    }

    override fun onOfferTrainingSelected(offerTraining: OfferTraining) {
        // A training without a URL is ignored entirely: it is not marked trained and no event is
        // posted.
        val url = offerTraining.url ?: return

        offerService.setOfferTrainingAsTrained(offerTraining.id)

        Analytics.postEvent(ReferralMediaTrainingPageItemAnalyticEvent())

        TrainingItemType.VIEW_REFERRAL_OFFER_TRAINING.actionCompleted(this)

        offerTrainingRouter.openUrl(url)
    }
}
