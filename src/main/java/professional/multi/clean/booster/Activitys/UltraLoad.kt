/*
 * Runs a timed loading sequence for the ultra saving and normal modes. onCreate draws a full
 * background arc and a white arc that animates from 0 to 100. The white arc's progress listener
 * updates the percentage and, in saving mode, the step marks, and the end of its event calls
 * requestWriteSettings. That call either goes straight to applyMode or goes through the system
 * grant screen and comes back through onActivityResult. applyMode writes the settings when
 * allowed, stores the mode, opens MainActivity and finishes; the saving flag, overridden by
 * NormalLoad, decides each branch, and settingsApplier is one static hook shared by every
 * instance.
 */
package professional.multi.clean.booster.Activitys

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.hookedonplay.decoviewlib.DecoView
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent

import professional.multi.clean.booster.MainActivity
import professional.multi.clean.booster.R
import professional.multi.clean.booster.Utils.CleanerPreferences
import professional.multi.clean.booster.ViewIds

/**
 * Ultra power saving loading screen: fills the arc while the step marks tick, then, with the
 * WRITE_SETTINGS grant, switches off what saves power (the same writes as ExtremeLoad), saves
 * "mode" "1" and opens MainActivity on the battery page. NormalLoad runs it the other way.
 */
open class UltraLoad : Activity() {

    /** Switches one power-hungry system setting on (true) or off (false). */
    fun interface SettingsApplier {
        fun apply(context: Context, on: Boolean)
    }

    companion object {
        /** By default it switches automatic rotation. */
        @JvmField
        var settingsApplier = SettingsApplier { context, on ->
            Settings.System.putInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, if (on) 1 else 0)
        }
    }

    /** True for ultra power saving, false for NormalLoad. */
    protected open val saving = true

    /**
     * Step text and image ids in display order; the progress listener marks a prefix of this list,
     * so the first pair is always marked first.
     */
    private val marks = listOf(ViewIds.fst_text_u to ViewIds.fst_img_u, ViewIds.sec_txt_u to ViewIds.sec_img_u,
        ViewIds.thd_txt_u to ViewIds.thd_img_u, ViewIds.fth_txt_u to ViewIds.fth_img_u)

    /** Back is swallowed so the loading sequence cannot be left midway, as in ExtremeLoad. */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arc id chosen below follows the same flag, so each layout is searched for its own
        // arc.
        setContentView(if (saving) R.layout.ultra_mode_loading else R.layout.normal_mode_loading)
        val arc = findViewById<DecoView>(if (saving) ViewIds.ultraArc else ViewIds.normalArc)
        // Background series with range 0 to 100 that starts at 100, so it shows as a full ring
        // from the start.
        arc.addSeries(SeriesItem.Builder(Color.parseColor("#93B0EC")).apply { setRange(0f, 100f, 100f); setLineWidth(25f) }.build())
        // The white series starts at 0 of the same range; the event at the end of onCreate moves
        // it to 100.
        val white = SeriesItem.Builder(Color.WHITE).apply { setRange(0f, 100f, 0f); setLineWidth(25f) }.build()
        // The index returned here is what the event's setIndex uses, so the event animates this
        // series and not the background one.
        val whiteIndex = arc.addSeries(white)
        white.addArcSeriesItemListener(object : SeriesItem.SeriesItemListener {
            override fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float) {
                // toInt truncates, so 74.9 gives 74; below, 74 / 25 is 2, so the first two marks
                // are set, under 25 none are, and all four only at 100. Marks already set are set
                // again on each callback.
                val progress = currentPosition.toInt()
                findViewById<TextView>(ViewIds.completion).text = "$progress%"
                // One step per quarter of the arc.
                if (saving) marks.take(progress / 25).forEach { (text, image) ->
                    findViewById<TextView>(text).setTextColor(Color.WHITE)
                    findViewById<ImageView>(image).setImageResource(R.drawable.modes_okey)
                }
            }

            override fun onSeriesItemDisplayProgress(percentComplete: Float) {}
        })
        // The event moves the white series to 100 after a 100 ms delay, and requestWriteSettings
        // runs when that animation ends, once per onCreate, so a recreated activity runs the whole
        // sequence again.
        arc.addEvent(DecoEvent.Builder(100f).setIndex(whiteIndex).setDelay(100L).setListener(object : DecoEvent.ExecuteEventListener {
            override fun onEventStart(event: DecoEvent) {}
            override fun onEventEnd(event: DecoEvent) = requestWriteSettings()
        }).build())
    }

    /**
     * From API 23 the grant is the special app access read by Settings.System.canWrite; below that
     * the manifest permission check answers.
     */
    private fun canWriteSettings() = if (Build.VERSION.SDK_INT >= 23) Settings.System.canWrite(this)
        else ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for WRITE_SETTINGS on the system screen as ExtremeLoad does (request code 1); the answer
     * comes back in onActivityResult. Below API 23 the grant is fixed at install, so it goes on.
     */
    private fun requestWriteSettings() {
        // applyMode checks the grant again itself, so on API 22 and lower it goes on with or
        // without the grant.
        if (canWriteSettings() || Build.VERSION.SDK_INT < 23) applyMode()
        else startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not read; applyMode reads the grant again instead, so cancelling the
        // system screen still leads on to MainActivity.
        if (requestCode == 1) applyMode()
    }

    /**
     * The settings are written only with the grant; without it the mode is still saved and the
     * battery page opened, so a refusal does not leave the user on this screen.
     */
    private fun applyMode() {
        if (canWriteSettings()) {
            // The applier gets !saving: saving mode switches its setting off, and normal mode
            // switches it back on.
            settingsApplier.apply(applicationContext, !saving)
            // 20 is ExtremeLoad's saving level; normal mode goes back to half brightness.
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, if (saving) 20 else 128)
            // Background sync follows the same rule: off in saving mode, on in normal mode.
            ContentResolver.setMasterSyncAutomatically(!saving)
        }
        // The mode is saved whether or not the writes above ran.
        CleanerPreferences.preferences.edit().putString("mode", if (saving) "1" else "0").apply()
        // finish comes after the start, so Back from MainActivity does not return to this screen.
        startActivity(Intent(this, MainActivity::class.java).putExtra("frag", 1))
        finish()
    }
}
