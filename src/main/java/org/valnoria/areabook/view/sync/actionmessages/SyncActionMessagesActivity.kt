/*
 * Hosts the sync messages screen. start opens it, and it gives the inherited child-activity shell
 * its screen id, title, toolbar and a new SyncActionMessagesFragment. By implementing
 * SyncActionMessagesRouter, it is the activity that fragment casts and hands to the presenter as
 * router.
 */
package org.valnoria.areabook.view.sync.actionmessages

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.ChildActivity

class SyncActionMessagesActivity : ChildActivity<ActivityChildBinding>(), SyncActionMessagesRouter {

    override val navigationScreen = NavigationScreen.SYNC_MESSAGES
    override val toolbarTitleId = R.string.sync_messages

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SyncActionMessagesActivity::class.java))
        }
    }

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    override fun createFragment(): Fragment = SyncActionMessagesFragment.newInstance()

}
