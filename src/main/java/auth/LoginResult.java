/*
 * Models the outcome of a login as one of three cases. Success and Idle carry no data and are used
 * through their shared instances. Error carries an optional numeric code and an optional message
 * and compares by value.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginResult {

	public static final class Success extends LoginResult {
		/**
		 * This class does not override equals, so comparison is by identity and callers should use
		 * this instance.
		 */
		public static final Success instance = new Success();
	}

	public static final class Error extends LoginResult {
		public final Integer errorCode;
		public final String errorMessage;

		public Error(Integer errorCode, String errorMessage) {
			this.errorCode = errorCode;
			this.errorMessage = errorMessage;
		}

		@Override
		public String toString() {
			return new StringBuilder("Error(errorCode=").append(this.errorCode).append(", errorMessage=")
					.append(this.errorMessage).append(')').toString();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Error)) {
				return false;
			}
			Error otherError = (Error) other;
			// Both fields may be null, and areEqual treats two nulls as equal.
			if (!Intrinsics.areEqual(this.errorCode, otherError.errorCode)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.errorMessage, otherError.errorMessage)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			Integer num = this.errorCode;
			int i = 0;
			// The hash is the code's hash times 31 plus the message's hash, with null counted as
			// 0. For example, code 3 with no message gives 93.
			int result = (num == null ? 0 : num.hashCode()) * 31;
			String str = this.errorMessage;
			if (str != null) {
				i = str.hashCode();
			}
			return result + i;
		}
	}

	public static final class Idle extends LoginResult {
		public static final Idle instance = new Idle();
	}
}
