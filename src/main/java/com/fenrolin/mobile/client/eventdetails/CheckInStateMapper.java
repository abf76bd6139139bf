/*
 * Maps an attendance list to a CheckInViewModel.AttendanceState as a one-argument function.
 * INSTANCE is a shared instance with no state.
 */
package com.fenrolin.mobile.client.eventdetails;

import java.util.List;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInStateMapper extends Lambda implements Function1 {

    public static final CheckInStateMapper INSTANCE = new CheckInStateMapper();

    public CheckInStateMapper() {
        super(1);
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here instead of producing a state that holds no list.
        Intrinsics.checkNotNullExpressionValue(list, "attendanceList");
        return new CheckInViewModel.AttendanceState(list);
    }
}
