package qualatra.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import qualatra.workimpl.WorkManagerImpl;
import qualatra.worklog.Logger;
import qualatra.workmodel.SystemIdInfo;
import qualatra.workmodel.SystemIdInfoDao;
import qualatra.workutils.IdGenerator;

/**
 * Each work spec keeps one alarm id in SystemIdInfo, and that id is the PendingIntent request
 * code.
 */
public class AlarmHelper {
    public static final String TAG = Logger.tagWithPrefix("Alarms");


    /**
     * Removes alarm
     *
     * @param context     The application {@link Context}
     * @param workSpecId  The work spec identifier whose alarm is removed
     */
    public static void removeAlarm(Context context, WorkManagerImpl workManager,
                             String workSpecId) {

        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.y();
        SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // Without a stored id there is no alarm to cancel and nothing to remove. Cancelling comes
        // first because it needs the id from the row deleted next.
        if (info != null) {
            cancelAlarm(context, workSpecId, info.systemId);
            Logger.get().debug(TAG,
                    String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }

    }

    /**
     * Cancels an existing alarm for the given work spec.
     *
     * @param context   The application {@link Context}
     * @param workSpecId  The work spec identifier whose alarm is cancelled
     * @param alarmId The id that uniquely identifies the alarm
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = CommandHandler.b(context, workSpecId);
        PendingIntent pendingIntent =
                PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(
                    TAG,
                    String.format(
                            "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId,
                            alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules an alarm.  If one already exists with an identifier for the {@code workSpecId},
     * also cancels it.
     *
     * @param context    The application {@link Context}
     * @param workSpecId The work spec identifier to schedule an alarm for
     * @param triggerAt  The time the alarm should be triggered at, in milliseconds (UTC)
     */
    public static void setAlarm(
            Context context,
            WorkManagerImpl workManager,
            String workSpecId,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.y();
        SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(workSpecId);
        int alarmId;
        // Reusing the stored id targets the same PendingIntent, so the old alarm is replaced
        // rather than a second one added.
        if (info != null) {
            cancelAlarm(context, workSpecId, info.systemId);
            alarmId = info.systemId;
        } else {
            // A new id is persisted before scheduling so later cancel and remove calls find it.
            alarmId = new IdGenerator(workDatabase).nextAlarmManagerId();
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
        }
        setExactAlarm(context, workSpecId, alarmId, triggerAt);
    }

    public static void setExactAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAt) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this id and replaces its extras;
        // FLAG_IMMUTABLE stops the receiver from changing the intent.
        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        CommandHandler.b(context, workSpecId),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds and wakes the device; if the
            // service is unavailable nothing is scheduled.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }




}
