/*
 * Hosts the detail screen for one baptism form training inside the child drawer layout and carries
 * the chosen type in its launch Intent. start stores the type as a Serializable extra.
 * getBaptismFormTrainingType, the router method, reads it back for the fragment's presenter. The
 * toolbar, drawer and bottom-nav properties all point into one ActivityChildDrawerBinding, and
 * createFragment supplies the fragment that shows the content.
 */
package org.valnoria.areabook.view.baptismformtraining.detail

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import java.io.Serializable

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

/**
 * Extra key shared by start and getBaptismFormTrainingType; both must use this same string or the
 * read finds nothing.
 */
private const val TRAINING_TYPE_INTENT = "training_type_event"

class BaptismFormTrainingDetailActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(),
    BaptismFormTrainingDetailRouter {
    override val navigationScreen: NavigationScreen
        get() = NavigationScreen.BAPTISM_FORM
    override val toolbarTitleId: Int
        get() = R.string.baptism_form_process

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override fun createFragment(): Fragment {
        return BaptismFormTrainingDetailFragment.newInstance()
    }

    override fun getBaptismFormTrainingType(): BaptismFormTrainingType {
        // The non-null cast throws if the extra is missing or holds another type, so this activity
        // must be launched through start.
        return intent.getSerializableExtra(TRAINING_TYPE_INTENT) as BaptismFormTrainingType
    }

    companion object {
        fun start(
            context: Context,
            baptismFormTrainingType: BaptismFormTrainingType
        ) {
            val intent = Intent(
                context,
                BaptismFormTrainingDetailActivity::class.java
            ).apply {
                // The Serializable cast selects the putExtra overload that getSerializableExtra
                // later reads back.
                putExtra(TRAINING_TYPE_INTENT, baptismFormTrainingType as Serializable)
            }
            context.startActivity(intent)
        }
    }
}
