/*
 * Receives the broadcasts that AlarmIndicatorsManager schedules. It shows a coloured notification
 * with the message they carry, then tells each registered listener which alarm stage fired for
 * which order.
 */
package com.dorbetix.android.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorbetix.android.R;
import com.dorbetix.android.utils.NotificationUtils;
import com.dorbetix.android.utils.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class AlarmIndicatorBroadcastReceiver extends BroadcastReceiver {

  private static final String ALARM_INDICATOR_CHANGE_CHANEL_ID = "alarm_indicator";

  /**
   * Static, so registrations outlive receiver instances; a listener stays referenced until
   * removeListener is called.
   */
  private static List<AlarmIndicatorListener> listeners = new ArrayList<>();

  public static void addListener(final AlarmIndicatorListener listener) {
    listeners.add(listener);
  }

  public static void removeListener(final AlarmIndicatorListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    final Bundle extras = intent.getExtras();
    final String message = extras.getString("message", "");
    final String alarmOrderGuid = extras.getString("alarm_order_guid", "");
    // -1 marks a missing stage and is passed on unchanged to the colour lookup and the listeners.
    final int alarmWhich = extras.getInt("alarm_which", -1);
    // The colour comes from the stage ordinal; for example, 1 (SECOND) gives yellow.
    NotificationUtils.showNotification(
        context,
        R.string.alert_indicator,
        message,
        Constants.ALERT_TIMED_INDICATOR_NOTIFICATION_ID,
        ALARM_INDICATOR_CHANGE_CHANEL_ID,
        R.string.alert_indicator,
        null,
        R.drawable.alarm,
        AlarmIndicatorsManager.getColorOfAlarm(alarmWhich));
    // Listeners are called in registration order, after the notification is posted.
    for (final AlarmIndicatorListener listener : listeners) {
      listener.onAlarm(alarmWhich, alarmOrderGuid);
    }
  }

  public interface AlarmIndicatorListener {
    void onAlarm(int which, String alarmOrderGuid);
  }

}
