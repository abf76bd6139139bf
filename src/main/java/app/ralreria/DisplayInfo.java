package app.ralreria;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * A concrete implementation of the {@link DisplayInfoProvider} interface
 * that holds the application context and its display metrics.
 */
public final class DisplayInfo implements DisplayInfoProvider {
  public final Context context;
  public final DisplayMetrics metrics;

  /**
   * Both values are stored as given, without copying or null checks.
   */
  public DisplayInfo(Application context, DisplayMetrics metrics) {
    this.context = context;
    this.metrics = metrics;
  }
}
