/*
 * Base fragment that ties a screen to its presenter, shows alerts through an AlertUtil and keeps
 * state across recreation. In onCreate it restores StateSaver fields (the fragment's, then the
 * presenter's), builds alertUtil from the injected Alerts, and then calls the subclass hook that
 * wires the presenter. Alert state is restored later, in onViewCreated, and onSaveInstanceState
 * writes all three into the same bundle. Dismissed alerts are routed by button and AlertType.
 * Permission results are converted to RequestCode before subclasses see them. onDestroy cancels
 * the presenter's job and destroys alertUtil.
 */
package org.valnoria.areabook.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import com.evernote.android.state.StateSaver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertListener
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.alerts.AlertUtil
import org.valnoria.areabook.view.alerts.Alerts
import org.valnoria.areabook.view.drawer.DrawerActivity
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.util.GeneralLifecycleObserver

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), AlertListener, ShowsAlerts, BaseErrorView, DeletableView, RequiredInfoView {

    /**
     * Injected by Hilt and read in onCreate to build alertUtil.
     */
    @Inject
    lateinit var alerts : Alerts
    /**
     * Created in onCreate, so isAlertShowing, showError or showAlert called before then throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var alertUtil : AlertUtil

    /**
     * Read in onCreate when a saved bundle exists, and in onSaveInstanceState and onDestroy, so
     * subclasses must have it ready by onCreate.
     */
    protected abstract val presenter : BasePresenter<*>

    /**
     * Title of the delete confirmation; subclasses override it to change the wording.
     */
    open val deleteTitleId = R.string.delete_confirm

    fun isAlertShowing() : Boolean {
        return alertUtil.isAlertShowing
    }

    open fun refresh(args: Any) {
        // optionally override this to refresh the UI
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before alertUtil exists; alert state is restored separately in onViewCreated.
        restoreState(savedInstanceState)

        alertUtil = AlertUtil(alerts, context, this@BaseFragment)

        // Called after the restore, so the presenter already holds its restored fields when the
        // view and router are attached.
        onSetViewAndRouterOnPresenter()
    }

    /**
     * The presenter is restored only when a bundle exists, so on first creation it keeps its
     * defaults. Failures are logged with the fragment class name and rethrown, so the crash still
     * happens.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        try {
            StateSaver.restoreInstanceState(this, savedInstanceState)
        } catch (e: Throwable) {
            Logs.e("Problem restoring state in fragment ${this.javaClass.simpleName}", e)
            throw e
        }

        savedInstanceState?.let { bundle ->
            presenter.restoreInstanceState(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // savedInstanceState is null on first creation and is passed through as is.
            alertUtil.restore(savedInstanceState)
        } catch (e: Throwable) {
            Logs.e("Problem restoring alert state in fragment ${this.javaClass.simpleName}", e)
            throw e
        }
    }

    override fun onDestroyView() {
        // Clears the observers registered for this fragment before the view is torn down.
        GeneralLifecycleObserver.clearObservers(this)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Fragment fields, presenter fields and alert state all go into outState in that order;
        // any failure is logged and rethrown.
        super.onSaveInstanceState(outState)
        try {
            StateSaver.saveInstanceState(this, outState)
            presenter.saveInstanceState(outState)
            alertUtil.save(outState)
        } catch (e: Throwable) {
            Logs.e("Problem saving state in fragment ${this.javaClass.simpleName}", e)
            throw e
        }
    }

    protected abstract fun onSetViewAndRouterOnPresenter()

    @CallSuper
    override fun onDestroy() {
        // Cancels the presenter's job, so its coroutines stop before alertUtil is destroyed.
        presenter.terminate()
        alertUtil.destroy()
        super.onDestroy()
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        // The right button is checked first; if neither button was pressed, nothing is called.
        when {
            alertBuilder.isRightButtonPressed -> {
                onRightAlertButtonClicked(alertBuilder)
            }

            alertBuilder.isLeftButtonPressed -> {
                onLeftAlertButtonClicked(alertBuilder)
            }
        }
    }

    open fun onRightAlertButtonClicked(alertBuilder: AlertBuilder) {
        // Alerts with no type are ignored. CONFIRM_DELETE goes to onDeleteConfirmed and never
        // reaches handleRightAlertButtonClicked.
        alertBuilder.type?.also { alertType ->
            when (alertType) {
                AlertType.CONFIRM_DELETE -> onDeleteConfirmed()
                else -> handleRightAlertButtonClicked(alertType)
            }
        }
    }

    open fun onLeftAlertButtonClicked(alertBuilder: AlertBuilder) {
        // Every typed alert goes here, including CONFIRM_DELETE when Cancel is pressed.
        alertBuilder.type?.also { alertType ->
            handleLeftAlertButtonClicked(alertType)
        }
    }

    open fun handleRightAlertButtonClicked(alertType: AlertType) {}

    open fun handleLeftAlertButtonClicked(alertType: AlertType) {}


    //
    // Alerts
    open fun showError(errorTextResourceId: Int) {
        alertUtil.showError(errorTextResourceId)
    }

    override fun showLoadingError() {
        showError(R.string.error_loading_page)
    }

    override fun showSaveError() {
        showError(R.string.error_while_saving)
    }

    override fun showCompleteActionError() {
        showError(R.string.problem_completing_action)
    }

    override fun showUnableToOpenAppError() {
        showError(R.string.error_external_app)
    }

    override fun showAlert(alertBuilder: AlertBuilder): AlertDialog? {
        return alertUtil.showAlert(alertBuilder)
    }

    override fun showRequiredInfoAlert(missingFields: List<String>, listTitleResourceId: Int) {
        // Has only an OK button and cannot be cancelled or tapped away. It has no type, so
        // pressing OK triggers no further handler.
        AlertBuilder(R.string.required_info)
            .rightButtonTextResourceId(android.R.string.ok)
            .cancelable(false)
            .cancelOnTapOutside(false)
            .listTitleResourceId(listTitleResourceId)
            .listStrings(missingFields)
            .addBulletPointsToList()
            .show(this)
    }

    override fun showConfirmDelete() {
        // Typed CONFIRM_DELETE, so Delete leads to onDeleteConfirmed and Cancel leads to
        // handleLeftAlertButtonClicked(CONFIRM_DELETE).
        AlertBuilder(deleteTitleId)
                .rightButtonTextResourceId(R.string.delete)
                .rightButtonColorResourceId(R.color.error)
                .leftButtonTextResourceId(R.string.cancel)
                .type(AlertType.CONFIRM_DELETE)
                .show(this)
    }

    override fun onDeleteConfirmed() {}

    override fun onCustomAlertViewAdded(customView: View?) {}

    override fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?) {}


    //
    // Activity stuff
    open fun setToolbarTitle(title: String?) {
        // The title is forwarded only when the host is a DrawerActivity or an EditActivity. Other
        // hosts, or a detached fragment with a null activity, ignore it.
        activity?.apply {
            when {
                this is DrawerActivity<*> -> setToolbarTitle(title)
                this is EditActivity<*> -> setToolbarTitle(title)
            }
        }
    }

    final override fun onRequestPermissionsResult(intRequestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Codes with no matching RequestCode are logged and dropped.
        val requestCodeEnum = RequestCode.valueOfInt(intRequestCode)
        if (requestCodeEnum != null) {
            onRequestPermissionsResult(requestCodeEnum, permissions, grantResults)
        } else {
            Logs.d("Unhandled permissions result request code: $intRequestCode")
        }
    }

    open fun onRequestPermissionsResult(requestCode: RequestCode, permissions: Array<out String>, grantResults: IntArray) {
        // Default when a subclass does not handle the code: passes the numeric code up to the
        // framework and logs it.
        super.onRequestPermissionsResult(requestCode.code, permissions, grantResults)
        Logs.d("Unhandled permissions result request code: $requestCode")
    }

}
