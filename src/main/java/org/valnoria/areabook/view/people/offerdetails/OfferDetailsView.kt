/*
 * Declares the commands the offer details screen accepts: toggle the loading and refresh
 * indicators, report connection or download failures, and bind offer fields, question rows and the
 * last update time. Error and alert display come from the inherited interfaces.
 */
package org.valnoria.areabook.view.people.offerdetails

import org.valnoria.areabook.data.dto.people.DeliveryMethod
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.ShowsAlerts

interface OfferDetailsView: BaseErrorView, ShowsAlerts {

    fun showLoadingProgressBar()

    fun hideLoadingProgressBar()

    fun showRefreshButton()

    fun hideRefreshButton()

    fun showNotConnected()

    fun showDownloadFailedError()

    fun bindPersonOfferItemQuestionInfos(personOfferItemQuestionInfos: List<PersonOfferItemQuestionInfo>)

    fun bindOfferDetails(description: String?, createDate: Long?, deliveryMethod: DeliveryMethod)

    fun bindOfferQuestionsLastUpdatedTime(offerQuestionsLastUpdatedTime: Long?)

}
