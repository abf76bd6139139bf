package com.briravik.android.internal;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * The analytics SDK's instrumentation hooks that its build step wove into the bindings, which the
 * bundled copy lacks; written from those callers. The instrument_ and suppress_ hooks perform the
 * call they replaced; autocaptured clicks are dropped (only tracked events are recorded, in q_2).
 */
public final class HeapInternal {
    public static void capture_android_view_View_OnClickListener_onClick(View view) {
    }

    public static void capture_android_content_DialogInterface_OnClickListener_onClick(DialogInterface dialog, int which) {
    }

    public static void capture_android_widget_RadioGroup_OnCheckedChangeListener_onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public static void suppress_android_widget_TextView_setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    public static void instrument_android_widget_CompoundButton_setChecked(CompoundButton button, boolean checked) {
        button.setChecked(checked);
    }

    public static void instrument_android_widget_RadioGroup_check(RadioGroup group, int id) {
        group.check(id);
    }

    public static void instrument_android_widget_RadioGroup_setOnCheckedChangeListener(RadioGroup group, RadioGroup.OnCheckedChangeListener listener) {
        group.setOnCheckedChangeListener(listener);
    }
}
