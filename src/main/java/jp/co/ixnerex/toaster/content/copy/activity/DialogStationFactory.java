package jp.co.ixnerex.toaster.content.copy.activity;

import unnamed.DialogStation;
import unnamed.StationFactory;

final class DialogStationFactory implements StationFactory {
  final CopyProgressActivity outer;
  DialogStationFactory(CopyProgressActivity outer) {
    this.outer = outer;
  }
  @Override
  public final DialogStation newStation(int id) {
    // Unknown ids map to Default, which has no station and returns null.
    switch (DialogType.fromCode(id)) {
    case CONFIRM_CANCEL:
      return new StopConfirmDialog(outer.stateHolder);
    case ERROR_RESULT:
      return new ErrorResultDialog(outer);
    case Default:
      break;
    }
    return null;
  }
}
