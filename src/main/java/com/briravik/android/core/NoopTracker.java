/*
 * Concrete Tracker subclass that adds no members of its own.
 */
package com.briravik.android.core;

public final class NoopTracker extends Tracker {
}
