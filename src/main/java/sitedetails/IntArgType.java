/*
 * Marker UiAction exposing only its shared INSTANCE.
 */
package sitedetails;

import app.editevent.messages.UiAction;

import org.jetbrains.annotations.NotNull;

public final class IntArgType implements UiAction {
    @NotNull public static final IntArgType INSTANCE = new IntArgType();
}
