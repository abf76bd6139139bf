// Stand-in for the Firebase app initialisation that App.onCreate runs (app.measure; its code is not
// in the repository and Firebase cannot be had): only what App calls; it sets nothing up.
package app.measure;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static void init() {
    }
}
