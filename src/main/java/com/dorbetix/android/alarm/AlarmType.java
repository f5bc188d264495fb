/*
 * Alarm stages; their ordinals go into alarm extras and request codes, so order matters.
 */
package com.dorbetix.android.alarm;

public enum AlarmType {
  FIRST,
  SECOND,
  THIRD,
  LAST,
  TYPE_AFTER_DELIVERY,
  TIMED_NOT_IN_RANGE_YET
}
