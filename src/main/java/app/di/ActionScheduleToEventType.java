/*
 * Navigation directions for one fixed action, carrying an option type number and an EventOption
 * that may be null. The navigation component reads the action id from getActionId and the
 * arguments from getArguments, which packs both values into a new Bundle under the keys
 * "optionType" and "eventOption". Equality, hash and text form depend only on these two fields,
 * because actionId is the same for every instance.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.event.EventOption;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionScheduleToEventType implements NavDirections
{
    public final int optionType;

    public final EventOption eventOption;

    public final int actionId;

    /**
     * With no arguments, the option type defaults to 1 and there is no event option.
     */
    public ActionScheduleToEventType()
    {
        this(1, null);
    }

    public ActionScheduleToEventType(int optionType, EventOption eventOption)
    {
        this.optionType = optionType;
        this.eventOption = eventOption;
        // Every instance gets this same resource id, so equals and hashCode leave it out.
        this.actionId = R.id.action_schedule_to_event_type;
    }

    @Override
    public final int getActionId()
    {
        return actionId;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle result = new Bundle();
        result.putInt("optionType", optionType);
        // The branch depends on the declared EventOption class, not on the runtime value, so a
        // null eventOption is still stored under the key; if the class is neither Parcelable nor
        // Serializable, no "eventOption" entry is written.
        if (Parcelable.class.isAssignableFrom(EventOption.class)) 
        {
            result.putParcelable("eventOption", (Parcelable) this.eventOption);
        } 
        else if (Serializable.class.isAssignableFrom(EventOption.class)) 
        {
            result.putSerializable("eventOption", (Serializable) (Object) this.eventOption);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof ActionScheduleToEventType))
        {
            return false;
        }
        ActionScheduleToEventType actionscheduletoeventtype = (ActionScheduleToEventType) other;
        if (optionType != actionscheduletoeventtype.optionType)
        {
            return false;
        }
        // Two null options count as equal here.
        if (!Intrinsics.areEqual(eventOption, actionscheduletoeventtype.eventOption))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // For example, option type 1 with no option gives 1 * 31 + 0 = 31.
        int result = Integer.hashCode(optionType) * 31;
        EventOption option = eventOption;
        return result + (option == null ? 0 : option.hashCode());
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ActionScheduleToEventType(optionType=")).append(optionType).append(", eventOption=").append(eventOption).append(')').toString();
    }
}
