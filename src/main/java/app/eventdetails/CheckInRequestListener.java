/*
 * Callback that receives a check-in toggle request together with the event it belongs to.
 */
package app.eventdetails;

import androidx.annotation.NonNull;

import com.fenrolin.mobile.data.api.dto.CheckInRequest;
import com.fenrolin.mobile.data.model.HydratedEvent;

public interface CheckInRequestListener {

    void onCheckInRequested(@NonNull HydratedEvent event, @NonNull CheckInRequest request);
}
