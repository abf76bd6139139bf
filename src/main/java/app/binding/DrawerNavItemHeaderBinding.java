/*
 * Wraps a drawer header row whose whole layout is a single TextView; inflate builds it from the
 * layout without attaching it, and that text view is the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrolin.mobile.client.R;

public final class DrawerNavItemHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DrawerNavItemHeaderBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attach makes the returned view the inflated TextView itself rather than
    // the parent; the caller adds it.
    View root = inflater.inflate(R.layout.drawer_nav_item_header, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // This cast fails with ClassCastException if the layout's root is not a TextView.
    TextView textView = (TextView) root;

    return new DrawerNavItemHeaderBinding(textView);
  }
}
