// Stand-in for the Firebase Performance start-up trace log that App.onCreate writes to (its code is
// not in the repository and its service cannot be had): only what App calls; it records nowhere.
package trace;

public final class TraceLog {
    private TraceLog() {
    }

    public static void record(String message) {
    }
}
