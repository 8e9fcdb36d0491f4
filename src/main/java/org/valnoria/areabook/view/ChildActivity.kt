/*
 * Activity base with a toolbar as action bar, whose title comes from toolbarTitleId unless
 * getToolbarTitle is overridden.
 */
package org.valnoria.areabook.view

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.databinding.ActivityChildBinding

abstract class ChildActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>() {
    abstract val toolbar: Toolbar
    protected abstract val toolbarTitleId: Int

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves the same as Back.
        onBackPressed()
        return true
    }

    override fun createViewBinding(): VB {
        // Overrides the default binding with ActivityChildBinding, cast to VB.
        return ActivityChildBinding.inflate(layoutInflater) as VB
    }

    open fun getToolbarTitle(): String {
        return getString(toolbarTitleId)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is set before setSupportActionBar, after the base onCreate has created the
        // binding.
        toolbar.title = getToolbarTitle()
        setSupportActionBar(toolbar)
    }
}
