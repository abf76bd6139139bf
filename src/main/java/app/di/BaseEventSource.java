package app.di;

import app.ui.HomeEventViewInjector;

import th.a_2;

/**
 * Abstract type with no members. It only joins its two interfaces.
 */
public abstract class BaseEventSource implements HomeEventViewInjector, a_2
{
}
