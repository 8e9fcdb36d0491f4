/*
 * Shows the About screen: a plain activity with a toolbar titled from R.string.about, whose back
 * arrow calls onBackPressed, and a frame container that holds AboutFragment. Other screens open it
 * through start.
 */
package org.valnoria.areabook.view.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildBinding
import org.valnoria.areabook.feature.settings.about.AboutFragment

class AboutActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityChildBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarChild.childToolbar.setTitle(R.string.about)
        binding.toolbarChild.childToolbar.setNavigationOnClickListener { onBackPressed() }

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already had, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            loadAboutFragment()
        } else {
            supportFragmentManager.findFragmentByTag(AboutFragment::class.java.simpleName)
        }
    }

    private fun loadAboutFragment() {
        val fragment =  AboutFragment.newInstance()

        // replace rather than add leaves exactly one fragment in frameContainer, tagged with its
        // simple class name.
        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, fragment, AboutFragment::class.java.simpleName)
            .commit()
    }

}
