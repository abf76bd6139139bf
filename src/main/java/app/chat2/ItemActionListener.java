/*
 * Callback contract: a dismiss signal and a click at an int position.
 */
package app.chat2;

public interface ItemActionListener {
    void onDismiss();

    void onItemClick(int position);
}
