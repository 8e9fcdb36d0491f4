/*
 * Lets the presenter set the title, bind the loaded details, and show or hide an info message
 * given as a string resource. Load errors go through BaseErrorView's showLoadingError.
 */
package org.valnoria.areabook.view.leader.insights.insight.details

import androidx.annotation.StringRes
import org.valnoria.areabook.data.dto.keyindicator.InsightDetails
import org.valnoria.areabook.view.BaseErrorView

interface KeyIndicatorHistoryDetailsView : BaseErrorView {
    fun bindTitle(dateString: String)
    fun bindKeyIndicatorDetails(insightDetails: InsightDetails)
    fun showInfoMessage(@StringRes messageId: Int)
    fun hideInfoMessage()
}
