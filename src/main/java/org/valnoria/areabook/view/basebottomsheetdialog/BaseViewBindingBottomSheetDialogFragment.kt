/*
 * Holds a subclass-built view binding only between onCreateView and onDestroyView, using its root
 * as the sheet's content.
 */
package org.valnoria.areabook.view.basebottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> : BaseBottomSheetDialogFragment() {

    private var fragmentBinding: VB? = null

    /**
     * Throws if read outside that window, while fragmentBinding is null.
     */
    val binding: VB get() = fragmentBinding!!

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference because the fragment can outlive its view.
        fragmentBinding = null
    }
}
