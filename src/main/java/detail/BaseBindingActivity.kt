/*
 * Adapts BaseActivity's generic hooks to abstract methods a subclass implements, with each hook
 * forwarding to its counterpart. Hilt is wired in by hand: the component manager is made on first
 * use, injection runs when the first context arrives, and view models come through Hilt's factory.
 */
package detail

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.activity.ActivityInjector
import app.editevent.messages.UiAction
import app.editevent.messages.WindowSettings
import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity
import com.fenrolin.mobile.common.BaseActivity
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.common.ToolbarSettings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of TournamentDetailActivity, written from its one caller: BaseActivity under the
 * names the activity overrides (inflateBinding, onSettingsChanged, setupToolbar, handleEffect,
 * provideViewModel); injection runs through ActivityInjector once a context exists.
 */
abstract class BaseBindingActivity : BaseActivity<ViewBinding>(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is built only when a component is first requested, after the activity
     * exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            // The flag keeps injection to a single run if the listener fires again. The cast means
            // only a TournamentDetailActivity can extend this class without failing here.
            if (!injected) {
                injected = true
                (generatedComponent() as ActivityInjector).injectTournamentDetailActivity(this as TournamentDetailActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps BaseActivity's factory so that view models are built through the activity's Hilt
     * component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    abstract fun inflateBinding(): ViewBinding
    abstract fun onSettingsChanged(newSettings: WindowSettings)
    abstract fun setupToolbar(toolbarSettings: ToolbarSettings)
    abstract fun provideViewModel(): BaseViewModel

    /**
     * By default an effect goes to BaseActivity's own handleUiEvent. The override below routes
     * every UI event here, so overriding this replaces that default.
     */
    open suspend fun handleEffect(effect: UiAction) = super.handleUiEvent(effect)

    override fun createBinding(): ViewBinding = inflateBinding()
    override fun handleCommand(action: WindowSettings) = onSettingsChanged(action)
    override fun handleAction(action: ToolbarSettings) = setupToolbar(action)
    override suspend fun handleUiEvent(action: UiAction) = handleEffect(action)
}
