/*
 * Single-method listener; ErrorHandler implements it for the music list rows.
 */
package app.ui;

/** Receives the position of a tapped list row. */
public interface OnItemSelectListener {
    void onItemSelected(int position);
}
