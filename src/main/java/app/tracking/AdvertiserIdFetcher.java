/*
 * Looks up the device's advertising ID when the manager is enabled, trying the Play services
 * lookup first and the manager's AndroidX lookup second whenever the first gives no ID. Failures
 * that mean the library or service is missing or unreachable are logged and end in a null ID. An
 * IllegalStateException, any other Error and unrecognised runtime exceptions are rethrown to
 * whoever runs call().
 */
package app.tracking;

import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.concurrent.Callable;

import ads.AdvertisingIdLookup;

/**
 * Wrap fetchAdvertiserId in a callable so it's easy to run in a thread.
 */
public final class AdvertiserIdFetcher implements Callable<String> {

  public final AdvertiserIdManager manager;

  public AdvertiserIdFetcher(AdvertiserIdManager advertiserIdManager) {
    this.manager = advertiserIdManager;
  }

  @Override
  public final String call() {
    // A disabled manager returns null at once, so neither lookup runs, not even the fallback
    // below.
    if (!manager.enabled) {
      return null;
    }
    String advertisingId = null;

    try {
      advertisingId = AdvertisingIdLookup.lookup(manager.context).id;
    }
    catch (IOException ioe) {
      Log.w("HeapAdvertiserIdManager",
          "Couldn't capture Advertiser ID. Connection to Google Play services failed.", ioe);
    }
    catch (IllegalStateException ise) {
      Log.w("HeapAdvertiserIdManager",
          "Couldn't capture Advertiser ID. Method called on the main thread.", ise);
      throw ise;
    }
    catch (NoClassDefFoundError nce) {
      Log.i("HeapAdvertiserIdManager", "Play services advertising library not found.");
    }
    catch (Error e) {
      // NoClassDefFoundError is handled above because it is a subclass of Error; every other Error
      // propagates and never reaches the Throwable branch.
      throw e;
    }
    catch (Throwable t) {
      boolean isRecoverable = false;
      try {
        if (false) {
          throw (ClassNotFoundException) null;
        }
        // Reading a static member forces the class to load.
        int loadCheck = GooglePlayServicesRepairableException.a;
        isRecoverable = GooglePlayServicesRepairableException.class.isAssignableFrom(t.getClass());
      }
      catch (ClassNotFoundException cnfe) {
      }

      // A repairable Play services failure is logged like a lost connection, and control falls
      // through to the AndroidX fallback.
      if (isRecoverable) {
        Log.w("HeapAdvertiserIdManager",
            "Couldn't capture Advertiser ID. Connection to Google Play services failed.", t);
      }
      else {
        boolean isUnrecoverable = false;
        try {
          if (false) {
            throw (ClassNotFoundException) null;
          }
          int loadCheck = GooglePlayServicesNotAvailableException.d;
          isUnrecoverable = GooglePlayServicesNotAvailableException.class.isAssignableFrom(t
              .getClass());
        }
        catch (ClassNotFoundException cnfe) {
        }

        if (isUnrecoverable) {
          Log.i("HeapAdvertiserIdManager",
              "Couldn't capture Advertiser ID. Google Play not installed on device.");
        }
        else if ((t instanceof RuntimeException)) {
          // Only unrecognised unchecked exceptions escape; an unrecognised checked Throwable is
          // dropped without a log, and the fallback still runs.
          throw ((RuntimeException) t);
        }
      }
    }

    // Every path that did not rethrow arrives here, including the IOException and missing-library
    // cases, so a null ID always gets one AndroidX attempt, which may itself return null.
    if (advertisingId == null) {
      advertisingId = manager.fetchAdvertiserId();
    }
    Log.d("HeapAdvertiserIdManager", "Advertiser ID is: " + advertisingId);
    return advertisingId;
  }
}
