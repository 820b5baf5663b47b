/*
 * An accessibility service that only starts screens: on connecting it opens MainActivity, on a
 * start command it opens JunkClearLoad, and it ignores accessibility events.
 */
package professional.multi.clean.booster.Service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import professional.multi.clean.booster.Activitys.JunkClearLoad
import professional.multi.clean.booster.MainActivity

/**
 * The junk cleaner's accessibility service. Switched on, it opens MainActivity on the junk page
 * with "fromService", whose clean button is then tapped by itself. Started with "junk" (API 25 and
 * lower), it hands the flow back to JunkClearLoad with "isScanned" and that "junk".
 */
class CleanerService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        // FLAG_ACTIVITY_NEW_TASK is needed because a service is not an activity context.
        startActivity(
            Intent(this, MainActivity::class.java).putExtra("fromService", true).putExtra("frag", 3)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent the ?. call yields null, so "junk" is passed on as null.
        startActivity(
            Intent(this, JunkClearLoad::class.java).putExtra("isScanned", true)
                .putExtra("junk", intent?.getStringExtra("junk")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // START_NOT_STICKY: if the process is killed, the service is not restarted for this
        // command.
        return START_NOT_STICKY
    }

    /**
     * Events are ignored; the service acts only on connect and on start.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
