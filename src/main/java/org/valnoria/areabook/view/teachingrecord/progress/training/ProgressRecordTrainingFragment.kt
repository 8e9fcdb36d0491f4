/*
 * Shows a static training text for the progress record, rendered from an HTML string resource with
 * tappable links. Its injected presenter receives this fragment as view and the hosting activity
 * as router, and adds no further behaviour.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.databinding.FragmentProgressRecordTrainingBinding
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.view.BaseFragment

@AndroidEntryPoint
class ProgressRecordTrainingFragment :
    Hilt_ProgressRecordTrainingFragment(),
    ProgressRecordTrainingView
{

    @Inject
    lateinit var progressRecordTrainingPresenter: ProgressRecordTrainingPresenter

    override val presenter: ProgressRecordTrainingPresenter
        get() = progressRecordTrainingPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentProgressRecordTrainingBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        progressRecordTrainingPresenter.setView(this)
        // The hosting activity must implement ProgressRecordTrainingRouter, as
        // ProgressRecordTrainingActivity does; any other host makes this cast fail.
        progressRecordTrainingPresenter.setRouter(activity as ProgressRecordTrainingRouter)
    }

    override fun onResume() {
        super.onResume()
        // The string is chosen again on every resume, so a change to the covenant path feature
        // flag shows the next time the screen returns to the foreground.
        val progressRecordTrainingBodyTextViewIdRes = if (Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled()) R.string.new_progress_record_training_body_html
            else R.string.progress_record_training_body_html
        binding.progressRecordTrainingBodyTextView.text = HtmlCompat.fromHtml(
            getString(progressRecordTrainingBodyTextViewIdRes),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Without LinkMovementMethod the links parsed from the HTML would render but not respond
        // to taps.
        binding.progressRecordTrainingBodyTextView.movementMethod = LinkMovementMethod.getInstance();
    }

    companion object {
        fun newInstance(): ProgressRecordTrainingFragment {
            return ProgressRecordTrainingFragment()
        }
    }

}
