/*
 * Nests the SDK, app and device maps under their own keys beside two fixed platform entries, and
 * also keeps each of the three maps in a field.
 */
package app.tracking;

import java.util.HashMap;
import java.util.Map;

/**
 * Groups the SDK, app and device metadata into one nested map.
 */
public final class MetadataMap extends HashMap<String, Object>
{
  public MetadataMap(
      SdkMetadata sdkMetadata, AppMetadata appMetadata, DeviceMetadata deviceMetadata)
  {
    this.sdkMetadata = sdkMetadata;
    this.appMetadata = appMetadata;
    this.deviceMetadata = deviceMetadata;

    // The fields and the map values refer to the same map objects, so a later change to one of
    // them shows through both.
    put("source", "android");
    put("device_type", "android");
    put("sdk_metadata", sdkMetadata);
    put("app_metadata", appMetadata);
    put("device_metadata", deviceMetadata);
  }

  public final Map sdkMetadata;
  public final Map appMetadata;
  public final Map deviceMetadata;
}
