/*
 * Abstract base type with no members, extended by NoopTracker.
 */
package com.briravik.android.core;

public abstract class Tracker {
}
