/*
 * Defines the chat recipient data source and the immutable item types it publishes. A feed load is
 * started for a site and team, selection is flipped per user id, and the ids of selected
 * direct-message entries can be read back. Items come in two concrete kinds, team entries and
 * direct-message entries. Each is a value type whose equality, hash and text form cover every
 * field, so changing any one field gives an item that compares unequal.
 */
package com.fenrolin.mobile.client.chat;

import kotlin.Unit;

import java.util.ArrayList;

public interface ChatRepository {
    Unit loadChatFeed(int siteId, int teamId);
    ArrayList getSelectedUserIds();
    Unit toggleSelection(int userId);

    /**
     * Base for list entries; it stores the avatar URL handed up by each subclass, which may be
     * null.
     */
    abstract class ChatItem {

        public ChatItem(String avatarUrl) {
          this.avatarUrl = avatarUrl;
        }

        public final String avatarUrl;

        public String getAvatarUrl() {
          return avatarUrl;
        }

        public static final class TeamItem extends ChatItem {
            public TeamItem(int siteId, int teamId, String avatarUrl, String teamName) {
                super(avatarUrl);
                this.siteId = siteId;
                // The subclass declares its own avatarUrl that hides the base field; both come
                // from the same argument, so the base field and this override return the same
                // value.
                this.avatarUrl = avatarUrl;
                this.teamId = teamId;
                this.teamName = teamName;
            }

            public final int siteId;

            public final String avatarUrl;

            public final int teamId;

            public final String teamName;

            @Override
            public final String getAvatarUrl() {
                return avatarUrl;
            }

            @Override
            public final int hashCode() {
                // Worked example: siteId 1, null avatarUrl and teamId 2 give ((1*31 + 0)*31 +
                // 2)*31 = 29853 before teamName's hash is added; a null avatarUrl counts as 0, but
                // teamName must be non-null here.
                int result = Integer.hashCode(siteId) * 31;
                result = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
                result = (result + Integer.hashCode(teamId)) * 31;
                return teamName.hashCode() + result;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Team(siteId=").append(siteId).append(", avatarUrl=").append(avatarUrl)
                        .append(", teamId=").append(teamId).append(", teamName=").append(teamName)
                        .append(')').toString();
            }

            /**
             * Compares all four fields; areEqual treats two null avatar URLs as equal and handles
             * a null on either side.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TeamItem)) {
                    return false;
                }
                TeamItem other = (TeamItem) o;
                if (siteId != other.siteId) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(avatarUrl, other.avatarUrl)) {
                    return false;
                }
                if (teamId != other.teamId) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(teamName, other.teamName)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * A person who can be picked as a recipient; toggleSelection in the implementation changes
         * isSelected only by building a new instance, never by mutation.
         */
        public static final class DirectMessageItem extends ChatItem {
            public DirectMessageItem(
                    int siteId,
                    int userId,
                    String name,
                    String infoText,
                    String avatarUrl,
                    boolean isSelected
            ) {
                super(avatarUrl);
                this.siteId = siteId;
                this.name = name;
                this.infoText = infoText;
                this.avatarUrl = avatarUrl;
                this.userId = userId;
                this.isSelected = isSelected;
            }

            public final int siteId;

            public final String name;

            public final String infoText;

            public final String avatarUrl;
          
            public final int userId;

            public final boolean isSelected;

            @Override
            public final String getAvatarUrl() {
                return avatarUrl;
            }

            @Override
            public final int hashCode() {
                // Folds the six fields in declaration order and multiplies by 31 after each one
                // except the last, where isSelected adds 1 or 0; name and infoText must be
                // non-null, while avatarUrl may be null.
                int result = Integer.hashCode(siteId) * 31;
                result = (result + name.hashCode()) * 31;
                result = (result + infoText.hashCode()) * 31;
                result = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
                result = (result + Integer.hashCode(userId)) * 31;
                return result + (isSelected ? 1 : 0);
            }

            @Override
            public final String toString() {
                return new StringBuilder("DirectMessage(siteId=").append(siteId)
                        .append(", name=").append(name).append(", infoText=").append(infoText)
                        .append(", avatarUrl=").append(avatarUrl)
                        .append(", userId=").append(userId).append(", isSelected=").append(isSelected)
                        .append(')').toString();
            }

            /**
             * Two items for the same user are unequal when only isSelected differs, so a list with
             * a toggled entry compares as a different value.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof DirectMessageItem)) {
                    return false;
                }
                DirectMessageItem other = (DirectMessageItem) o;
                if (siteId != other.siteId) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(infoText, other.infoText)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(avatarUrl, other.avatarUrl)) {
                    return false;
                }
                if (userId != other.userId) {
                    return false;
                }
                return isSelected == other.isSelected;
            }
        }
    }
}
