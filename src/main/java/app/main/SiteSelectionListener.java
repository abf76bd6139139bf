/*
 * Callback interface taking an int and a String for a site.
 */
package app.main;

public interface SiteSelectionListener {
    void onSiteSelected(int i, String str);
}
