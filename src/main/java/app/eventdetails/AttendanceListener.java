/*
 * Callback invoked with the event and the attendance when an attendance row is tapped.
 */
package app.eventdetails;

import androidx.annotation.NonNull;

import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.HydratedEvent;

public interface AttendanceListener {

    void onAttendanceSelected(@NonNull HydratedEvent event, @NonNull Attendance attendance);
}
