/*
 * Callbacks for adding, removing or clearing items in response to toolbar events.
 */
package app.view;

import com.fenrolin.mobile.common.ToolbarEvent;

public abstract class ItemActionHandler {
    public abstract void onAdd(ToolbarEvent event);

    public abstract void onClear();

    public abstract void onRemove(ToolbarEvent event);
}
