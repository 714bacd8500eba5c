// Stand-in for the ir.mirrajabi searchdialog library (not served by any registry): an item the search dialog lists.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
