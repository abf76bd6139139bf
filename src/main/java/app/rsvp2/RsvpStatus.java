/*
 * Attendance status for past RSVPs, with each constant tied to the string resource that labels it;
 * callers read that id through getLabelRes.
 */
package app.rsvp2;

import com.fenrolin.mobile.client.R;

public enum RsvpStatus {

	Attending(R.string.rsvp_feed_past_attendance_yes),
	NotAttending(R.string.rsvp_feed_past_attendance_no),
	MaybeAttending(R.string.rsvp_feed_past_attendance_maybe),
	NoResponse(R.string.rsvp_feed_past_attendance_no_response);
	private final int labelRes;

	RsvpStatus(int labelRes) {
		this.labelRes = labelRes;
	}

	public final int getLabelRes() {
		return labelRes;
	}
}
