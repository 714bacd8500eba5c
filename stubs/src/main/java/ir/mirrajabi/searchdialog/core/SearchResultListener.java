// Stand-in for the ir.mirrajabi searchdialog library (not served by any registry): called when a row is tapped.
package ir.mirrajabi.searchdialog.core;

public interface SearchResultListener<T> {
    /** position is the row's index in the list as currently filtered, not in the list given to the dialog. */
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
