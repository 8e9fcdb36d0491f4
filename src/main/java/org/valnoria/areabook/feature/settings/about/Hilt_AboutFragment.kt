/*
 * Base class for AboutFragment that injects it from a fragment-scoped Hilt component and wraps its
 * context. Either onAttach overload builds the wrapper once and injects once. getContext and the
 * layout inflater then hand out that wrapper, so lookups and inflated views resolve through the
 * component. The component manager is created lazily under a lock and shared by generatedComponent
 * and componentManager.
 */
package org.valnoria.areabook.feature.settings.about

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_AboutFragment : Fragment, GeneratedComponentManager<Any> {
  /**
   * Built on the first attach and kept afterwards; getContext returns it instead of the raw host
   * context.
   */
  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix = false

  /**
   * Volatile so the unlocked first check in getOrCreateComponentManager sees a manager published
   * by another thread.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  private val componentManagerLock = Any()

  /**
   * Repeated onAttach calls reach inject, and this flag keeps injection to a single run.
   */
  private var injected = false

  constructor()

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    var rawComponentContext: Context? = this.componentContext
    if (rawComponentContext != null) {
      // Unwrap down to the hosting activity
      while (rawComponentContext is ContextWrapper && rawComponentContext !is Activity) {
        rawComponentContext = rawComponentContext.baseContext
      }
      // On a re-attach, the kept wrapper must unwrap to the same activity; a fragment reattached
      // to a different activity fails here.
      check(rawComponentContext === activity) {
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      }
    }
    this.initializeComponentContext()
    this.inject()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.initializeComponentContext()
    this.inject()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    // The clone carries a component context wrapper, so views inflated for this fragment see the
    // fragment's component.
    val layoutInflater = super.getLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(
          layoutInflater,
          this
      )
    )
  }

  private fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      val disableFragmentGetContextFix = EntryPoints.get(
          Contexts.getApplication(super.getContext()!!.applicationContext),
          FragmentGetContextFixEntryPoint::class.java
      )
          .disableFragmentGetContextFix
      // More than one bound value is an error, while zero bound values falls through to the
      // default below.
      check(disableFragmentGetContextFix.size <= 1) {
        "Cannot bind the flag @DisableFragmentGetContextFix more than once."
      }
      // The fix is disabled by default when the flag is not bound
      disableGetContextFix = if (disableFragmentGetContextFix.isEmpty())
        true
      else
        disableFragmentGetContextFix.iterator().next()
    }
  }

  override fun getContext(): Context? {
    // With the flag false, a detached fragment reports null as a plain Fragment would; with it
    // true (the default), the wrapper built at attach is returned even after detach.
    return (if (super.getContext() == null && !disableGetContextFix)
           null
         else {
           this.initializeComponentContext()
           componentContext
         })
  }

  override fun generatedComponent(): Any {
    return getOrCreateComponentManager().generatedComponent()
  }

  open fun createComponentManager(): FragmentComponentManager {
    return FragmentComponentManager(this)
  }

  open fun componentManager(): GeneratedComponentManager<Any> {
    return getOrCreateComponentManager()
  }

  fun getOrCreateComponentManager(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }
      }
    }
    // Safe to assert here because the block above has assigned it, and nothing ever clears it.
    return componentManager!!
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val factory = super.defaultViewModelProviderFactory
      // Wraps the default factory so view models requested by this fragment go through Hilt's
      // fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, factory)
    }

  open fun inject() {
    if (!injected) {
      // Both casts are unchecked: the component must implement the injector interface and this
      // must be an AboutFragment, or a ClassCastException is thrown.
      injected = true
      (generatedComponent() as AboutFragment_GeneratedInjector).injectAboutFragment(this as AboutFragment)
    }
  }
}
