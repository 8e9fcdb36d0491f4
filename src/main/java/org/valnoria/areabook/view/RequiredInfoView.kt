/*
 * Views that list the required fields a user has not filled in.
 */
package org.valnoria.areabook.view

import org.valnoria.areabook.R

interface RequiredInfoView {
    fun showRequiredInfoAlert(missingFields: List<String>, listTitleResourceId: Int = R.string.required_info_to_save)
}
