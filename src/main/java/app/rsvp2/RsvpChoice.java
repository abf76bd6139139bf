/*
 * An RSVP answer, with None for no answer yet; RsvpOptions offers buttons only for Yes, Maybe and
 * No.
 */
package app.rsvp2;

public enum RsvpChoice {

	None,
	Yes,
	Maybe,
	No
	;
}
