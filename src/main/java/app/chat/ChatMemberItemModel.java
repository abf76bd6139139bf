/*
 * Holds one chat member row for a data-bound list: seven immutable values from the constructor
 * plus a mutable selected flag. Equality, hashing and text form cover only the seven constructor
 * values.
 */
package app.chat;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMemberItemModel extends BaseObservable {

    public final int id;

    public final String fullName;

    public final String firstName;

    public final String lastName;

    public final String avatar;

    public final String userType;

    public final String subTitle;

    /**
     * Not part of equals, hashCode or toString, so two models that differ only in selection
     * compare equal. Toggling it never changes a model's hash.
     */
    public boolean selected;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChatMemberItemModel)) {
            return false;
        } else {
            ChatMemberItemModel other = (ChatMemberItemModel) o;
            // Compares the int id first, then each string with null-tolerant areEqual, stopping at
            // the first mismatch.
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userType, other.userType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subTitle, other.subTitle);
            }
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id);
        // Mixes the values with factor 31 in constructor order. avatar and subTitle may be null
        // and count as 0. fullName, firstName, lastName and userType are dereferenced here, so a
        // null in any of them throws NullPointerException.
        result = (result * 31 + this.fullName.hashCode()) * 31;
        return (((((result + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31 + this.userType.hashCode()) * 31 + (this.subTitle == null ? 0 : this.subTitle.hashCode()));
    }

    public String toString() {
        return "ChatMemberItemModel(id=" + this.id + ", fullName=" + this.fullName + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", avatar=" + this.avatar + ", userType=" + this.userType + ", subTitle=" + this.subTitle + ')';
    }

    public ChatMemberItemModel(int id, String fullName, String firstName, String lastName, String avatar, String userType, String subTitle) {
        super();
        this.id = id;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.userType = userType;
        this.subTitle = subTitle;
    }
}
