/*
 * Shows one person's offer item, its offer and its locally stored questions, and handles refreshes
 * of those questions. The view calls onViewStarted, which subscribes to EventBus and loads the
 * item through doAsync; once found, the offer details and stored questions are bound, and a
 * download may start. Downloads run in OfferQuestionsService and report back as an
 * OfferQuestionsFinishEvent, which is handled only between onViewStarted and onViewStopped.
 * setView and setRouter must be called before onViewStarted, because the lateinit fields are read
 * by the id getters and by every callback. The cached personOfferItem links the first load to
 * later event handling.
 */
package org.valnoria.areabook.view.people.offerdetails

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Offer
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.domain.OfferService
import org.valnoria.areabook.domain.analytics.offer.OfferDetailsRefreshButtonTappedAnalyticEvent
import org.valnoria.areabook.domain.offerquestions.DownloadOfferQuestionsException
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsFinishEvent
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class OfferDetailsPresenter @Inject constructor(
    private val offerService: OfferService,
    private val networkUtil: NetworkUtil,
    private val offerQuestionsService: OfferQuestionsService,
) : BasePresenter<OfferDetailsView>(), EventBusSubscriber{

    /**
     * Both ids are read from the router on every access, so reading them before setRouter throws
     * UninitializedPropertyAccessException.
     */
    private val personOfferItemId: String
        get() = offerDetailsRouter.personOfferItemId
    private val personId: String
        get() = offerDetailsRouter.personId

    private lateinit var offerDetailsRouter: OfferDetailsRouter
    private lateinit var offerDetailsView: OfferDetailsView

    /**
     * Null until onPersonOfferItemFound receives a non-null item or onQuestionFinish reloads it.
     * While it is null, updateOfferQuestionsLastUpdatedTime does nothing.
     */
    private var personOfferItem: PersonOfferItem? = null

    override fun setView(view: OfferDetailsView) {
        offerDetailsView = view
    }

    fun setRouter(router: OfferDetailsRouter) {
        offerDetailsRouter = router
    }

    fun onViewStarted() {
        // Subscribing before the load means finish events from a download that setupQuestionInfo
        // starts can reach this presenter.
        EventBus.subscribe(this)

        doAsync {
            offerService.getPersonOfferItemById(personOfferItemId)
        }.onSuccess {
            onPersonOfferItemFound(it)
        }.onError {
            errorFindingPersonOfferItem(it)
        }
    }

    private fun tryFetchOfferQuestions() {
        if (!networkUtil.isOnline()) {
            showNotConnected()
        } else {
            offerDetailsView.showLoadingProgressBar()
            offerDetailsView.hideRefreshButton()
            // The outcome arrives later as an OfferQuestionsFinishEvent, and onQuestionFinish
            // hides the progress bar and shows the refresh button again.
            offerQuestionsService.tryDownloadOfferQuestionsAsync(personId, personOfferItemId)
        }
    }

    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

    override fun isEventApplicable(event: Any): Boolean {
        return event is OfferQuestionsFinishEvent
    }

    override fun onEvent(event: Any) {
        // The unchecked cast depends on isEventApplicable having accepted the event.
        onQuestionFinish(event as OfferQuestionsFinishEvent)
    }

    fun onRefreshClicked() {
        Analytics.postEvent(OfferDetailsRefreshButtonTappedAnalyticEvent())
        tryFetchOfferQuestions()
    }

    private fun errorFindingPersonOfferItem(throwable: Throwable) {
        Logs.e("Error finding person offer item", throwable)
        offerDetailsView.showLoadingError()
    }

    private fun showNotConnected() {
        offerDetailsView.showNotConnected()
    }

    private fun showDownloadFailedError() {
        // A new exception is built only to give the log entry a stack trace; nothing is thrown.
        Logs.e("Error downloading offer questions", DownloadOfferQuestionsException("Error downloading offer questions"))
        offerDetailsView.showDownloadFailedError()
    }

    private fun onOfferQuestionsFound(personOfferItemQuestionInfos: List<PersonOfferItemQuestionInfo>) {
        bindOfferQuestionsInfo(personOfferItemQuestionInfos)
    }

    private fun onFetchOfferQuestionsError(throwable: Throwable) {
        Logs.e("Error populating offer questions", throwable)
        offerDetailsView.showLoadingError()
    }

    private fun onQuestionFinish(offerQuestionsFinishEvent: OfferQuestionsFinishEvent) {
        // These view updates run for every finish event, including events for other items, because
        // the id match is checked later in processQuestionFinishEvent.
        offerDetailsView.hideLoadingProgressBar()
        offerDetailsView.showRefreshButton()

        // An event can arrive before the first load has stored the item, so it is fetched again
        // here. The !! turns a missing item into an error, which is reported through
        // errorFindingPersonOfferItem.
        if (personOfferItem == null) {
            doAsync {
                offerService.getPersonOfferItemById(personOfferItemId)!!
            }.onSuccess {
                personOfferItem = it
                processQuestionFinishEvent(offerQuestionsFinishEvent)
            }.onError {
                errorFindingPersonOfferItem(it)
            }

        } else {
            processQuestionFinishEvent(offerQuestionsFinishEvent)
        }
    }

    private fun processQuestionFinishEvent(offerQuestionsFinishEvent: OfferQuestionsFinishEvent) {
        // Events for other person offer items are dropped here.
        if (offerQuestionsFinishEvent.personOfferItemId == personOfferItemId) {
            if (offerQuestionsFinishEvent.isSuccess) {
                updateOfferQuestionsLastUpdatedTime()
            } else if (!networkUtil.isOnline()) {
                showNotConnected()
            } else {
                showDownloadFailedError()
            }

            // Stored questions are read again whatever the outcome, so whatever is held locally is
            // shown even after a failed download.
            fetchAndUpdateOfferQuestions()
        }
    }

    private fun updateOfferQuestionsLastUpdatedTime() {
        // The local copy gives both lambdas the same non-null item even if the property is
        // replaced in the meantime.
        val pOI = personOfferItem
        if (pOI != null) {
            doAsync {
                offerService.updatePersonOfferItemQuestionsLastUpdatedTime(pOI)
            }.onSuccess {
                // Binds the time read from pOI after the service update has finished.
                bindOfferQuestionsLastUpdatedTime(pOI.offerQuestionsLastUpdatedTime)
            }.onError {
                Logs.e("Error updating offer questions last updated time")
            }
        }
    }

    private fun fetchAndUpdateOfferQuestions() {
        doAsync {
            // Reads the questions stored for the router's id; no download is started here.
            offerQuestionsService.getOfferQuestionsForPersonOfferItemId(personOfferItemId)
        }.onSuccess {
            onOfferQuestionsFound(it)
        }.onError {
            onFetchOfferQuestionsError(it)
        }
    }

    private fun onPersonOfferItemFound(personOfferItem: PersonOfferItem?) {
        // A null result is ignored, so the view keeps whatever it shows and no question setup
        // runs.
        if (personOfferItem != null) {
            this.personOfferItem = personOfferItem
            setupOfferInfo(personOfferItem)
            setupQuestionInfo(personOfferItem)
        }
    }

    private fun setupOfferInfo(personOfferItem: PersonOfferItem) {
        doAsync {
            offerService.getOfferById(personOfferItem.offerItemId)
        }.onSuccess {
            bindOfferInfo(it, personOfferItem)
        }.onError {
            // A failed offer lookup is reported through the same loading-error path as question
            // loading.
            onFetchOfferQuestionsError(it)
        }
    }

    private fun bindOfferInfo(offer: Offer?, personOfferItem: PersonOfferItem) {
        // If no offer was found, the description is passed as null while the item's own fields are
        // still bound.
        offerDetailsView.bindOfferDetails(offer?.description, personOfferItem.createDate, personOfferItem.deliveryMethod)
    }

    private fun bindOfferQuestionsLastUpdatedTime(offerQuestionsLastUpdatedTime: Long?) {
        offerDetailsView.bindOfferQuestionsLastUpdatedTime(offerQuestionsLastUpdatedTime)
    }

    private fun setupQuestionInfo(personOfferItem: PersonOfferItem) {
        doAsync {
            // Queries by the router's personOfferItemId rather than by any id inside the item.
            offerQuestionsService.getOfferQuestionsForPersonOfferItemId(personOfferItemId)
        }.onSuccess { offerQuestionsInfo ->
            bindOfferQuestionsInfo(offerQuestionsInfo)
            // Questions stored locally but never stamped get a timestamp; none at all triggers a download
            if (personOfferItem.offerQuestionsLastUpdatedTime == null) {
                if (!offerQuestionsInfo.isEmpty()) {
                    updateOfferQuestionsLastUpdatedTime()
                } else {
                    tryFetchOfferQuestions()
                }
            } else {
                // The item already has a timestamp, so it is shown as is without any update or
                // download.
                bindOfferQuestionsLastUpdatedTime(personOfferItem.offerQuestionsLastUpdatedTime)
            }

        }.onError {
            onFetchOfferQuestionsError(it)
        }
    }

    private fun bindOfferQuestionsInfo(personOfferItemQuestionInfos: List<PersonOfferItemQuestionInfo>) {
        offerDetailsView.bindPersonOfferItemQuestionInfos(personOfferItemQuestionInfos)
    }


}
