/*
 * Carries the tap items, the gesture kind and the element label built by tapAction. When invoked
 * it hands all of them to the ActionsDelegate in one call and returns Unit.
 */
package app.imagecontent;

import app.core.Unit;
import app.functions.Function0;
import app.interaction.Interaction;
import app.items.ActionItem;
import app.overlay.ActionsDelegate;
import app.runtime.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class TapAction extends Lambda implements Function0 {
    public final Interaction.Gesture.Kind interactionType;
    public final ActionsDelegate actionsDelegate;
    public final String label;
    public final List<ActionItem> actions;

    @Override
    public final Object invoke() {
        actionsDelegate.handleActions(actions, interactionType, label);
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 goes to Lambda because invoke takes no arguments. The list is kept as the same
     * instance the caller built.
     */
    public TapAction(Interaction.Gesture.Kind interactionType, ActionsDelegate actionsDelegate, String str, ArrayList<ActionItem> arrayList) {
        super(0);
        this.actionsDelegate = actionsDelegate;
        this.actions = arrayList;
        this.interactionType = interactionType;
        this.label = str;
    }

}
