/*
 * Views that show and hide a loading state.
 */
package org.valnoria.areabook.view

interface LoadingDataView: BaseErrorView {
    fun showLoadingData(info: Any? = null)

    fun hideLoadingData(info: Any? = null)
}
