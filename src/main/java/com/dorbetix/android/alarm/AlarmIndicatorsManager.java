/*
 * Schedules, cancels and colours reminder alarms for timed delivery orders through the system
 * AlarmManager. Orders are read from the default Realm. Each order gets either four alarms, at 60,
 * 30, 15 and 0 minutes before its delivery end, or one alarm at its delivery start. Each alarm is
 * a broadcast PendingIntent to AlarmIndicatorBroadcastReceiver carrying a message, the alarm
 * type's ordinal and the order guid. Request codes come from the order id and alarm type, so
 * setting and cancelling rebuild the same PendingIntent to address one alarm. Static helpers work
 * out an order's current stage against its delivery end and map stages to the colours the receiver
 * uses.
 */
package com.dorbetix.android.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.NotificationUtils;
import com.dorbetix.android.utils.OrderUtils;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmIndicatorsManager {

  /**
   * Used to fetch the alarm service, build the broadcast intents and clear notifications.
   */
  private final Context context;

  public AlarmIndicatorsManager(final Context context) {
    this.context = context;
  }

  /**
   * Reschedules alarms for every timed order loaded for today on the given route. Realm results
   * can only be iterated while the instance is open, which is why the loop sits inside the try and
   * the close in finally.
   */
  public void setAlarmIndicatorsForTodaysOrders(final String routeOrderAlphabet) {
    LogWrapper.logDebug("Trying to create alarm indicators for today's orders");

    final Realm realm = Realm.getDefaultInstance();
    try {
      final OrderRepository orderRepository = new OrderRepository(realm);
      final RealmResults<Order> todayTimedOrders =
           orderRepository.loadTodayTimedOrdersByRoute(routeOrderAlphabet);
      OrderUtils.logOrders(todayTimedOrders, "Setting alarm indicators for ids");

      for (final Order order : todayTimedOrders) {
        setOrderAlarmIndicators(order);
      }
    } finally {
      realm.close();
    }
  }

  /**
   * Cancels alarms only when the transaction has an order and that order has a timed delivery end;
   * otherwise it returns without touching any alarm.
   */
  public void tryToCancelTimedOrderInTransaction(final DeliveryTransaction deliveryTransaction) {
    if (deliveryTransaction.getOrder() == null) return;
    if (!deliveryTransaction.getOrder().hasTimedDeliveryEnd()) return;

    LogWrapper.logDebug("Cancelling timers for a timed order: "
        + deliveryTransaction.getOrder().realmGet$orderId());
    cancelOrderAlarmIndicators(deliveryTransaction.getOrder());
  }

  /**
   * Cancels pending alarms for all of today's timed orders, not just one route. Only after the
   * Realm is closed does it clear notifications already shown.
   */
  public void removeAllNotificationsCreatedToday() {
    LogWrapper.logDebug("Removing all notifications created today");

    final Realm realm = Realm.getDefaultInstance();
    try {
      final OrderRepository orderRepository = new OrderRepository(realm);
      final RealmResults<Order> todayTimedOrders = orderRepository.loadAllTodayTimedOrders();
      for (final Order order : todayTimedOrders) {
        cancelOrderAlarmIndicators(order);
      }
    } finally {
      realm.close();
    }
    NotificationUtils.destroyNotifications(context);
  }

  /**
   * Cancels every alarm type first, so rescheduling never leaves stale alarms behind, such as the
   * four end-time alarms of an order that is now deliver-after. If the AlarmManager is missing,
   * this is logged and the order is skipped.
   */
  private void setOrderAlarmIndicators(final Order order) {
    final AlarmManager alarmManager =
        (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (null == alarmManager) {
      LogWrapper.logError("Alarm manager was null, alarm was not created");
      return;
    }

    cancelAlarms(alarmManager, order);

    if (order.isDeliverAfterDelivery()) {
      createDeliverAfterAlarm(alarmManager, order);
    } else {
      createAlarmsForOrderWithEndTime(alarmManager, order);
    }
  }

  /**
   * For a delivery end of 14:00 this schedules FIRST at 13:00, SECOND at 13:30, THIRD at 13:45 and
   * LAST at 14:00. Trigger times already in the past fire at once, as AlarmManager does for past
   * times.
   */
  private void createAlarmsForOrderWithEndTime(final AlarmManager alarmManager, final Order order) {
    createAlarmForOrderWithDeliveryTimeEnd(alarmManager, order, -60, AlarmType.FIRST);
    createAlarmForOrderWithDeliveryTimeEnd(alarmManager, order, -30, AlarmType.SECOND);
    createAlarmForOrderWithDeliveryTimeEnd(alarmManager, order, -15, AlarmType.THIRD);
    createAlarmForOrderWithDeliveryTimeEnd(alarmManager, order, 0, AlarmType.LAST);
  }

  private void cancelOrderAlarmIndicators(final Order order) {
    final AlarmManager alarmManager =
        (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (null == alarmManager) {
      LogWrapper.logError("Alarm manager was null, alarm was not canceled");
      return;
    }
    cancelAlarms(alarmManager, order);
  }

  /**
   * Tries every AlarmType value, so whichever kind of alarm was scheduled for the order is removed
   * without knowing which path set it.
   */
  private void cancelAlarms(final AlarmManager alarmManager, final Order order) {
    LogWrapper.logDebug("Cancelling alarms for an order: " + order.realmGet$orderId());
    final AlarmType[] alarmTypeValues = AlarmType.values();
    for (final AlarmType alarmType : alarmTypeValues) {
      cancelAlarm(alarmManager, order, alarmType);
    }
  }

  /**
   * The single deliver-after alarm fires at the delivery start itself, with no offset.
   */
  private void createDeliverAfterAlarm(final AlarmManager alarmManager, final Order order) {
    final Calendar alarmTime = Calendar.getInstance(Locale.getDefault());
    alarmTime.setTime(order.getDeliveryTimeStart());
    createAlarm(alarmManager, order, alarmTime, AlarmType.TYPE_AFTER_DELIVERY);
  }

  private void createAlarmForOrderWithDeliveryTimeEnd(final AlarmManager alarmManager,
                                                      final Order order,
                                                      final int timeModifier,
                                                      final AlarmType alarmType) {
    final Calendar alarmTime = Calendar.getInstance(Locale.getDefault());
    alarmTime.setTime(order.getDeliveryTimeEnd());
    // A negative modifier moves the alarm earlier; 0 keeps the delivery end itself.
    alarmTime.add(Calendar.MINUTE, timeModifier);

    createAlarm(alarmManager, order, alarmTime, alarmType);
  }

  private void createAlarm(final AlarmManager alarmManager,
                           final Order order,
                           final Calendar alarmTime,
                           final AlarmType alarmType) {
    final int alarmRequestCode = getAlarmRequestCode(order, alarmType);
    // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. Setting an alarm with a
    // PendingIntent equal to an existing one replaces that alarm, so rescheduling does not
    // duplicate it.
    alarmManager.set(
        AlarmManager.RTC_WAKEUP,
        alarmTime.getTimeInMillis(),
        getAlarmPendingIntent(alarmRequestCode, alarmType, order));

    LogWrapper.logDebug("Created " + alarmType + " alarm for an order: "
        + order.realmGet$orderId() + " with alarm request code: "
        + alarmRequestCode + "expected delivery time: " + order.getFormattedDeliveryTime()
        + ", alarm time: " + alarmTime.getTime());
  }

  private void cancelAlarm(final AlarmManager alarmManager,
                           final Order order,
                           final AlarmType alarmType) {
    final int alarmRequestCode = getAlarmRequestCode(order, alarmType);
    alarmManager.cancel(getAlarmPendingIntent(alarmRequestCode, alarmType, order));

    LogWrapper.logDebug("Cancelled " + alarmType + " alarm for an order: "
        + order.realmGet$orderId() + " with request code: " + alarmRequestCode);
  }

  // Request code is unique per order and alarm type, so each alarm can be cancelled on its own
  private int getAlarmRequestCode(final Order order, final AlarmType alarmType) {
    // For order id 42 and THIRD (ordinal 2) the hashed key is "42_2". The ordinal ties every code
    // to the enum's declaration order.
    return (order.realmGet$orderId() + "_" + alarmType.ordinal()).hashCode();
  }

  private PendingIntent getAlarmPendingIntent(final int alarmRequestCode,
                                              final AlarmType alarmType,
                                              final Order order) {
    // Cancelling builds this same intent. AlarmManager matches by request code and intent filter
    // data, not by extras, so the freshly built message need not equal the scheduled one.
    final Intent intent = new Intent(context, AlarmIndicatorBroadcastReceiver.class);
    final Bundle bundle = new Bundle();
    final String message = getNotificationMessage(alarmType, order);
    final String orderGuid = order.realmGet$orderGuid();
    bundle.putString("message", message);
    bundle.putInt("alarm_which", alarmType.ordinal());
    bundle.putString("alarm_order_guid", orderGuid);
    intent.putExtras(bundle);
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
    // rescheduled alarm carries the latest message.
    return PendingIntent.getBroadcast(context, alarmRequestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Looks up the customer name from the order's location in a separately opened Realm and copies
   * the string out before closing. It then picks the text by alarm type; this lookup also runs
   * when an alarm is only being cancelled.
   */
  private String getNotificationMessage(final AlarmType alarmType, final Order timedOrder) {
    LogWrapper.logDebug("Getting notification message for alarmType: " + alarmType);

    final Realm realm = Realm.getDefaultInstance();
    final String customerName;
    try {
      final LocationRepository locationRepository = new LocationRepository(realm);
      final Location location = locationRepository.loadLocationByGuid(timedOrder.realmGet$locationGuid());
      customerName = location.realmGet$name();
    } finally {
      realm.close();
    }

    // All six types are handled here, so the default case is reached only if AlarmType gains a
    // constant.
    switch (alarmType) {
      case FIRST:
      case SECOND:
      case THIRD:
        return getStandardReminderMessage(timedOrder, customerName);
      case LAST:
        return getLastWarningReminderMessage(timedOrder, customerName);
      case TYPE_AFTER_DELIVERY:
        return getDeliverAfterNotificationMessage(timedOrder, customerName);
      case TIMED_NOT_IN_RANGE_YET:
        return getNotInRangeYetAlarmNotification(timedOrder, customerName);
      default:
        throw new IllegalStateException("Unknown alarm type");
    }
  }

  private String getStandardReminderMessage(final Order timedOrder, final String customerName) {
    return "Your order with orderId: " + timedOrder.realmGet$orderId() + " for customer: "
        + customerName + " should be delivered soon. " + timedOrder.getFormattedDeliveryTime();
  }

  private String getLastWarningReminderMessage(final Order timedOrder, final String customerName) {
    return "Your order with orderId: " + timedOrder.realmGet$orderId() + " for customer: "
        + customerName + " should have been delivered by now. ("
        + timedOrder.getFormattedDeliveryTime() + "). No more notifications will come.";
  }

  private String getDeliverAfterNotificationMessage(
      final Order timedOrder,
      final String customerName) {
    return "Your order with orderId: " + timedOrder.realmGet$orderId() + " for customer: "
        + customerName + " can now be delivered. " + timedOrder.getFormattedDeliveryTime();
  }

  private String getNotInRangeYetAlarmNotification(
      final Order timedOrder,
      final String customerName) {
    return "Your order with orderId: " + timedOrder.realmGet$orderId() + " for customer: "
        + customerName + " should soon be delivered. " + timedOrder.getFormattedDeliveryTime();
  }

  /**
   * Colours an order by its current stage. For example, a delivery end of 14:00 checked at 13:40
   * yields SECOND, and so yellow.
   */
  public static int getColorOfAlarm(final Order order) {
    return getColorOfAlarm(getStatusOfTimedOrder(order).ordinal());
  }

  /**
   * which is an AlarmType ordinal, as sent in the alarm extras; TYPE_AFTER_DELIVERY and
   * TIMED_NOT_IN_RANGE_YET fall through to black.
   */
  public static int getColorOfAlarm(final int which) {
    switch (AlarmType.values()[which]) {
      case FIRST:
        return Color.GREEN;
      case SECOND:
        return Color.YELLOW;
      case THIRD:
      case LAST:
        return Color.RED;
      default:
        return Color.BLACK;
    }
  }

  /**
   * Deliver-after orders are classified without looking at the clock. Otherwise the stage comes
   * from strict after/before comparisons with the end minus 60, 30, 15 and 0 minutes. Any time
   * before the one-hour window, and any instant exactly on a boundary, yields
   * TIMED_NOT_IN_RANGE_YET.
   */
  private static AlarmType getStatusOfTimedOrder(final Order timedOrder) {
    if (timedOrder.isDeliverAfterDelivery()) {
      return AlarmType.TYPE_AFTER_DELIVERY;
    }
    final Calendar now = now();

    if (now.after(hourBeforeTimedOrder(timedOrder))
        && now.before(halfHourBeforeTimedOrder(timedOrder))) {
      return AlarmType.FIRST;
    } else if (now.after(halfHourBeforeTimedOrder(timedOrder))
          && now.before(quarterToTimedOrder(timedOrder))) {
      return AlarmType.SECOND;
    } else if (now.after(quarterToTimedOrder(timedOrder))
          && now.before(timeOrderDeadline(timedOrder))) {
      return AlarmType.THIRD;
    } else if (now.after(timeOrderDeadline(timedOrder))) {
      return AlarmType.LAST;
    } else {
      return AlarmType.TIMED_NOT_IN_RANGE_YET;
    }
  }

  /**
   * Builds a fresh Calendar at the current instant, so each call reads the clock again.
   */
  private static Calendar now() {
    final Calendar timeForOrder = Calendar.getInstance(Locale.getDefault());
    timeForOrder.setTime(new Date());
    return timeForOrder;
  }

  private static Calendar hourBeforeTimedOrder(final Order timedOrder) {
    return calendarBeforeTimedOrder(timedOrder, -60);
  }


  private static Calendar halfHourBeforeTimedOrder(final Order timedOrder) {
    return calendarBeforeTimedOrder(timedOrder, -30);
  }

  private static Calendar quarterToTimedOrder(final Order timedOrder) {
    return calendarBeforeTimedOrder(timedOrder, -15);
  }

  private static Calendar timeOrderDeadline(final Order timedOrder) {
    return calendarBeforeTimedOrder(timedOrder, 0);
  }

  /**
   * Returns a new Calendar at the delivery end shifted by the given minutes, so callers never
   * share or mutate one instance.
   */
  private static Calendar calendarBeforeTimedOrder(final Order timedOrder, int minutesBeforeOrder) {
    final Calendar timeForOrder = Calendar.getInstance(Locale.getDefault());
    timeForOrder.setTime(timedOrder.getDeliveryTimeEnd());
    timeForOrder.add(Calendar.MINUTE, minutesBeforeOrder);
    return timeForOrder;
  }

  /**
   * An order with a timed end counts as active at any time. A deliver-after order is active only
   * once its delivery start has passed; other orders are inactive.
   */
  public static boolean isOrderActive(final Order timedOrder) {
    if (timedOrder.hasTimedDeliveryEnd()) {
      return true;
    }
    if (timedOrder.isDeliverAfterDelivery()) {
      return now().getTime().after(timedOrder.getDeliveryTimeStart());
    }
    return false;
  }

}
