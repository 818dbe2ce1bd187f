package com.elvito

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import builders.ViewModelComponentBuilder
import com.stripe.android.paymentsheet.PaymentSheet
import components.ComponentManager
import compose.ContentSetter
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedComponentFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentViewModel
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.di2.ActivityInjectionListener
import di.MainActivityContent
import di.ViewModelKeys
import injection.EntryPointMarker
import javax.inject.Inject
import app.entry.PaymentSheetManager
import app.entry.PaymentSheetResultHandler
import systembars.BarStyle
import systembars.DarkModeDetector
import systembars.EdgeToEdge
import app.util.AppHelpers
import viewmodels.ViewModelLookup

@EntryPointMarker
class MainActivity : BaseActivity(), ComponentManager<Any> {
    var componentManager: SavedStateHandleHolder? = null

    @Volatile var component: ActivityComponentManager? = null
    @Inject lateinit var paymentService: PaymentSheetManager
    val lock = Any()
    var injected = false

    /**
     * Registers the listener that injects this activity once its context is available.
     */
    init {
        // Fields marked @Inject, such as paymentService, are only set after this listener has run.
        addOnContextAvailableListener(ActivityInjectionListener(this))
    }

    /** Generated component. */
    override fun generatedComponent(): Any = activityComponent().generatedComponent()

    /**
     * Return the activity-level component manager, creating it if necessary.
     *
     * Uses double-checked locking so the manager is initialized exactly once in a thread-safe manner and persisted in `component`.
     * @return The initialized component manager for this activity.
     */
    fun activityComponent(): ActivityComponentManager {
        if (this.component == null) {
            synchronized(this.lock) {
                if (this.component == null) {
                    // component is @Volatile, so the unlocked first check never sees a half-built
                    // manager.
                    this.component = ActivityComponentManager(this)
                }
            }
        }
        return this.component!!
    }

    /** Wraps the default factory in a Hilt view-model factory. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // The default factory stays the delegate for view models that the Hilt factory does not
        // handle itself.
        val base = super.getDefaultViewModelProviderFactory()
        val entryPoint = AppHelpers.getComponent(
            DefaultViewModelFactories.ActivityEntryPoint::class.java,
            this,
        ).getHiltInternalFactoryFactory()
        return HiltViewModelFactory(
            entryPoint.viewModelComponentBuilder as ViewModelComponentBuilder,
            base,
            entryPoint.hiltViewModelKeys as ViewModelKeys,
        )
    }

    /**
     * Runs super.onCreate() and, if the application implements ComponentManager, fetches the saved-state holder
     * kept by the retained component view model and stores it in [componentManager].
     *
     * When the holder has neither a handle nor creation extras yet, it receives this activity's default creation extras.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state, or null for a fresh start.
     */
    fun initComponentState(savedInstanceState: Bundle?) {
        // super.onCreate is called here and only here; onCreate must not call it again.
        super.onCreate(savedInstanceState)
        val application = application
        if (application is ComponentManager<*>) {
            val retainedManager = activityComponent().activityRetainedComponentManager as ActivityComponentManager
            val owner = retainedManager.activity
            val context = retainedManager.activityRetainedComponentManager as ComponentActivity
            val factory = RetainedComponentFactory(context, 1)
            val viewModelStore = owner.viewModelStore
            val creationExtras = owner.defaultViewModelCreationExtras
            val provider = ViewModelLookup(viewModelStore, factory, creationExtras)
            val modelClass = ActivityRetainedComponentViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key matches ViewModelProvider's default key, so this returns the same retained
            // instance across configuration changes.
            val holder = (provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as ActivityRetainedComponentViewModel).savedStateHandleHolder
            this.componentManager = holder
            // Extras are seeded only on first creation; a holder that already has a handle or
            // extras keeps them.
            if (holder.handle == null && holder.extras == null) {
                val extras = defaultViewModelCreationExtras
                if (holder.handle == null) {
                    holder.extras = extras
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponentState(savedInstanceState)
        val statusBarStyle = BarStyle(2, DarkModeDetector.statusBarDarkMode)
        val navigationBarDarkMode = DarkModeDetector.navigationBarDarkMode
        // Set before the content so the first frame is laid out behind the system bars.
        EdgeToEdge.enable(this, statusBarStyle, BarStyle(0, navigationBarDarkMode))
        // Built during onCreate because the PaymentSheet must exist before the activity starts;
        // each recreation replaces it.
        paymentService.paymentSheet = PaymentSheet(this, PaymentSheetResultHandler(paymentService))
        ContentSetter.setContent(this, MainActivityContent.content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this instance's creation extras so the retained holder does not keep them after
        // the activity is gone.
        this.componentManager?.extras = null
    }
}
