/*
 * Screen for editing an event's repeat settings. Callers launch it for a result, passing the event
 * date and optionally the current repeat info; when none is given, a default EventRepeatInfo is
 * used. The fragment finishes by calling returnResults, which stores the info under the same key
 * and sets RESULT_OK. The caller then reads the info back with getResult. The back press is handed
 * to the fragment instead of the default behavior.
 */
package org.valnoria.areabook.view.events.repeat

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.ChildActivity

private const val INTENT_EVENT_DATE = "event_date"
/**
 * The same key carries the repeat info both into this screen and back out as the result.
 */
private const val INTENT_REPEAT_INFO = "repeat_info"

class EventRepeatActivity : ChildActivity<ActivityChildBinding>(), EventRepeatRouter {
    override val navigationScreen = NavigationScreen.EVENT_REPEAT
    override val toolbarTitleId: Int = R.string.repeat
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    companion object {
        fun startForResult(activity: Activity, requestCode: RequestCode, eventDate: LocalDate, repeatInfo: EventRepeatInfo?) {
            activity.startActivityForResult(
                Intent(activity, EventRepeatActivity::class.java).apply {
                    putExtra(INTENT_EVENT_DATE, eventDate)
                    putExtra(INTENT_REPEAT_INFO, repeatInfo)
                },
                requestCode.code)
        }

        /**
         * The cast has no null check, so it is only safe on data from a RESULT_OK return produced
         * by returnResults.
         */
        fun getResult(data: Intent) = data.getSerializableExtra(INTENT_REPEAT_INFO) as EventRepeatInfo
    }

    override val eventDate: LocalDate get() =
        intent.getSerializableExtra(INTENT_EVENT_DATE) as LocalDate
    
    override val repeatInfo: EventRepeatInfo get() =
        intent.getSerializableExtra(INTENT_REPEAT_INFO) as EventRepeatInfo? ?: EventRepeatInfo()

    override fun createFragment(): Fragment = EventRepeatFragment.newInstance()

    /**
     * super is not called, so back does nothing unless the fragment is an EventRepeatFragment and
     * handles it.
     */
    override fun onBackPressed() {
        (fragment as? EventRepeatFragment) ?.onBackPressed()
    }

    override fun returnResults(repeatInfo: EventRepeatInfo) {
        Intent().let { data ->
            data.putExtra(INTENT_REPEAT_INFO, repeatInfo)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
