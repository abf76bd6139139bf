package app.di;

import qh.c_2.b_2;

import th.a_2;

/**
 * Abstract type with no members, combining the two interfaces it implements.
 */
public abstract class BaseEventListener implements b_2, a_2
{
}
