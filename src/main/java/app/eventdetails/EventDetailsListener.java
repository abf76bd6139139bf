package app.eventdetails;

import androidx.annotation.NonNull;

import com.fenrolin.mobile.client.eventdetails.CheckInFragment;

/**
 * Callback taking a CheckInFragment whose event details were selected.
 */
public interface EventDetailsListener {

    void onEventDetailsSelected(@NonNull CheckInFragment fragment);
}
