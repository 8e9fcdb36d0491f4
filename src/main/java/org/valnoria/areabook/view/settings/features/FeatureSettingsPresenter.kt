/*
 * Holds the view and router that the fragment sets. onViewCreated offers every Feature constant,
 * in declaration order, and each toggle is written straight to Features.setEnabled. setView must
 * run before onViewCreated, or the lateinit view throws.
 */
package org.valnoria.areabook.view.settings.features

import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.Features
import org.valnoria.areabook.view.BasePresenter
import javax.inject.Inject

class FeatureSettingsPresenter @Inject constructor(

): BasePresenter<FeatureSettingsView>() {

    private lateinit var featureSettingsRouter: FeatureSettingsRouter

    private lateinit var featureSettingsView: FeatureSettingsView

    fun onViewCreated() {
        featureSettingsView.bindFeatures(Feature.values().toList())
    }

    fun onFeatureSettingChanged(feature: Feature, checked: Boolean) {
        Features.setEnabled(feature, checked)
    }

    override fun setView(view: FeatureSettingsView) {
        featureSettingsView = view
    }

    fun setRouter(router: FeatureSettingsRouter) {
        featureSettingsRouter = router
    }
}
