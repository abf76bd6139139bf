package app.api;

/**
 * Read and write access to whether Chucker request inspection is on.
 */
public interface ChuckerSettings {
    void setEnabled(boolean enabled);
    boolean isEnabled();
}
