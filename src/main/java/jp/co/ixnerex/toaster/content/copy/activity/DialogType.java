/*
 * Names the progress dialogs, and each id is the constant's ordinal: Default 0, CONFIRM_CANCEL 1,
 * ERROR_RESULT 2. fromCode falls back to Default for unknown ids. Reordering the constants changes
 * every id.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.app.Activity;

import unnamed.IdentifiedItem;
import unnamed.ItemLookup;

/** type of dialog. */
enum DialogType implements IdentifiedItem {
  Default,
  CONFIRM_CANCEL,
  ERROR_RESULT;
  
  static DialogType fromCode(int id) {
    return (DialogType)ItemLookup.findById(DialogType.values(), id, Default);
  }
  @Override
  public final int id() { return ordinal(); }
  public final void showOn(Activity activity) {activity.showDialog(ordinal());}
}
