/*
 * Serves as a base for Hilt-injected activities that host a main fragment in FRAME_CONTAINER_ID.
 * It routes alert button presses, date and time picker results, activity results and permission
 * results to overridable hooks. onCreate runs in a fixed order: it restores StateSaver fields,
 * lets the subclass set its content view, adds the first fragment if none exists, then builds the
 * alert, date picker and time picker utilities and restores any dialogs they had open.
 * onSaveInstanceState saves the same pieces, and onDestroy drops the utilities and listener lists
 * so later show calls do nothing.
 */
package org.valnoria.areabook.view

import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.evernote.android.state.StateSaver
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.util.Random
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.domain.navigation.NavigationService
import org.valnoria.areabook.util.ExternalIntentUtil
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertListener
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.alerts.AlertUtil
import org.valnoria.areabook.view.alerts.Alerts
import org.valnoria.areabook.view.date.datepicker.DatePickerDialogContainer
import org.valnoria.areabook.view.date.datepicker.DatePickerDialogListener
import org.valnoria.areabook.view.date.datepicker.DatePickerDialogUtil
import org.valnoria.areabook.view.date.timepicker.TimePickerDialogContainer
import org.valnoria.areabook.view.date.timepicker.TimePickerDialogListener
import org.valnoria.areabook.view.date.timepicker.TimePickerDialogUtil
import org.valnoria.areabook.view.util.EmailIntentUtil
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.addFragmentOrReturnExistingFragment
import org.valnoria.areabook.view.util.showKeyboard

@AndroidEntryPoint
abstract class BaseActivity:
    Hilt_BaseActivity(),
    AlertListener, ShowsAlerts,
    BaseErrorView, LeaveRouter, DatePickerDialogContainer, TimePickerDialogContainer
{

    @Inject
    lateinit var alerts: Alerts

    @Inject
    lateinit var externalIntentUtil: ExternalIntentUtil

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var emailIntentUtil: EmailIntentUtil

    // Created in onCreate, so showAlert and showError throw UninitializedPropertyAccessException
    // if called before onCreate.
    private lateinit var alertUtil: AlertUtil
    // Nullable so onDestroy can release it; showDatePickerDialog and showTimePickerDialog quietly
    // do nothing once this is null.
    private var datePickerDialogUtil: DatePickerDialogUtil? = null
    private var timePickerDialogUtil: TimePickerDialogUtil? = null
    // Listeners are notified in the order they were added; adding the same listener twice makes it
    // fire twice, and remove drops only one copy.
    private val datePickerDialogListeners = mutableListOf<DatePickerDialogListener>()
    private val timePickerDialogListeners = mutableListOf<TimePickerDialogListener>()

    // Returning null leaves the container empty on first launch.
    protected abstract fun createFragment(): Fragment?

    protected abstract val navigationScreen: NavigationScreen

    // Called in onCreate before addFragment, so the layout holding FRAME_CONTAINER_ID should be
    // set by the time the first fragment is committed.
    abstract fun handleContentView()

    // The fragment currently in the main container, or null when none has been added yet.
    val fragment: Fragment? get() = supportFragmentManager.findFragmentById(FRAME_CONTAINER_ID)

    // The right button is checked first; if neither button flag is set, no click handler runs.
    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        if (alertBuilder.isRightButtonPressed) {
            onRightAlertButtonClicked(alertBuilder)
        } else if (alertBuilder.isLeftButtonPressed) {
            onLeftAlertButtonClicked(alertBuilder)
        }
    }

    // Alerts built without a type never reach handleRightAlertButtonClicked.
    open fun onRightAlertButtonClicked(alertBuilder: AlertBuilder) {
        alertBuilder.type?.let { handleRightAlertButtonClicked(it) }
    }
    open fun handleRightAlertButtonClicked(alertType: AlertType) {}

    open fun onLeftAlertButtonClicked(alertBuilder: AlertBuilder) {
        alertBuilder.type?.let { handleLeftAlertButtonClicked(it) }
    }

    open fun handleLeftAlertButtonClicked(alertType: AlertType) {}

    override fun onAlertChoice(dialog: DialogInterface, which: Int, alertType: AlertType?) {}

    override fun showAlert(alertBuilder: AlertBuilder): AlertDialog? {
        return alertUtil.showAlert(alertBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // StateSaver fields are restored before handleContentView, so subclasses can read their
        // restored values while building the view.
        restoreState(savedInstanceState)

        handleContentView()

        // On recreation the FragmentManager has already restored the old fragment, so addFragment
        // finds it and does not add a second copy.
        addFragment()

        setupAlertUtil(savedInstanceState)
        setupDatePickerDialogUtil(savedInstanceState)
        setupTimePickerDialogUtil(savedInstanceState)
    }

    // Logs with the concrete activity name and rethrows, so a bad saved bundle still fails
    // onCreate.
    private fun setupAlertUtil(savedInstanceState: Bundle?) {
        alertUtil = AlertUtil(alerts, this, this)
        try {
            alertUtil.restore(savedInstanceState)
        } catch (e: Throwable) {
            Logs.e("Problem restoring alert state in activity ${this::class.java.simpleName}", e)
            throw e
        }
    }

    private fun setupDatePickerDialogUtil(savedInstanceState: Bundle?) {
        datePickerDialogUtil = DatePickerDialogUtil(this)
        try {
            datePickerDialogUtil?.restore(savedInstanceState)
        } catch (e: Throwable) {
            Logs.e("Problem restoring date picker dialog state in activity ${this::class.java.simpleName}", e)
            throw e
        }
    }

    private fun setupTimePickerDialogUtil(savedInstanceState: Bundle?) {
        timePickerDialogUtil = TimePickerDialogUtil(this)
        try {
            timePickerDialogUtil?.restore(savedInstanceState)
        } catch (e: Throwable) {
            Logs.e("Problem restoring time picker dialog state in activity ${this::class.java.simpleName}", e)
            throw e
        }
    }

    private fun restoreState(savedInstanceState: Bundle?){
        try {
            StateSaver.restoreInstanceState(this, savedInstanceState)
        } catch (e: Throwable) {
            Logs.e("Problem restoring state in activity ${this::class.java.simpleName}", e)
            throw e
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the navigation service which screen is now in front, on every resume and not only
        // the first.
        navigationService.onActivityResumed(navigationScreen)
        showKeyboardIfFocused()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            StateSaver.saveInstanceState(this, outState)
            alertUtil.save(outState)
            datePickerDialogUtil?.save(outState)
            timePickerDialogUtil?.save(outState)
            // After saving, pending high-level input events on the content view, such as posted
            // clicks, are cancelled so they do not run against saved state.
            findViewById<View>(android.R.id.content)?.let {
                it.cancelPendingInputEvents()
            }
        } catch (e: Throwable) {
            Logs.e("Problem saving state in activity ${this::class.java.simpleName}", e)
            throw e
        }
    }

    // The utilities and listeners are cleared before super.onDestroy, so picker callbacks arriving
    // later reach no listener.
    override fun onDestroy() {
        alertUtil.destroy()
        datePickerDialogUtil = null
        datePickerDialogListeners.clear()
        timePickerDialogUtil = null
        timePickerDialogListeners.clear()
        GeneralLifecycleObserver.clearObservers(this)
        super.onDestroy()
    }

    // Final so subclasses handle results only through the RequestCode overload; codes that
    // RequestCode does not know go to the framework handler and are logged.
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val requestCodeEnum = RequestCode.valueOfInt(requestCode)
        if (requestCodeEnum != null) {
            onActivityResult(requestCodeEnum, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            Logs.d("Unexpected activity request code: $requestCode")
        }
    }

    // SEND_EMAIL reaches onSendEmailResult only when the activity implements EmailRouter, and
    // resultCode and data are ignored there; other known codes fall back to the framework with
    // their int value.
    open fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.SEND_EMAIL -> {
                if (this is EmailRouter) {
                    onSendEmailResult()
                }
            }
            else -> {
                super.onActivityResult(requestCode.code, resultCode, data)
                Logs.d("Unexpected activity request code: $requestCode")
            }
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The framework handler runs before the lookup; unknown codes are only logged here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val requestCodeEnum = RequestCode.valueOfInt(requestCode)
        if (requestCodeEnum != null) {
            onRequestPermissionsResult(requestCodeEnum, permissions, grantResults)
        } else {
            Logs.d("Activity didn't handle request code $requestCode, fragment may have")
        }
    }

    open fun onRequestPermissionsResult(
        requestCode: RequestCode,
        permissions: Array<String>,
        grantResults: IntArray
    ) {}

    override fun leave() {
        finish()
    }

    companion object {
        const val FRAME_CONTAINER_ID = R.id.frameContainer

        /**
         * intents must not be empty, because intents[0] is changed in place; the caller's first
         * Intent gets NEW_TASK and CLEAR_TASK, so launching it starts a fresh task with the array
         * as its back stack.
         */
        fun buildPendingIntent(context: Context, intents: Array<Intent>): PendingIntent {
            val random = Random()
            // A random request code combined with FLAG_CANCEL_CURRENT gives a new PendingIntent on
            // each call, and any existing one with the same code is cancelled.
            val randomInt = random.nextInt()
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val intent: PendingIntent =
                PendingIntent.getActivities(context, randomInt, intents, PendingIntent.FLAG_CANCEL_CURRENT)
            return intent
        }
    }

    // Goes through alertUtil, so this works only after onCreate.
    fun showError(@StringRes errorTextResourceId: Int) {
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

    fun openEmailClientWithChooser(@StringRes chooserMessageResourceId: Int) {
        emailIntentUtil.openEmailClientWithChooser(this, chooserMessageResourceId)
    }

    // Open so subclasses can intercept; the base version sends without a chooser title.
    open fun sendEmail(emailInfo: EmailInfo) {
        sendEmail(emailInfo, null)
    }

    fun sendEmail(emailInfo: EmailInfo, @StringRes chooserMessageResourceId: Int?) {
        emailIntentUtil.sendEmail(emailInfo, this, chooserMessageResourceId)
    }

    // The result comes back through onActivityResult as SEND_EMAIL and then reaches
    // onSendEmailResult for EmailRouter activities.
    fun sendEmailForResult(emailInfo: EmailInfo, @StringRes chooserMessageResourceId: Int?) {
        emailIntentUtil.sendEmailForResult(emailInfo, this, RequestCode.SEND_EMAIL, chooserMessageResourceId)
    }

    // Adds only when the main container is empty, and commits asynchronously.
    protected open fun addFragment() {
        if (supportFragmentManager.findFragmentById(FRAME_CONTAINER_ID) == null) {
            createFragment()?.let { fragment ->
                supportFragmentManager
                    .beginTransaction()
                    .add(FRAME_CONTAINER_ID, fragment)
                    .commit()
            }
        }
    }

    @JvmOverloads
    protected fun addFragment(fragment: Fragment, @IdRes fragmentFrameContainerId: Int, commitNow: Boolean = false) {
        supportFragmentManager.addFragmentOrReturnExistingFragment(fragment, fragmentFrameContainerId, commitNow)
    }

    // Replaces without a back stack entry, so Back does not return to the previous fragment.
    @JvmOverloads
    protected fun replaceFragment(fragment: Fragment, @IdRes fragmentFrameContainerId: Int = FRAME_CONTAINER_ID) {
        supportFragmentManager
            .beginTransaction()
            .replace(fragmentFrameContainerId, fragment)
            .commit()
    }

    // The back stack entry is named after the new fragment's simple class name, and Back pops to
    // the fragment it replaced.
    protected fun replaceFragmentWithBackStack(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(FRAME_CONTAINER_ID, fragment)
            .addToBackStack(fragment::class.java.simpleName)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    // If the container holds a fragment of type or a subclass of it, that instance is refreshed
    // with args and put back in place; otherwise factory(args) builds a new one. For example, with
    // an existing ListFragment and type BaseFragment, the existing instance is refreshed, while an
    // empty container calls the factory.
    protected fun refreshFragment(
        @IdRes frameContainerId: Int,
        type: Class<out BaseFragment>,
        factory: (Any) -> BaseFragment,
        args: Any
    ) {
        val fragment = supportFragmentManager.findFragmentById(frameContainerId)

        // The cast is safe only when type is a BaseFragment subclass, which the Class<out
        // BaseFragment> bound ensures.
        val newFragment = if (fragment != null && type.isAssignableFrom(fragment::class.java)) {
            (fragment as BaseFragment).also { it.refresh(args) }
        } else {
            factory(args)
        }

        replaceFragment(newFragment, frameContainerId)
    }

    private fun showKeyboardIfFocused() {
        // Uses the calling thread's looper, which is the main thread in onResume, so the check
        // runs after messages already queued there.
        Handler().post { // This posts the process to the end of the message queue
            // currentFocus may be null, and null fails the EditText check, so no keyboard is
            // shown.
            currentFocus.let {
                if (it is EditText) {
                    it.showKeyboard()
                }
            }
        }
    }

    // The tag is passed back to listeners so they can tell which picker answered.
    fun showDatePickerDialog(tag: String, date: LocalDate?, minDate: LocalDate?, maxDate: LocalDate?) {
        datePickerDialogUtil?.showDatePickerDialog(tag, date, minDate, maxDate)
    }

    fun addDatePickerDialogListener(listener: DatePickerDialogListener) {
        datePickerDialogListeners.add(listener)
    }

    fun removeDatePickerDialogListener(listener: DatePickerDialogListener) {
        datePickerDialogListeners.remove(listener)
    }

    override fun onDatePickerDateSelected(tag: String, date: LocalDate) {
        // Iterates over a copy so a listener can remove itself during the callback without a
        // ConcurrentModificationException.
        datePickerDialogListeners.toList().forEach { it.onDatePickerDateSelected(tag, date) }
    }

    override fun onDatePickerDateCanceled(tag: String) {
        datePickerDialogListeners.toList().forEach { it.onDatePickerDateCanceled(tag) }
    }

    fun showTimePickerDialog(tag: String, time: LocalTime?) {
        timePickerDialogUtil?.showTimePickerDialog(tag, time)
    }

    fun addTimePickerDialogListener(listener: TimePickerDialogListener) {
        timePickerDialogListeners.add(listener)
    }

    fun removeTimePickerDialogListener(listener: TimePickerDialogListener) {
        timePickerDialogListeners.remove(listener)
    }

    override fun onTimePickerTimeSelected(tag: String, time: LocalTime) {
        // Uses a copy for the same reason as the date picker callbacks, so listeners may
        // unregister while being notified.
        timePickerDialogListeners.toList().forEach { it.onTimePickerTimeSelected(tag, time) }
    }

    override fun onTimePickerTimeCanceled(tag: String) {
        timePickerDialogListeners.toList().forEach { it.onTimePickerTimeCanceled(tag) }
    }

    override fun onCustomAlertViewAdded(customView: View?) {}
}
