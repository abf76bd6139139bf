/*
 * Navigation directions to the action_schedule_to_game_type destination. They carry a create type,
 * an option type, an optional GameOption and a site id, which getArguments packs into a Bundle
 * under keys named after the fields. equals, hashCode and toString cover those four arguments but
 * not the fixed action id.
 */
package schedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.game.GameOption;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionScheduleToGameType implements NavDirections {

    public final int createType;

    public final int optionType;

    public final GameOption gameOption;

    public final int siteId;

    public final int actionId;

    public ActionScheduleToGameType(int createType, int optionType, GameOption gameOption, int siteId) {
        this.createType = createType;
        this.optionType = optionType;
        this.gameOption = gameOption;
        this.siteId = siteId;
        this.actionId = R.id.action_schedule_to_game_type;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt("createType", this.createType);
        arguments.putInt("optionType", this.optionType);
        // The put method depends on the GameOption class, and Parcelable is tried first. If it is
        // neither Parcelable nor Serializable, the gameOption key is left out, while siteId below
        // is still written.
        if (Parcelable.class.isAssignableFrom(GameOption.class)) {
            arguments.putParcelable("gameOption", (Parcelable) this.gameOption);
        } else if (Serializable.class.isAssignableFrom(GameOption.class)) {
            arguments.putSerializable("gameOption", (Serializable) (Object) this.gameOption);
        }

        arguments.putInt("siteId", this.siteId);
        return arguments;
    }

    /**
     * Defaults: create type 1, option type 1, no game option, and site id -1.
     */
    public ActionScheduleToGameType() {
        this(1, 1, (GameOption) null, -1);
    }

    /**
     * Combines the four arguments in declaration order with factor 31. A null gameOption counts as
     * 0.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.createType);
        result = result * 31 + Integer.hashCode(this.optionType);
        result = result * 31 + (this.gameOption == null ? 0 : this.gameOption.hashCode());
        result = result * 31 + Integer.hashCode(this.siteId);
        return result;
    }

    public String toString() {
        return "ActionScheduleToGameType(createType=" + this.createType + ", optionType=" + this.optionType + ", gameOption=" + this.gameOption + ", siteId=" + this.siteId + ')';
    }

    /**
     * Checks the ints before the option and returns false at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionScheduleToGameType)) {
            return false;
        } else {
            ActionScheduleToGameType other = (ActionScheduleToGameType) o;
            if (this.createType != other.createType) {
                return false;
            } else if (this.optionType != other.optionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.gameOption, other.gameOption)) {
                return false;
            } else {
                return this.siteId == other.siteId;
            }
        }
    }

}
