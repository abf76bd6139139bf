/*
 * A base ConstraintLayout injects itself once, during construction. It casts the component from a
 * lazily created ViewComponentManager to HomeEventViewInjector and passes itself as a
 * HomeEventView. That cast succeeds only when the concrete subclass is a HomeEventView.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrolin.mobile.client.ui.HomeEventView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHomeEventView extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;

    public boolean injected;

    public BaseHomeEventView(Context context, AttributeSet set) {
        super(context, set);
        // The flag stops a second inject call on this instance.
        if (!this.injected) {
            this.injected = true;
            ((HomeEventViewInjector)generatedComponent()).inject((HomeEventView)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on demand because the constructor calls this method before any
        // other setup could.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
