/*
 * Forwards a tap on an attendance row to the adapter's attendanceListener, with the adapter's
 * event and the attendance at the stored position. It does nothing while either the event or the
 * listener is null.
 */
package app.eventdetails;

import android.view.View;

import com.fenrolin.mobile.data.model.Attendance;
import com.fenrolin.mobile.data.model.HydratedEvent;

/**
 * Click listener on attendance items.
 */

public final class AttendanceClickListener implements View.OnClickListener {
     public final CheckInAdapter adapter;
     /**
      * Fixed at bind time and read against attendances at tap time; ArrayList.get throws if the
      * list has since shrunk below it.
      */
     public final int position;
    public AttendanceClickListener(CheckInAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CheckInAdapter adapter = this.adapter;
                HydratedEvent event = adapter.event;
                if (event != null) {
                    AttendanceListener attendanceListener = adapter.attendanceListener;
                    if (attendanceListener != null) {
                        attendanceListener.onAttendanceSelected(event, (Attendance) adapter.attendances.get(position));
                    }
                }
    }

}
