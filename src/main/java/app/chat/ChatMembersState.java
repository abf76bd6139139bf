/*
 * A member list is in one of two states: the shared Empty singleton, or Members wrapping a list of
 * member rows.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatMembersState {

    public static final class Empty extends ChatMembersState {
        public static final Empty INSTANCE = new Empty();

    }

    public static final class Members extends ChatMembersState {

        public final List<ChatMemberItemModel> members;

        /**
         * Stores the caller's list as given, so later changes to that list show through members.
         */
        public Members(ArrayList<ChatMemberItemModel> members) {
            this.members = members;
        }

    }

}
