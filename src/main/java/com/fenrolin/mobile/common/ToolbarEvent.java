/*
 * Describes what a toolbar button does when pressed: None is a shared singleton for no action,
 * Directions holds a navigation target and Actions holds a callback. Directions and Actions
 * compare, hash and print by the value they wrap, so ToolbarSettings holding equal wrapped objects
 * compare equal.
 */
package com.fenrolin.mobile.common;

import f4.NavDirections;

import ii.Unit;

import app.functions.Function0;

import vi.Intrinsics;

import app.chat2.ChatMessagesToChatDetailsAction;

public abstract class ToolbarEvent {

    public static final class None extends ToolbarEvent {
        public static final None INSTANCE = new None();
    }

    public static final class Directions extends ToolbarEvent {
        public final NavDirections navDirections;

        /**
         * Only a ChatMessagesToChatDetailsAction is accepted, and it is stored through its
         * NavDirections type.
         */
        public Directions(ChatMessagesToChatDetailsAction directions) {
            this.navDirections = directions;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Directions)) return false;
            Directions that = (Directions) o;
            if (!Intrinsics.areEqual(navDirections, that.navDirections))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return navDirections.hashCode();
        }

        @Override
        public String toString() {
            return "Directions(navDirections=" + navDirections + ")";
        }
    }

    public static final class Actions extends ToolbarEvent {
        public final Function0<Unit> action;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Actions)) return false;
            Actions that = (Actions) o;
            // Equality goes through the wrapped action's own equals, so two separately created
            // callback objects match only if their class defines them as equal.
            if (!Intrinsics.areEqual(action, that.action))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }

        @Override
        public String toString() {
            return "Actions(action=" + action + ")";
        }

        public Actions(Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }
    }
}
