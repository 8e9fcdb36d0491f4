/*
 * Renders the two auto-update switches and routes their toggles to the injected
 * AutoUpdatePresenter, which pushes checked states back through the AutoUpdateView methods.
 * Listeners are attached in onViewCreated, and every onStart asks the presenter to rebind both
 * switches from the stored settings, so values changed elsewhere show when the screen returns. The
 * presenter's lateinit view must be set through onSetViewAndRouterOnPresenter before onStart or
 * any toggle reaches it.
 */
package org.valnoria.areabook.view.sync.autoupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentAutoUpdateBinding

@AndroidEntryPoint
class AutoUpdateFragment : Hilt_AutoUpdateFragment(), AutoUpdateView {

    @Inject
    lateinit var autoUpdatePresenter: AutoUpdatePresenter

    override val presenter: AutoUpdatePresenter
        get() = autoUpdatePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAutoUpdateBinding {
        return FragmentAutoUpdateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each toggle forwards its new checked state, and the presenter may also change the other
        // switch to keep the two settings consistent.
        binding.cellularDataGVSGSwitch.setGvsgCompoundButtonItemSelectedListener {
            autoUpdatePresenter.onCellularDataChange(it)
        }
        binding.enableAutoUpdatesGVSGSwitch.setGvsgCompoundButtonItemSelectedListener {
            autoUpdatePresenter.onUserAutoUpdateChange(it)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        autoUpdatePresenter.setView(this)
        // The cast requires the host activity to implement AutoUpdateRouter, as AutoUpdateActivity
        // does; any other host throws ClassCastException here.
        autoUpdatePresenter.setRouter(activity as AutoUpdateRouter)
    }

    override fun bindAutoSyncWithCellularData(autoSyncWithCellularData: Boolean) {
        binding.cellularDataGVSGSwitch.setChecked(autoSyncWithCellularData)
    }

    override fun bindUserAutoUpdate(userAutoUpdateEnabled: Boolean) {
        binding.enableAutoUpdatesGVSGSwitch.setChecked(userAutoUpdateEnabled)
    }

    companion object {
        fun newInstance(): AutoUpdateFragment {
            return AutoUpdateFragment()
        }
    }
}
