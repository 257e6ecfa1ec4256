/*
 * Maps DialogType ids to dialog stations for CopyProgressActivity's dialog manager. CONFIRM_CANCEL
 * gets a stop confirmation that works on stateHolder, and ERROR_RESULT gets the error dialog.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import unnamed.DialogStation;
import unnamed.StationFactory;

final class DialogStationFactory implements StationFactory {
  final CopyProgressActivity activity;
  DialogStationFactory(CopyProgressActivity activity) {
    this.activity = activity;
  }
  @Override
  public final DialogStation newStation(int id) {
    switch (DialogType.fromCode(id)) {
    case CONFIRM_CANCEL:
      return new StopConfirmDialog(activity.stateHolder);
    case ERROR_RESULT:
      return new ErrorResultDialog(activity);
    case Default:
      break;
    }
    // Default, and every unknown id (which fromCode turns into Default), yields no station.
    return null;
  }
}
