/*
 * Click handler bound to one adapter row. On click it takes the HelpLink at that row's index in
 * the adapter's help list and hands it to the adapter's category callback.
 */
package app.drawer;

import android.view.View;

import com.briravik.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

public final class HelpLinkClickListener implements View.OnClickListener {
    public final HelpAdapter adapter;
    public final int position;

    public HelpLinkClickListener(HelpAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        HelpAdapter helpAdapter = adapter;
        Intrinsics.checkNotNullParameter(helpAdapter, "this$0");
        // The position is fixed at construction, so an index at or past the array's length throws
        // on click.
        HelpLink category = helpAdapter.getHelpList()[position];
        helpAdapter.getOnCategoryClick().invoke(category);
    }
}
