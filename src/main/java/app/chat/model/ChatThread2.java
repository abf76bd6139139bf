/*
 * Models the entries of a chat thread list as an abstract base with four final variants,
 * AnnouncementThread, IxvaLiaThread, DirectMessageThread and TeamMessageThread, plus a small
 * avatar hierarchy. Each variant keeps its own copy of its constructor arguments. It passes a
 * mapped subset to the base constructor, with a fixed ChatThreadType, an enabled flag and a
 * ChatThreadKey built from siteId and chatThreadId, and overrides base getters to read its own
 * copies. The base participantNames comes from nonEmpty over the variant's site and team names.
 * equals, hashCode and toString are defined per variant over that variant's own fields, and each
 * equals checks its own final class, so two different variants are never equal.
 */
package app.chat.model;


import hashing.HashUtils;

import kotlin.collections.CollectionsKt;

import com.fenrolin.mobile.data.model.ChatThreadKey;
import com.fenrolin.mobile.data.model.ChatThreadType;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.TeamKey;

import hashcodes.HashCodeUtils;

import app.dispatch.TextBuilderKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;


/**
 * Holds what every thread shows; the fields are public and final and are set once by the
 * constructor that all four nested subclasses call.
 */
public abstract class ChatThread2 {
    /**
     * Receives the variant's name field: title, threadName, senders or teamName.
     */
    public final String title;
    public final String lastMessage;
    public final String siteName;
    public final int chatThreadId;
    public final String messageSent;
    public final ChatAvatar avatar;
    /**
     * Fixed by each subclass: SITE_ANNOUNCEMENT, COACH_NOTE, DIRECT_MESSAGE or TEAM.
     */
    public final ChatThreadType type;
    /**
     * True for every variant except TeamMessageThread, which passes false.
     */
    public final boolean isEnabled;
    public final int unreadCount;
    /**
     * Only IxvaLiaThread passes a caller value here; the other variants pass false.
     */
    public final boolean isUrgent;
    public final boolean isMe;
    /**
     * Each subclass builds this from its own siteId and chatThreadId.
     */
    public final ChatThreadKey chatThreadKey;
    /**
     * AnnouncementThread passes an empty list, TeamMessageThread passes at most its site name, and
     * the other two pass the site name then the team name, with empty strings dropped.
     */
    public final List<String> participantNames;

    // Keeps only the non-empty strings of the given iterable
    private static ArrayList nonEmpty(final Iterable iterable) {
        // Order is preserved, so ["North", "", "Blue"] gives ["North", "Blue"]; each element is
        // cast to String, and a null element would throw NullPointerException at length(), so
        // callers must pass non-null names.
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            if (((String) item).length() > 0) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Stores every argument unchanged except siteName. Only the 4 bit of defaults is tested, so
     * the 8192 bit that every subclass sets has no effect here. participantNames is stored as the
     * reference passed in.
     */
    public ChatThread2(
        final String title, final String lastMessage, final String siteName,
        final int chatThreadId, final String messageSent, final ChatAvatar avatar,
        final ChatThreadType type, final boolean isEnabled, final int unreadCount,
        final boolean isUrgent, final boolean isMe, final ChatThreadKey chatThreadKey,
        final List participantNames, final int defaults) {
        // bit 4 of defaults means the site name was omitted and falls back to ""
        String resolvedSiteName = (defaults & 4) != 0 ? "" : siteName;
        this.title = title;
        this.lastMessage = lastMessage;
        // The subclasses pass either 8196 (8192 + 4) or 8192. With 8196 the 4 is set, so
        // IxvaLia, DirectMessage and TeamMessage threads always store "" as the base site name.
        // Announcement passes 8192, where the 4 is clear, so its own site name is kept.
        this.siteName = resolvedSiteName;
        this.chatThreadId = chatThreadId;
        this.messageSent = messageSent;
        this.avatar = avatar;
        this.type = type;
        this.isEnabled = isEnabled;
        this.unreadCount = unreadCount;
        this.isUrgent = isUrgent;
        this.isMe = isMe;
        this.chatThreadKey = chatThreadKey;
        this.participantNames = participantNames;
    }

    /**
     * Any call raises NullPointerException, because throwing a null reference does; all four
     * nested subclasses use the full constructor instead.
     */
    public ChatThread2() {
        throw null;
    }

    /**
     * Every subclass overrides this and the other count and id getters to read its own copy, which
     * holds the same value it passed to super.
     */
    public ChatAvatar getAvatar() {
        return this.avatar;
    }

    public int getChatThreadId() {
        return this.chatThreadId;
    }

    public String getMessageSent() {
        return this.messageSent;
    }

    /**
     * Only IxvaLiaThread overrides this, returning threadName, which is the same string it passed
     * as title; the other variants use this base field.
     */
    public String getTitle() {
        return this.title;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public boolean isMe() {
        return this.isMe;
    }

    /**
     * Not overridden by AnnouncementThread, DirectMessageThread or TeamMessageThread, so they
     * return the false they passed to the base.
     */
    public boolean isUrgent() {
        return this.isUrgent;
    }

    /**
     * Forwards type SITE_ANNOUNCEMENT, enabled true, urgent false and an empty participant list.
     * It is the only variant that passes a site name to the base.
     */
    public static final class AnnouncementThread extends ChatThread2
    {
        public final String title;
        public final String lastMessage;
        public final int siteId;
        /**
         * Holds the raw argument, which may be null, while the base siteName receives "" in that
         * case.
         */
        public final String siteName;
        /**
         * Exists only in this variant; it takes part in equals and hashCode but is not passed to
         * the base.
         */
        public final long lastMessageId;
        public final int chatThreadId;
        public final String messageSent;
        public final ChatAvatar avatar;
        public final int unreadCount;
        public final boolean isMe;
        public final boolean isStaffMember;

        @Override
        public int hashCode() {
            // Folds in the same eleven fields that equals compares, in declaration order, with 31
            // as the multiplier. Nullable strings and the avatar add 0 when null, but title is
            // dereferenced directly and must be non-null.
            int result = this.title.hashCode() * 31;
            final String lastMessage = this.lastMessage;
            result = (result + (lastMessage == null ? 0 : lastMessage.hashCode())) * 31;
            result = HashCodeUtils.addInt(this.siteId, result, 31);
            final String siteName = this.siteName;
            result = (result + (siteName == null ? 0 : siteName.hashCode())) * 31;
            result = HashUtils.accumulate(this.lastMessageId, result, 31);
            result = HashCodeUtils.addInt(this.chatThreadId, result, 31);
            final String messageSent = this.messageSent;
            result = (result + (messageSent == null ? 0 : messageSent.hashCode())) * 31;
            final ChatAvatar avatar = this.avatar;
            result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
            result = HashCodeUtils.addInt(this.unreadCount, result, 31);
            // Booleans add 1 for true and 0 for false before the next multiply.
            result = (result + (this.isMe ? 1 : 0)) * 31;
            return result + (this.isStaffMember ? 1 : 0);
        }

        @Override
        public String toString() {
            // Labels lastMessage as "contents". The final isStaffMember value and the closing
            // parenthesis are handed to TextBuilderKt.appendAndClose.
            return TextBuilderKt.appendAndClose(new StringBuilder("Announcement(title=").append(this.title).append(", contents=").append(this.lastMessage)
                    .append(", siteId=").append(this.siteId).append(", siteName=").append(this.siteName).append(", lastMessageId=").append(this.lastMessageId)
                    .append(", chatThreadId=").append(this.chatThreadId).append(", messageSent=").append(this.messageSent).append(", avatar=")
                    .append(this.avatar).append(", unreadCount=").append(this.unreadCount).append(", isMe=").append(this.isMe).append(", isStaffMember="),
                    this.isStaffMember, ')');
        }

        /**
         * A null siteName reaches the base as "", and 8192 leaves the 4 bit clear so the base
         * keeps it. The parameter type means an announcement avatar is always an InitialsAvatar.
         */
        public AnnouncementThread(final String title, final String lastMessage, final int siteId, final String siteName, final long lastMessageId, final int chatThreadId, final String messageSent, final ChatAvatar.InitialsAvatar avatar, final int unreadCount, final boolean isMe, final boolean isStaffMember) {
            super(title, lastMessage, (siteName == null) ? "" : siteName, chatThreadId, messageSent, avatar, ChatThreadType.SITE_ANNOUNCEMENT, true, unreadCount, false, isMe, new ChatThreadKey(siteId, chatThreadId), EmptyList.INSTANCE, 8192);
            this.title = title;
            this.lastMessage = lastMessage;
            this.siteId = siteId;
            this.siteName = siteName;
            this.lastMessageId = lastMessageId;
            this.chatThreadId = chatThreadId;
            this.messageSent = messageSent;
            this.avatar = avatar;
            this.unreadCount = unreadCount;
            this.isMe = isMe;
            this.isStaffMember = isStaffMember;
        }

        /**
         * These overrides read this subclass's copies, which equal the values passed to super, so
         * base and subclass getters agree.
         */
        @Override
        public ChatAvatar getAvatar() {
            return this.avatar;
        }

        @Override
        public int getChatThreadId() {
            return this.chatThreadId;
        }

        @Override
        public String getMessageSent() {
            return this.messageSent;
        }

        @Override
        public int getUnreadCount() {
            return this.unreadCount;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AnnouncementThread)) {
                return false;
            }
            final AnnouncementThread announcementThread = (AnnouncementThread)o;
            // Compares all eleven own fields. Intrinsics.areEqual treats two nulls as equal, so
            // null strings and avatars compare without throwing; inherited base fields such as
            // type are not compared.
            return Intrinsics.areEqual(this.title, announcementThread.title) && Intrinsics.areEqual(this.lastMessage, announcementThread.lastMessage) && this.siteId == announcementThread.siteId && Intrinsics.areEqual(this.siteName, announcementThread.siteName) && this.lastMessageId == announcementThread.lastMessageId && this.chatThreadId == announcementThread.chatThreadId && Intrinsics.areEqual(this.messageSent, announcementThread.messageSent) && Intrinsics.areEqual(this.avatar, announcementThread.avatar) && this.unreadCount == announcementThread.unreadCount && this.isMe == announcementThread.isMe && this.isStaffMember == announcementThread.isStaffMember;
        }

        @Override
        public boolean isMe() {
            return this.isMe;
        }
    }

    /**
     * Defines three avatar shapes: an image with initials, initials only, and a list of nested
     * avatars. Each gives value equality over its own fields.
     */
    public abstract static class ChatAvatar
    {
        public static final class ImageAvatar extends ChatAvatar
        {
            public final String imageUrl;
            public final String initials;

            public ImageAvatar(final String imageUrl, final String initials) {
                super();
                this.imageUrl = imageUrl;
                this.initials = initials;
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendAndClose(new StringBuilder("Image(imageUrl=").append(this.imageUrl).append(", initials="), this.initials, ')');
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ImageAvatar)) {
                    return false;
                }
                final ImageAvatar image = (ImageAvatar)o;
                return Intrinsics.areEqual(this.imageUrl, image.imageUrl) && Intrinsics.areEqual(this.initials, image.initials);
            }

            @Override
            public int hashCode() {
                // Computes imageUrl's hash times 31 plus initials' hash. Both fields are
                // dereferenced, so hashing needs them non-null, while equals tolerates nulls.
                int result = this.imageUrl.hashCode() * 31;
                return this.initials.hashCode() + result;
            }
        }

        public static final class InitialsAvatar extends ChatAvatar
        {
            public final String initials;

            public InitialsAvatar(final String initials) {
                this.initials = initials;
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendAndClose(new StringBuilder("Initials(initials="), this.initials, ')');
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InitialsAvatar)) {
                    return false;
                }
                final InitialsAvatar initials = (InitialsAvatar)o;
                return Intrinsics.areEqual(this.initials, initials.initials);
            }

            @Override
            public int hashCode() {
                // initials must be non-null here, though equals accepts a null.
                return this.initials.hashCode();
            }
        }

        public static final class MultipleAvatar extends ChatAvatar
        {
            /**
             * May nest any ChatAvatar, including another MultipleAvatar. Equality and hashing
             * delegate to the List, so element order matters.
             */
            public final List<ChatAvatar> avatars;

            /**
             * Stores the caller's list reference.
             */
            public MultipleAvatar(final List avatars) {
                this.avatars = avatars;
            }

            @Override
            public String toString() {
                return TextBuilderKt.appendAndClose(new StringBuilder("Multiple(avatars="), this.avatars, ')');
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof MultipleAvatar)) {
                    return false;
                }
                final MultipleAvatar multiple = (MultipleAvatar)o;
                return Intrinsics.areEqual(this.avatars, multiple.avatars);
            }

            @Override
            public int hashCode() {
                return this.avatars.hashCode();
            }
        }
    }

    /**
     * Forwarded with type COACH_NOTE, enabled true and its own isUrgent. It is the only variant
     * that overrides both getTitle and isUrgent.
     */
    public static final class IxvaLiaThread extends ChatThread2
    {
        public final String threadName;
        public final String lastMessageTitle;
        public final int siteId;
        public final int teamId;
        public final int programId;
        public final int chatThreadId;
        public final String messageSent;
        public final ChatAvatar avatar;
        public final int unreadCount;
        public final boolean isUrgent;
        public final boolean isMe;
        public final boolean isStaffMember;
        public final String teamName;
        public final String siteName;
        /**
         * Derived from siteId and teamId in the constructor. It is left out of equals and
         * hashCode, which compare those ids directly.
         */
        public final TeamKey teamKey;

        @Override
        public int hashCode() {
            // Uses the same fourteen fields as equals. threadName and siteName are dereferenced
            // directly and must be non-null, and teamName goes through HashUtils.accumulate.
            int result = this.threadName.hashCode() * 31;
            final String lastMessageTitle = this.lastMessageTitle;
            result = (result + (lastMessageTitle == null ? 0 : lastMessageTitle.hashCode())) * 31;
            result = HashCodeUtils.addInt(this.siteId, result, 31);
            result = HashCodeUtils.addInt(this.teamId, result, 31);
            result = HashCodeUtils.addInt(this.programId, result, 31);
            result = HashCodeUtils.addInt(this.chatThreadId, result, 31);
            final String messageSent = this.messageSent;
            result = (result + (messageSent == null ? 0 : messageSent.hashCode())) * 31;
            final ChatAvatar avatar = this.avatar;
            result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
            result = HashCodeUtils.addInt(this.unreadCount, result, 31);
            result = (result + (this.isUrgent ? 1 : 0)) * 31;
            result = (result + (this.isMe ? 1 : 0)) * 31;
            result = (result + (this.isStaffMember ? 1 : 0)) * 31;
            result = HashUtils.accumulate(this.teamName, result, 31);
            return this.siteName.hashCode() + result;
        }

        @Override
        public String toString() {
            return TextBuilderKt.appendAndClose(new StringBuilder("IxvaLia(threadName=").append(this.threadName).append(", lastMessageTitle=").append(this.lastMessageTitle)
                    .append(", siteId=").append(this.siteId).append(", teamId=").append(this.teamId).append(", programId=").append(this.programId)
                    .append(", chatThreadId=").append(this.chatThreadId).append(", messageSent=").append(this.messageSent).append(", avatar=")
                    .append(this.avatar).append(", unreadCount=").append(this.unreadCount).append(", isUrgent=").append(this.isUrgent).append(", isMe=")
                    .append(this.isMe).append(", isStaffMember=").append(this.isStaffMember).append(", teamName=").append(this.teamName)
                    .append(", siteName="), this.siteName, ')');
        }

        public IxvaLiaThread(final String threadName, final String lastMessageTitle, final int siteId, final int teamId, final int programId, final int chatThreadId, final String messageSent, final ChatAvatar avatar, final int unreadCount, final boolean isUrgent, final boolean isMe, final boolean isStaffMember, final String teamName, final String siteName) {
            // Passes null as the base site name, which the 8196 mask turns into "".
            // participantNames is built from siteName then teamName with blanks dropped, so
            // "North" and "" give ["North"]. Both names must be non-null for nonEmpty.
            super(threadName, lastMessageTitle, null, chatThreadId, messageSent, avatar, ChatThreadType.COACH_NOTE, true, unreadCount, isUrgent, isMe, new ChatThreadKey(siteId, chatThreadId), nonEmpty((Iterable) CollectionsKt.listOf(new String[] { siteName, teamName })), 8196);
            this.threadName = threadName;
            this.lastMessageTitle = lastMessageTitle;
            this.siteId = siteId;
            this.teamId = teamId;
            this.programId = programId;
            this.chatThreadId = chatThreadId;
            this.messageSent = messageSent;
            this.avatar = avatar;
            this.unreadCount = unreadCount;
            this.isUrgent = isUrgent;
            this.isMe = isMe;
            this.isStaffMember = isStaffMember;
            this.teamName = teamName;
            this.siteName = siteName;
            // Built after the ids are stored; it uses the same siteId and teamId as the fields.
            this.teamKey = new TeamKey(siteId, teamId);
            new ProgramKey(siteId, programId);
        }

        @Override
        public ChatAvatar getAvatar() {
            return this.avatar;
        }

        @Override
        public int getChatThreadId() {
            return this.chatThreadId;
        }

        @Override
        public String getMessageSent() {
            return this.messageSent;
        }

        /**
         * Returns threadName, which the constructor also passed to the base as title.
         */
        @Override
        public String getTitle() {
            return this.threadName;
        }

        @Override
        public int getUnreadCount() {
            return this.unreadCount;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IxvaLiaThread)) {
                return false;
            }
            final IxvaLiaThread ixvaLiaThread = (IxvaLiaThread)o;
            return Intrinsics.areEqual(this.threadName, ixvaLiaThread.threadName) && Intrinsics.areEqual(this.lastMessageTitle, ixvaLiaThread.lastMessageTitle) && this.siteId == ixvaLiaThread.siteId && this.teamId == ixvaLiaThread.teamId && this.programId == ixvaLiaThread.programId && this.chatThreadId == ixvaLiaThread.chatThreadId && Intrinsics.areEqual(this.messageSent, ixvaLiaThread.messageSent) && Intrinsics.areEqual(this.avatar, ixvaLiaThread.avatar) && this.unreadCount == ixvaLiaThread.unreadCount && this.isUrgent == ixvaLiaThread.isUrgent && this.isMe == ixvaLiaThread.isMe && this.isStaffMember == ixvaLiaThread.isStaffMember && Intrinsics.areEqual(this.teamName, ixvaLiaThread.teamName) && Intrinsics.areEqual(this.siteName, ixvaLiaThread.siteName);
        }

        @Override
        public boolean isMe() {
            return this.isMe;
        }

        /**
         * Returns the caller's flag; this is the only variant whose urgency can be true.
         */
        @Override
        public boolean isUrgent() {
            return this.isUrgent;
        }
    }

    /**
     * Forwarded with type DIRECT_MESSAGE, enabled true and urgent false, and with senders as the
     * title. It also keeps the recipients' userIds.
     */
    public static final class DirectMessageThread extends ChatThread2
    {
        public final String senders;
        public final String lastMessageContents;
        public final int chatThreadId;
        public final String messageSent;
        public final ChatAvatar avatar;
        public final int unreadCount;
        public final boolean isMe;
        public final boolean isStaffMember;
        public final int siteId;
        public final int programId;
        public final int teamId;
        /**
         * Stored as the caller's reference. equals compares it through List.equals, so the same
         * ids in a different order are unequal.
         */
        public final List<Integer> userIds;
        public final String siteName;
        public final String teamName;

        @Override
        public int hashCode() {
            // Hashes the fourteen fields equals compares, in declaration order. senders and
            // teamName are dereferenced directly and must be non-null.
            int result = this.senders.hashCode() * 31;
            final String lastMessageContents = this.lastMessageContents;
            result = (result + (lastMessageContents == null ? 0 : lastMessageContents.hashCode())) * 31;
            result = HashCodeUtils.addInt(this.chatThreadId, result, 31);
            final String messageSent = this.messageSent;
            result = (result + (messageSent == null ? 0 : messageSent.hashCode())) * 31;
            final ChatAvatar avatar = this.avatar;
            result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
            result = HashCodeUtils.addInt(this.unreadCount, result, 31);
            result = (result + (this.isMe ? 1 : 0)) * 31;
            result = (result + (this.isStaffMember ? 1 : 0)) * 31;
            result = HashCodeUtils.addInt(this.siteId, result, 31);
            result = HashCodeUtils.addInt(this.programId, result, 31);
            result = HashCodeUtils.addInt(this.teamId, result, 31);
            result = HashUtils.accumulate(this.userIds, result, 31);
            result = HashUtils.accumulate(this.siteName, result, 31);
            return this.teamName.hashCode() + result;
        }

        @Override
        public String toString() {
            return TextBuilderKt.appendAndClose(new StringBuilder("DirectMessage(senders=").append(this.senders).append(", lastMessageContents=")
                    .append(this.lastMessageContents).append(", chatThreadId=").append(this.chatThreadId).append(", messageSent=").append(this.messageSent)
                    .append(", avatar=").append(this.avatar).append(", unreadCount=").append(this.unreadCount).append(", isMe=").append(this.isMe)
                    .append(", isStaffMember=").append(this.isStaffMember).append(", siteId=").append(this.siteId).append(", programId=").append(this.programId)
                    .append(", teamId=").append(this.teamId).append(", userIds=").append(this.userIds).append(", siteName=").append(this.siteName)
                    .append(", teamName="), this.teamName, ')');
        }

        public DirectMessageThread(final String senders, final String lastMessageContents, final int chatThreadId, final String messageSent, final ChatAvatar avatar, final int unreadCount, final boolean isMe, final boolean isStaffMember, final int siteId, final int programId, final int teamId, final List userIds, final String siteName, final String teamName) {
            // participantNames drops an empty site or team name, so a thread with both names blank
            // gets an empty list.
            super(senders, lastMessageContents, null, chatThreadId, messageSent, avatar, ChatThreadType.DIRECT_MESSAGE, true, unreadCount, false, isMe, new ChatThreadKey(siteId, chatThreadId), nonEmpty((Iterable) CollectionsKt.listOf(new String[] { siteName, teamName })), 8196);
            this.senders = senders;
            this.lastMessageContents = lastMessageContents;
            this.chatThreadId = chatThreadId;
            this.messageSent = messageSent;
            this.avatar = avatar;
            this.unreadCount = unreadCount;
            this.isMe = isMe;
            this.isStaffMember = isStaffMember;
            this.siteId = siteId;
            this.programId = programId;
            this.teamId = teamId;
            this.userIds = userIds;
            this.siteName = siteName;
            this.teamName = teamName;
            new TeamKey(siteId, teamId);
            new ProgramKey(siteId, programId);
        }

        @Override
        public ChatAvatar getAvatar() {
            return this.avatar;
        }

        @Override
        public int getChatThreadId() {
            return this.chatThreadId;
        }

        @Override
        public String getMessageSent() {
            return this.messageSent;
        }

        @Override
        public int getUnreadCount() {
            return this.unreadCount;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DirectMessageThread)) {
                return false;
            }
            final DirectMessageThread directMessage = (DirectMessageThread)o;
            return Intrinsics.areEqual(this.senders, directMessage.senders) && Intrinsics.areEqual(this.lastMessageContents, directMessage.lastMessageContents) && this.chatThreadId == directMessage.chatThreadId && Intrinsics.areEqual(this.messageSent, directMessage.messageSent) && Intrinsics.areEqual(this.avatar, directMessage.avatar) && this.unreadCount == directMessage.unreadCount && this.isMe == directMessage.isMe && this.isStaffMember == directMessage.isStaffMember && this.siteId == directMessage.siteId && this.programId == directMessage.programId && this.teamId == directMessage.teamId && Intrinsics.areEqual(this.userIds, directMessage.userIds) && Intrinsics.areEqual(this.siteName, directMessage.siteName) && Intrinsics.areEqual(this.teamName, directMessage.teamName);
        }

        @Override
        public boolean isMe() {
            return this.isMe;
        }
    }

    /**
     * Forwarded with type TEAM and enabled false, the only variant that passes false. Its avatar
     * parameter is an InitialsAvatar.
     */
    public static final class TeamMessageThread extends ChatThread2
    {
        public final String teamName;
        public final String lastMessageContents;
        public final int chatThreadId;
        public final String messageSent;
        public final ChatAvatar avatar;
        public final int unreadCount;
        public final boolean isMe;
        public final boolean isStaffMember;
        public final int siteId;
        public final int teamId;
        public final int programId;
        public final String siteName;

        @Override
        public int hashCode() {
            final String teamName = this.teamName;
            // teamName may be null here and then adds 0, unlike siteName, which is dereferenced at
            // the end.
            int result = (teamName == null ? 0 : teamName.hashCode()) * 31;
            final String lastMessageContents = this.lastMessageContents;
            result = (result + (lastMessageContents == null ? 0 : lastMessageContents.hashCode())) * 31;
            result = HashCodeUtils.addInt(this.chatThreadId, result, 31);
            final String messageSent = this.messageSent;
            result = (result + (messageSent == null ? 0 : messageSent.hashCode())) * 31;
            final ChatAvatar avatar = this.avatar;
            result = (result + (avatar != null ? avatar.hashCode() : 0)) * 31;
            result = HashCodeUtils.addInt(this.unreadCount, result, 31);
            result = (result + (this.isMe ? 1 : 0)) * 31;
            result = (result + (this.isStaffMember ? 1 : 0)) * 31;
            result = HashCodeUtils.addInt(this.siteId, result, 31);
            result = HashCodeUtils.addInt(this.teamId, result, 31);
            result = HashCodeUtils.addInt(this.programId, result, 31);
            return this.siteName.hashCode() + result;
        }

        @Override
        public String toString() {
            return TextBuilderKt.appendAndClose(new StringBuilder("TeamMessage(teamName=").append(this.teamName).append(", lastMessageContents=").append(this.lastMessageContents)
                    .append(", chatThreadId=").append(this.chatThreadId).append(", messageSent=").append(this.messageSent).append(", avatar=")
                    .append(this.avatar).append(", unreadCount=").append(this.unreadCount).append(", isMe=").append(this.isMe).append(", isStaffMember=")
                    .append(this.isStaffMember).append(", siteId=").append(this.siteId).append(", teamId=").append(this.teamId).append(", programId=")
                    .append(this.programId).append(", siteName="), this.siteName, ')');
        }

        public TeamMessageThread(final String teamName, final String lastMessageContents, final int chatThreadId, final String messageSent, final ChatAvatar.InitialsAvatar avatar, final int unreadCount, final boolean isMe, final boolean isStaffMember, final int siteId, final int teamId, final int programId, final String siteName) {
            // teamName becomes the base title, and participantNames is built from siteName alone,
            // so it holds one element or none.
            super(teamName, lastMessageContents, null, chatThreadId, messageSent, avatar, ChatThreadType.TEAM, false, unreadCount, false, isMe, new ChatThreadKey(siteId, chatThreadId), nonEmpty((Iterable) CollectionsKt.listOf(siteName)), 8196);
            this.teamName = teamName;
            this.lastMessageContents = lastMessageContents;
            this.chatThreadId = chatThreadId;
            this.messageSent = messageSent;
            this.avatar = avatar;
            this.unreadCount = unreadCount;
            this.isMe = isMe;
            this.isStaffMember = isStaffMember;
            this.siteId = siteId;
            this.teamId = teamId;
            this.programId = programId;
            this.siteName = siteName;
            new TeamKey(siteId, teamId);
            new ProgramKey(siteId, programId);
        }

        @Override
        public ChatAvatar getAvatar() {
            return this.avatar;
        }

        @Override
        public int getChatThreadId() {
            return this.chatThreadId;
        }

        @Override
        public String getMessageSent() {
            return this.messageSent;
        }

        @Override
        public int getUnreadCount() {
            return this.unreadCount;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TeamMessageThread)) {
                return false;
            }
            final TeamMessageThread teamMessage = (TeamMessageThread)o;
            // Compares all twelve own fields with null-safe Intrinsics.areEqual for the strings
            // and the avatar; the isEnabled false given to the base plays no part.
            return Intrinsics.areEqual(this.teamName, teamMessage.teamName) && Intrinsics.areEqual(this.lastMessageContents, teamMessage.lastMessageContents) && this.chatThreadId == teamMessage.chatThreadId && Intrinsics.areEqual(this.messageSent, teamMessage.messageSent) && Intrinsics.areEqual(this.avatar, teamMessage.avatar) && this.unreadCount == teamMessage.unreadCount && this.isMe == teamMessage.isMe && this.isStaffMember == teamMessage.isStaffMember && this.siteId == teamMessage.siteId && this.teamId == teamMessage.teamId && this.programId == teamMessage.programId && Intrinsics.areEqual(this.siteName, teamMessage.siteName);
        }

        @Override
        public boolean isMe() {
            return this.isMe;
        }
    }
}
