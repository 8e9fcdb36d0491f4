/*
 * Shows the training body text and connects this fragment and its host activity to the injected
 * presenter. Hilt fills uncontacted24HourTrainingPresenter, and the presenter property exposes
 * that instance. onSetViewAndRouterOnPresenter passes this fragment to the presenter as the view
 * and the activity as the router.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentUncontacted24HourTrainingBinding

@AndroidEntryPoint
class Uncontacted24HourTrainingFragment : Hilt_Uncontacted24HourTrainingFragment(),
    Uncontacted24HourTrainingView {
    @Inject
    lateinit var uncontacted24HourTrainingPresenter: Uncontacted24HourTrainingPresenter

    protected override val presenter: Uncontacted24HourTrainingPresenter
        get() {
            return uncontacted24HourTrainingPresenter
        }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUncontacted24HourTrainingBinding {
        return FragmentUncontacted24HourTrainingBinding.inflate(inflater, container, false)
    }

    /**
     * Rebuilds the body from the HTML string resource on every resume. Compact mode separates
     * block elements with single line breaks instead of blank lines.
     */
    override fun onResume() {
        super.onResume()
        binding.uncontacted24HourTrainingBodyTextView.setText(
            HtmlCompat.fromHtml(
                getString(R.string.referred_person_training_body_html),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }

    /**
     * Requires a host activity that implements Uncontacted24HourTrainingRouter. With no activity
     * attached, requireNonNull throws a NullPointerException carrying the given message. Any other
     * host type fails the cast with a ClassCastException.
     */
    protected override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        presenter.setRouter(
            Objects.requireNonNull(
                activity,
                "null cannot be cast to non-null type org.valnoria.areabook.view.uncontacted.referrals.training.Uncontacted24HourTrainingRouter"
            ) as Uncontacted24HourTrainingRouter
        )
    }

    companion object {
        fun newInstance(): Uncontacted24HourTrainingFragment {
            return Uncontacted24HourTrainingFragment()
        }
    }
}
