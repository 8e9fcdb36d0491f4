/*
 * Base for drawer screens. It inflates the child drawer layout, flattens the toolbar when a
 * subclass turns off its shadow, and treats the toolbar's up arrow as a back press.
 */
package org.valnoria.areabook.view.drawer

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding

abstract class ChildDrawerActivity<VB : ViewBinding> : DrawerActivity<VB>() {

    /**
     * The cast to VB is unchecked, so subclasses must use ActivityChildDrawerBinding as their
     * binding type.
     */
    override fun createViewBinding() = ActivityChildDrawerBinding.inflate(layoutInflater) as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isToolbarShadowed())
            toolbar.elevation = 0f
    }

    open fun isToolbarShadowed() = true

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
