/*
 * Sole callback through which the presenter gives the fragment the features to list.
 */
package org.valnoria.areabook.view.settings.features

import org.valnoria.areabook.data.dto.feature.Feature

interface FeatureSettingsView {

    fun bindFeatures(features: List<Feature>)

}
