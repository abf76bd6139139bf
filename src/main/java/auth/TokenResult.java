/*
 * Models the outcome of fetching a token. Success holds a non-null token key, and Error holds an
 * optional numeric code and message. Both cases compare and hash by value, so results with the
 * same data are interchangeable, for example in a state flow that skips repeated values.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public abstract class TokenResult {

	public static final class Success extends TokenResult {
		public final String tokenKey;

		public Success(String tokenKey) {
			super();
			// A null key is rejected here with an exception, which is why hashCode can call
			// tokenKey.hashCode without a null guard.
			Intrinsics.checkNotNullParameter(tokenKey, "tokenKey");
			this.tokenKey = tokenKey;
		}

		@Override
		public String toString() {
			return new StringBuilder("Success(tokenKey=").append(this.tokenKey).append(')').toString();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Success)) {
				return false;
			}
			// Success values are equal exactly when their token keys are equal strings.
			if (!Intrinsics.areEqual(this.tokenKey, ((Success) other).tokenKey)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.tokenKey.hashCode();
		}
	}

	public static final class Error extends TokenResult {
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
			// Both fields may be null, and areEqual treats two nulls as equal, so two errors with
			// no code and no message are equal.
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
			// 0. For example, code 5 with no message gives 155, and no code with no message gives
			// 0.
			int result = (num == null ? 0 : num.hashCode()) * 31;
			String str = this.errorMessage;
			if (str != null) {
				i = str.hashCode();
			}
			return result + i;
		}
	}
}
