package app.ralreria;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Helper class that retrieves the root views managed by the window manager
 * for the current process.
 */
public final class WindowRoots {
  /**
   * Retrieves all root views managed by the local window manager.
   *
   * @return a List of all visible root views managed by the current window
   *     manager. This List will be sorted by ascending Z value.
   * @throws UnsupportedOperationException if retrieving the window roots
   *     failed.
   */
  public static List<View> getRootViews() {
    try {
      // WindowManagerGlobal is a hidden platform class, so it is reached by reflection. Any lookup
      // failure becomes UnsupportedOperationException below.
      Object windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal")
          .getMethod("getInstance")
          .invoke(null);
      Field rootsField = windowManagerGlobal.getClass().getDeclaredField("mViews");
      // mViews is private. Without this, get() throws IllegalAccessException.
      rootsField.setAccessible(true);

      @SuppressWarnings("unchecked")
      ArrayList<View> roots = (ArrayList<View>) rootsField.get(windowManagerGlobal);
      if (roots == null) {
        throw new UnsupportedOperationException(
          "Retrieved null roots for screenshot capture.");
      }

      // Collect only the visible roots.
      ArrayList<View> visibleRoots = new ArrayList<>();
      for (View root : roots) {
        if (root.isShown()) {
          visibleRoots.add(root);
        }
      }

      View[] rootsArray = visibleRoots.toArray(new View[0]);

      // Sort by Z so that lower windows come first.
      Arrays.sort(rootsArray, new Comparator() {
        @Override
        public final int compare(Object object, Object object2) {
          return Float.compare(
              ((View) object).getZ(),
              ((View) object2).getZ());
        }
      });
      // The list is fixed-size and backed by the array, so add or remove throws. It is empty when
      // no root is shown.
      return Arrays.asList(rootsArray);
    } catch (
      ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException |
      InvocationTargetException | SecurityException ex) {
      throw new UnsupportedOperationException(
          "Failed to retrieve view roots from window manager", ex);
    }
  }
}
