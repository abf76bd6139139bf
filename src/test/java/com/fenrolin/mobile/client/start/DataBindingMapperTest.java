/*
 * Inflates item_bracket_title through DataBindingUtil and checks that the data binding mapper
 * hands back HeaderTextBindingImpl for that layout.
 */
package com.fenrolin.mobile.client.start;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import app.binding.HeaderTextBindingImpl;
import com.fenrolin.mobile.client.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil come back as their binding classes (the screens' start). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DataBindingMapperTest {

    @Test
    public void inflateGivesTheLayoutsBindingImpl() {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // The FrameLayout gives the inflater a parent to resolve layout parameters against, while
        // false keeps the inflated view unattached to it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bracket_title,
                new FrameLayout(context), false);
        assertTrue(binding instanceof HeaderTextBindingImpl);
    }
}
