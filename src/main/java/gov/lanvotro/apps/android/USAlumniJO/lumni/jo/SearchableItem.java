/*
 * Pairs a display title with a string id so items can be listed and filtered in a search dialog
 * through the library's Searchable interface; setters return this for chaining.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo;

import ir.mirrajabi.searchdialog.core.Searchable;

public class SearchableItem implements Searchable {
  private String id;
  private String title;

  public SearchableItem(String title, String id) {
    this.title = title;
    this.id = id;
  }

  public SearchableItem setTitle(String title) {
    this.title = title;
    return this;
  }

  public SearchableItem setId(int id) {
    try {
      this.id = String.valueOf(id);
    } catch (Exception ignored) {
      this.id = "";
    }
    return this;
  }

  public SearchableItem setId(String id) {
    this.id = id;
    return this;
  }

  @Override
  public String getTitle() {
    // Never returns null: a missing title becomes empty and others are trimmed.
    return title != null ? title.trim() : "";
  }

  public String getId() {
    return id;
  }
}
