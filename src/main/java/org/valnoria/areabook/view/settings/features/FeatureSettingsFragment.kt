/*
 * Shows one switch per feature flag and writes each toggle back. Hilt injects the presenter.
 * onSetViewAndRouterOnPresenter must hand it this fragment and the host activity before
 * onViewCreated calls presenter.onViewCreated. The presenter then calls bindFeatures with the full
 * list, which builds a GVSGSwitch for each feature. Flipping a switch goes back through
 * presenter.onFeatureSettingChanged with that feature.
 */
package org.valnoria.areabook.view.settings.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.databinding.FragmentFeatureSettingsBinding
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.view.custom.component.GVSGSwitch
import javax.inject.Inject

@AndroidEntryPoint
class FeatureSettingsFragment : Hilt_FeatureSettingsFragment(), FeatureSettingsView {

    companion object {
        fun newInstance() = FeatureSettingsFragment()
    }

    @Inject
    lateinit var featureSettingsPresenter: FeatureSettingsPresenter

    override val presenter: FeatureSettingsPresenter
        get() = featureSettingsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFeatureSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, because bindFeatures adds its switches to
        // binding.featureSettingsLayout.
        presenter.onViewCreated()
    }

    override fun bindFeatures(features: List<Feature>) {
        // If the fragment has no context, nothing is built.
        context?.let { context ->
            binding.featureSettingsLayout.removeAllViews()
            for (feature in features) {
                GVSGSwitch(context).apply {
                    setTitle(feature.title)
                    setSubtitle(feature.explanation)
                    setChecked(feature.isEnabled())
                    // The listener is attached only after setChecked, so setting the initial state
                    // does not report a change.
                    setGvsgCompoundButtonItemSelectedListener { isChecked ->
                        presenter.onFeatureSettingChanged(feature, isChecked)
                    }
                }.let {
                    binding.featureSettingsLayout.addView(it)
                }
            }
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        featureSettingsPresenter.setView(this)
        // This cast throws if the host activity is missing or does not implement
        // FeatureSettingsRouter.
        featureSettingsPresenter.setRouter(activity as FeatureSettingsRouter)
    }

}
