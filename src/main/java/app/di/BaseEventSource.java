/*
 * Abstract type with no members, joining the home event view injector with the view component
 * interfaces.
 */
package app.di;

import app.ui.HomeEventViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseEventSource implements HomeEventViewInjector, GeneratedComponent, ViewComponent
{
}
