package com.elvito

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity as BaseActivity
import dagger.hilt.internal.GeneratedComponentManager as ComponentManager
import androidx.activity.compose.setContent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.di2.ActivityInjectionListener
import di.MainActivityContent
import dagger.hilt.android.AndroidEntryPoint as EntryPointMarker
import javax.inject.Inject
import com.elvito.service.PaymentService
import androidx.activity.enableEdgeToEdge

@EntryPointMarker
class MainActivity : BaseActivity(), ComponentManager<Any> {
    var componentManager: SavedStateHandleHolder? = null

    @Volatile var component: ActivityComponentManager? = null
    @Inject lateinit var paymentService: PaymentService
    val lock = Any()
    @JvmField var injected = false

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
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The default factory stays the delegate for view models that the Hilt factory does not
        // handle itself.
        val base = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, base)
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
            val holder = activityComponent().savedStateHandleHolder
            this.componentManager = holder
            // Extras are seeded only on first creation; a holder that already has a handle or
            // extras keeps them.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponentState(savedInstanceState)
        // Set before the content so the first frame is laid out behind the system bars.
        enableEdgeToEdge()
        // Built during onCreate because the PaymentSheet must exist before the activity starts;
        // each recreation replaces it.
        paymentService.init(this)
        setContent(content = MainActivityContent.content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this instance's creation extras so the retained holder does not keep them after
        // the activity is gone.
        this.componentManager?.clear()
    }
}
