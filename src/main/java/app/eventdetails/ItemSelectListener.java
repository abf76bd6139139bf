/*
 * Single-method callback that receives a RosterFragment through onItemSelected.
 */
package app.eventdetails;

public interface ItemSelectListener {
    void onItemSelected(RosterFragment shortUser);
}
