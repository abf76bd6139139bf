/*
 * Holds the application context and enabled flag that the fetcher reads, and performs the AndroidX
 * advertising ID lookup the fetcher falls back to. The lookup checks for a provider, then blocks
 * on the returned future, and returns null if the library is missing, no provider exists or the
 * future fails.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles Advertiser ID collection.
 */
public final class AdvertiserIdManager {
  public final Context context;
  public final boolean enabled;

  public AdvertiserIdManager(Application context, boolean enabled) {
    this.context = context;
    this.enabled = enabled;
  }

  public final String fetchAdvertiserId() {
    boolean providerAvailable;
    try {
      // If the AndroidX library is absent, this first reference throws NoClassDefFoundError, which
      // becomes a null result instead of a crash.
      providerAvailable = AdvertisingIdClient.isAdvertisingIdProviderAvailable(context);
    } catch (NoClassDefFoundError e) {
      Log.i("HeapAdvertiserIdManager", "AndroidX advertising library not found.");
      return null;
    }

    if (!providerAvailable) {
      Log.i("HeapAdvertiserIdManager",
          "Couldn't capture Advertiser ID. No Advertising ID providers found.");
      return null;
    }

    try {
      ListenableFuture<AdvertisingIdInfo> future = AdvertisingIdClient.getAdvertisingIdInfo(context);

      // Blocks the calling thread for at most 10 seconds; a timeout, cancellation, interruption or
      // failed lookup all log the same warning and return null.
      AdvertisingIdInfo advertisingIdInfo = future.get(10, TimeUnit.SECONDS);

      return advertisingIdInfo.getId();
    } catch (CancellationException | ExecutionException |
                 InterruptedException | TimeoutException e) {
      Log.w("HeapAdvertiserIdManager",
          "Couldn't capture Advertiser ID. Future timed out.",
          e);
      return null;
    }
  }
}
