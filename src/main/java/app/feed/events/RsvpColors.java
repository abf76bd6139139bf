/*
 * Maps each RsvpResponse to a color resource id: green for going, red for declined or absent,
 * orange for maybe, black for no answer.
 */
package app.feed.events;

import com.fenrolin.common.ui.R;
import com.fenrolin.mobile.data.api.response.RsvpResponse;

import ii.h_2;

import vi.i_2;

public final class RsvpColors {
    public static final int rsvpColor(RsvpResponse rsvpResponse) {
        int n;
        i_2.f(rsvpResponse, "<this>");
        switch (rsvpResponse) {
            case GOING: {
                n = R.color.green;
                break;
            }
            case NOT_ATTENDING: 
            case DID_NOT_ATTEND: {
                // Red and black come from the data module's resources, while green and orange come
                // from the common UI ones.
                n = com.fenrolin.mobile.data.R.color.red;
                break;
            }
            case MAYBE_ATTENDING: {
                n = R.color.orange;
                break;
            }
            case UNANSWERED: 
            case NO_RESPONSE: {
                n = com.fenrolin.mobile.data.R.color.black;
                break;
            }
            // Any constant not listed above throws rather than returning a color.
            default: {
                throw new h_2();
            }
        }
        return n;
    }
}
