/*
 * Activity base that builds a view binding in handleContentView, keeps it in binding and shows its
 * root.
 */
package org.valnoria.areabook.view

import androidx.viewbinding.ViewBinding
import org.valnoria.areabook.databinding.ActivityBaseBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB

    override fun handleContentView() {
        binding = createViewBinding()
        setContentView(binding.root)
    }

    open fun createViewBinding(): VB {
        // Default binding is ActivityBaseBinding cast to VB.
        return ActivityBaseBinding.inflate(layoutInflater) as VB
    }
}
