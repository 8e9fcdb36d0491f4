/*
 * Supplies the shared shell for edit screens: it inflates the common edit layout, installs the
 * subclass's toolbar as the action bar with a title from a string resource, and hands back presses
 * to the hosted edit fragment. Results reported through the router always use RESULT_OK.
 */
package org.valnoria.areabook.view.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.view.BaseViewBindingActivity

abstract class EditActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>(),
    EditRouter {

    abstract val toolbar: Toolbar
    protected abstract val toolbarTitleId: Int

    /**
     * Casts the base class's fragment on every access, so a hosted fragment that is not an
     * EditFragment throws ClassCastException.
     */
    private val editFragment: EditFragment<*>
        get() = fragment as EditFragment<*>

    private val toolbarTitle get() = getString(toolbarTitleId)

    fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun setResult(intent: Intent) = setResult(Activity.RESULT_OK, intent)

    /**
     * Does not call super, so the default back behaviour is replaced and the presenter decides
     * whether the screen closes.
     */
    override fun onBackPressed() {
        editFragment.onBackPressed()
    }

    override fun createViewBinding(): VB {
        @Suppress("UNCHECKED_CAST")
        return ActivityEditBinding.inflate(layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // toolbarTitleId is read here, so subclasses must have it ready by onCreate.
        toolbar.title = toolbarTitle

        setSupportActionBar(toolbar)
    }

    fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

}
