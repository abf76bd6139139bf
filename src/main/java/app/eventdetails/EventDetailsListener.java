/*
 * Single-method contract that receives a CheckInFragment through inject.
 */
package app.eventdetails;

import androidx.annotation.NonNull;

import com.fenrolin.mobile.client.eventdetails.CheckInFragment;

public interface EventDetailsListener {

    void inject(@NonNull CheckInFragment fragment);
}
