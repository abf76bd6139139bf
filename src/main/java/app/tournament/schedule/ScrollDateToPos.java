/*
 * Immutable UI action carrying one int, pos. equals and hashCode use only pos, so
 * ScrollDateToPos(3) equals another ScrollDateToPos(3) but never a ScrollToPos(3).
 */
package app.tournament.schedule;

import app.editevent.messages.UiAction;

public final class ScrollDateToPos implements UiAction {
    public final int pos;

    public ScrollDateToPos(int pos) {
        this.pos = pos;
    }

    @Override
    public String toString() {
        return "ScrollDateToPos(pos=" + this.pos + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollDateToPos)) {
            return false;
        } else {
            ScrollDateToPos that = (ScrollDateToPos)other;
            return this.pos == that.pos;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.pos);
    }
}
