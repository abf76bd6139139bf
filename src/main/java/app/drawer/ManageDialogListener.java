/*
 * Callbacks a dialog uses to report dismissal and open a link.
 */
package app.drawer;

public interface ManageDialogListener {
    void onDismiss();

    void openLink(String link, String iname);
}
