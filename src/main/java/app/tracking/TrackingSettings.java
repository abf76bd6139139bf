/*
 * Mutable pair of flags, both false at first; DEFAULT is one shared instance.
 */
package app.tracking;

public final class TrackingSettings implements TrackingContract {
    public static final TrackingSettings DEFAULT = new TrackingSettings();
    public boolean enabled = false;
    public boolean sendingEnabled = false;
}
