/*
 * Models one user's RSVP entry. NotEditableRsvp holds a fixed RsvpStatus; EditableRsvp holds a
 * RsvpChoice plus a free-text note and can travel in a Parcel. Both subclasses redeclare userId
 * and userName next to the base copies, set from the same constructor arguments, and override the
 * getters so that equals, hashCode and toString read their own fields. copy$default builds a new
 * EditableRsvp from an existing one, field by field, under a bit mask.
 */
package app.rsvp2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import hashcode.HashCodeUtils;
import hashing.HashUtils;


public abstract class RsvpItem {
    public final int userId;
    public final String userName;

    /**
     * Both base fields are set from the subclass constructor's arguments, so they match the
     * subclass fields of the same name.
     */
    public RsvpItem(int userId2, String userName2) {
        this.userId = userId2;
        this.userName = userName2;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public static final class NotEditableRsvp extends RsvpItem {
        public final RsvpStatus rsvp;
        public final int userId;
        public final String userName;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotEditableRsvp)) {
                return false;
            }
            NotEditableRsvp other = (NotEditableRsvp) obj;
            // Items are equal when rsvp is the same instance and userId and userName match by
            // value.
            return this.rsvp == other.rsvp && getUserId() == other.getUserId() && Intrinsics.areEqual((Object) getUserName(), (Object) other.getUserName());
        }

        @Override
        public final int getUserId() {
            return this.userId;
        }

        @Override
        public final String getUserName() {
            return this.userName;
        }

        @Override
        public final int hashCode() {
            // Starts from rsvp's hash times 31, folds in userId through HashCodeUtils.accumulate,
            // then adds userName's hash; these are the same three fields that decide equals.
            int result = this.rsvp.hashCode() * 31;
            int partial = HashCodeUtils.accumulate(getUserId(), result, 31);
            return getUserName().hashCode() + partial;
        }

        @Override
        public final String toString() {
            return new StringBuilder("NotEditable(rsvp=").append(this.rsvp).append(", userId=").append(getUserId()).append(", userName=").append(getUserName()).append(')').toString();
        }

        public NotEditableRsvp(RsvpStatus rsvpStatus, int i, String str) {
            super(i, str);
            Intrinsics.checkNotNullParameter(rsvpStatus, "rsvp");
            Intrinsics.checkNotNullParameter(str, "userName");
            this.rsvp = rsvpStatus;
            this.userId = i;
            this.userName = str;
        }
    }

    public static final class EditableRsvp extends RsvpItem implements Parcelable {
        /**
         * Rebuilds items written by writeToParcel; Android looks up this static field by the name
         * CREATOR.
         */
        public static final Parcelable.Creator<EditableRsvp> CREATOR = new EditableRsvpCreator();
        public final String note;
        public final RsvpChoice rsvp;
        public final int userId;
        public final String userName;
        /**
         * Derived from note in the constructor; it is neither written to a Parcel nor compared in
         * equals.
         */
        public final boolean hasNote;

        @Override
        public final int describeContents() {
            return 0;
        }

        // Fields whose bit is not set in mask fall back to 0 / null for userId and userName.
        public static EditableRsvp copy$default(EditableRsvp item, RsvpChoice rsvpChoice, String str, int mask) {
            // For example, mask 15 copies rsvp, note, userId and userName from item, while mask 13
            // keeps the passed note and takes the rest from item. Without bit 8 the null userName
            // fails the check below and the call throws, so bit 8 must be set; likewise bit 2 must
            // be set when str is null.
            if ((mask & 1) != 0) {
                rsvpChoice = item.rsvp;
            }
            if ((mask & 2) != 0) {
                str = item.note;
            }
            int copiedUserId = (mask & 4) != 0 ? item.getUserId() : 0;
            String copiedUserName;
            if ((mask & 8) != 0) {
                copiedUserName = item.getUserName();
            } else {
                copiedUserName = null;
            }
            Intrinsics.checkNotNullParameter(rsvpChoice, "rsvp");
            Intrinsics.checkNotNullParameter(str, "note");
            Intrinsics.checkNotNullParameter(copiedUserName, "userName");
            return new EditableRsvp(rsvpChoice, str, copiedUserId, copiedUserName);
        }

        /** copy$default under the name its decompiled callers use (RsvpScreensKt). */
        public static EditableRsvp copy(EditableRsvp item, RsvpChoice rsvpChoice, String str, int mask) {
            return copy$default(item, rsvpChoice, str, mask);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditableRsvp)) {
                return false;
            }
            EditableRsvp other = (EditableRsvp) obj;
            // Compares rsvp by identity and note, userId and userName by value; hasNote follows
            // from note, so it needs no check.
            return this.rsvp == other.rsvp && Intrinsics.areEqual((Object) this.note, (Object) other.note) && getUserId() == other.getUserId() && Intrinsics.areEqual((Object) getUserName(), (Object) other.getUserName());
        }

        @Override
        public final int getUserId() {
            return this.userId;
        }

        @Override
        public final String getUserName() {
            return this.userName;
        }

        @Override
        public final int hashCode() {
            int result = this.rsvp.hashCode() * 31;
            // Same scheme as NotEditableRsvp, with note folded in through HashUtils.accumulate
            // between rsvp and userId.
            int withNote = HashUtils.accumulate(this.note, result, 31);
            int partial = HashCodeUtils.accumulate(getUserId(), withNote, 31);
            return getUserName().hashCode() + partial;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Editable(rsvp=").append(this.rsvp).append(", note=").append(this.note).append(", userId=").append(getUserId()).append(", userName=").append(getUserName()).append(')').toString();
        }

        public EditableRsvp(RsvpChoice rsvpChoice, String str, int i, String name) {
            super(i, name);
            Intrinsics.checkNotNullParameter(rsvpChoice, "rsvp");
            Intrinsics.checkNotNullParameter(str, "note");
            Intrinsics.checkNotNullParameter(name, "userName");
            this.rsvp = rsvpChoice;
            this.note = str;
            this.userId = i;
            this.userName = name;
            // isBlank is true for an empty or whitespace-only note, so "" and "  " both give
            // hasNote false.
            this.hasNote = !kotlin.text.StringsKt.isBlank(str);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Parcel parcel2 = parcel;
            Intrinsics.checkNotNullParameter(parcel2, "out");
            // Writes rsvp by enum name, then note, userId and userName; createFromParcel must read
            // in exactly this order.
            parcel2.writeString(this.rsvp.name());
            parcel2.writeString(this.note);
            parcel2.writeInt(this.userId);
            parcel2.writeString(this.userName);
        }

        public static final class EditableRsvpCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow the write order.
                // valueOf throws IllegalArgumentException for a name RsvpChoice lacks.
                return new EditableRsvp(RsvpChoice.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new EditableRsvp[i];
            }
        }
    }
}
