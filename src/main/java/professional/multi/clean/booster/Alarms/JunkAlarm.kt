/*
 * Marks junk as pending again when a delayed alarm fires: schedule sets a one-shot alarm aimed at
 * this receiver, and onReceive stores the flag and signals the shared LiveData.
 */
package professional.multi.clean.booster.Alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import professional.multi.clean.booster.Utils.CleanerPreferences

/**
 * Fires 15 minutes after a clean finishes: junk is pending again ("junk" "1") and observers of
 * [instance] (the junk tab) refresh.
 */
class JunkAlarm : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The preference is written first, so an observer woken by the post already reads "1".
        CleanerPreferences.preferences.edit().putString("junk", "1").apply()
        // postValue may be called from any thread and delivers the value on the main thread later.
        instance.postValue(true)
    }

    companion object {
        /**
         * It has no initial value, so observers hear nothing until the first alarm.
         */
        val instance: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * Sets the alarm 900000 ms (15 minutes, the gap MainActivity checks against "cleanAlert")
         * from now; a newer call replaces the older alarm.
         */
        fun schedule(context: Context) {
            // The request code is always 0 and the target intent is always the same, so this is
            // one PendingIntent. RTC uses wall-clock time and does not wake a sleeping device.
            val alarm = PendingIntent.getBroadcast(
                context, 0, Intent(context, JunkAlarm::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .set(AlarmManager.RTC, System.currentTimeMillis() + 900000, alarm)
        }
    }
}
