/*
 * Display calls a leader-area presenter makes: area info, insights and access buttons,
 * confirmation, and inherited error display.
 */
package org.valnoria.areabook.view.leader.area

import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.view.BaseErrorView

interface LeaderAreaView : BaseErrorView {
    fun showInsightsButton()

    fun showNotConnected()

    fun bindAreaInfo(info: ProsAreaInfo)

    fun showAccessAreaButton()

    fun showConfirmAccessArea(areaName: String)
}
