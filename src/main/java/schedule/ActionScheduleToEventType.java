/*
 * Navigation directions to the action_schedule_to_event_type destination. They carry an int option
 * type and an optional EventOption, which getArguments packs into a Bundle. Equality and hashing
 * use those two arguments only. The action id is the same for every instance.
 */
package schedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.EventOption;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionScheduleToEventType implements NavDirections {
    public final int optionType;

    public final EventOption eventOption;

    public final int actionId;

    public ActionScheduleToEventType(int optionType, EventOption eventOption) {
        this.optionType = optionType;
        this.eventOption = eventOption;
        this.actionId = R.id.action_schedule_to_event_type;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt("optionType", this.optionType);
        // Picks the Bundle method by the class of EventOption, not the runtime value, and checks
        // Parcelable first. If EventOption is neither Parcelable nor Serializable, no eventOption
        // key is written at all.
        if (Parcelable.class.isAssignableFrom(EventOption.class)) {
            arguments.putParcelable("eventOption", (Parcelable) this.eventOption);
        } else if (Serializable.class.isAssignableFrom(EventOption.class)) {
            arguments.putSerializable("eventOption", (Serializable) (Object) this.eventOption);
        }

        return arguments;
    }

    /**
     * Defaults: option type 1 and no event option.
     */
    public ActionScheduleToEventType() {
        this(1, (EventOption) null);
    }

    public int hashCode() {
        int result = Integer.hashCode(this.optionType);
        // A null eventOption hashes as 0, matching the null-tolerant comparison in equals.
        result = result * 31 + (this.eventOption == null ? 0 : this.eventOption.hashCode());
        return result;
    }

    public String toString() {
        return "ActionScheduleToEventType(optionType=" + this.optionType + ", eventOption=" + this.eventOption + ')';
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionScheduleToEventType)) {
            return false;
        } else {
            ActionScheduleToEventType other = (ActionScheduleToEventType) o;
            if (this.optionType != other.optionType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eventOption, other.eventOption);
            }
        }
    }

}
