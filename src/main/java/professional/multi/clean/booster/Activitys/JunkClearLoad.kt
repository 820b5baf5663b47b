/*
 * Runs a timed junk-scan screen, then shows the cleaned amount and moves on to MainActivity, with
 * or without an ad first. onCreate reads the intent extras and either goes straight to the result,
 * when "isScanned" is true, or calls startScan. startScan spins the scanner line for five 2-second
 * turns after a 1-second delay, while a Timer lists installed app paths every 80 ms. When the spin
 * ends, a main-thread Handler gets MSG_SCAN_DONE: on API 25 and below it starts CleanerService,
 * and on newer versions it sends MSG_FINISH, which calls showCleanedResult. The "junk" string in
 * extras is needed throughout and is kept across state saves.
 */
package professional.multi.clean.booster.Activitys

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.wang.avi.AVLoadingIndicatorView

import java.util.Timer
import java.util.TimerTask

import professional.multi.clean.booster.Alarms.JunkAlarm
import professional.multi.clean.booster.MainActivity
import professional.multi.clean.booster.R
import professional.multi.clean.booster.Service.CleanerService
import professional.multi.clean.booster.Utils.CleanerPreferences
import professional.multi.clean.booster.Utils.CoolingScanner
import professional.multi.clean.booster.Utils.DisplayCutoutHelper
import professional.multi.clean.booster.Utils.SubscriptionManager
import professional.multi.clean.booster.ViewIds

/**
 * Covers deprecated calls used here, such as the no-argument Handler constructor and
 * onBackPressed.
 */
@Suppress("DEPRECATION")
class JunkClearLoad : Activity(), CoolingScanner.AdListener {

    /**
     * Filled by startScan from PackageManager and read by the timer task through appList; it stays
     * empty when the scan is skipped.
     */
    private var installedApps: List<ApplicationInfo> = emptyList()
    /**
     * Null until getAdHelper first creates it.
     */
    private var adHelper: CoolingScanner? = null
    /**
     * Must be built in onCreate before startScan, because the rotation's end posts MSG_SCAN_DONE
     * to it.
     */
    private lateinit var handler: Handler
    /**
     * Cancelled either by its own task once every path is shown or by the rotation's end; a second
     * cancel has no effect.
     */
    lateinit var timer: Timer



    /**
     * Passes this activity as both context and listener, or reloads a helper that already exists.
     */
    private fun initAdHelper() {
        if (adHelper == null)
            adHelper = CoolingScanner(this, this)
        else adHelper!!.reload()
    }

    /**
     * Only calls initAdHelper while the field is null, so from here it creates the helper but
     * never reloads it.
     */
    private fun getAdHelper(): CoolingScanner {
        if (adHelper == null) {
            initAdHelper()
        }
        return adHelper!!
    }


    /**
     * Puts the screen in its finished state: it hides the six indicators, writes the cleared
     * amount, and starts a flip whose listener handles navigation. Precondition: extras holds a
     * non-null "junk" string, or the !! calls throw.
     */
    private fun showCleanedResult() {

        findViewById<AVLoadingIndicatorView>(ViewIds.trash1).hide()
        findViewById<AVLoadingIndicatorView>(ViewIds.trash2).hide()
        findViewById<AVLoadingIndicatorView>(ViewIds.trash3).hide()
        findViewById<AVLoadingIndicatorView>(ViewIds.trash4).hide()
        findViewById<AVLoadingIndicatorView>(ViewIds.trash5).hide()
        findViewById<AVLoadingIndicatorView>(ViewIds.trash6).hide()


        val scanningText: TextView = findViewById(ViewIds.scanning)

        scanningText.setPadding(20, 0, 0, 0)



        // Both branches set the same white text, the junk amount followed by
        // R.string.junk_files_cleared.
        if (Build.VERSION.SDK_INT < 23) {
            findViewById<TextView>(ViewIds.scanning).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(ViewIds.scanning).text = extras!!.getString("junk")!! + getString(R.string.junk_files_cleared)
        } else {
            findViewById<TextView>(ViewIds.scanning).setTextColor(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            findViewById<TextView>(ViewIds.scanning).text =
                extras!!.getString("junk")!! + getString(R.string.junk_files_cleared)
        }

        val rotation: ObjectAnimator =
            AnimatorInflater.loadAnimator(applicationContext, R.animator.flipping) as ObjectAnimator

        rotation.target = findViewById<ImageView>(ViewIds.scanner_line)
        // With zero duration the flip shows no motion, and the listener's start text replaces the
        // text set above.
        rotation.duration = 0


        // The listener is added before start(), so onAnimationStart runs too.
        rotation.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {

                // Non-subscribers only load an ad here and are not moved on by this branch;
                // onAdClosed opens MainActivity later.
                if (!SubscriptionManager.isSubscribed())
                    getAdHelper().loadAd()
                else{
                    // Subscribers wait 1 s, store the current time under "cleanAlert", schedule
                    // JunkAlarm, and open MainActivity with frag=3 in a cleared task, so this
                    // screen leaves the back stack.
                    Handler().postDelayed({
                        CleanerPreferences.preferences.edit().putLong("cleanAlert", System.currentTimeMillis()).apply()
                        JunkAlarm.schedule(this@JunkClearLoad)
                        val move = Intent(this@JunkClearLoad, MainActivity::class.java)
                        move.putExtra("frag", 3)
                        move.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(move)

                    }, 1000)
                }
            }

            override fun onAnimationCancel(animation: Animator) { }

            override fun onAnimationRepeat(animation: Animator) { }

            // Final wording: R.string.cleared, then the junk amount, then R.string.MB.
            override fun onAnimationStart(animation: Animator) {
                findViewById<TextView>(ViewIds.scanning).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(ViewIds.scanning).text =
                    getString(R.string.cleared) + extras!!.getString("junk") + getString(R.string.MB)
            }
        })
        rotation.start()
        // Blanks the path line that the scan timer was writing.
        findViewById<TextView>(ViewIds.package_name).text = ""

    }

    /**
     * Counts rotation repeats across the scan and is never reset.
     */
    var repeatCount = 0


    /**
     * Reads the installed apps and starts the path ticker at once, then begins the rotation after
     * 1 s.
     */
    @SuppressLint("SetTextI18n")
    private fun startScan() {

        val installedApps: MutableList<ApplicationInfo> = ArrayList()

        // animation rotation
        val rotation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // 2000 ms per turn plus 4 repeats gives five turns, so the spin lasts 10 s and ends about
        // 11 s after this call.
        rotation.duration = 2000L
        rotation.repeatCount = 4
        rotation.interpolator = LinearInterpolator()
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {
                // Repeats fire at 2, 4, 6 and 8 s into the spin and pass 1 to 4 to
                // updateTrashIcons.
                repeatCount++
                updateTrashIcons(repeatCount)
            }

            override fun onAnimationEnd(animation: Animation) {
                // Stops the ticker if paths remain, hides the indicators and hands off to the
                // handler.
                timer.cancel()
                timer.purge()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash1).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash2).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash3).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash4).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash5).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash6).hide()
                handler.sendEmptyMessage(MSG_SCAN_DONE)
            }
        })
        // This Handler binds to the main looper, so the delayed start runs on the UI thread.
        Handler().postDelayed({
            findViewById<ImageView>(ViewIds.scanner_line).startAnimation(rotation)
        }, 1000)
        val pm = packageManager
        val packages = pm.getInstalledApplications(0)


        // this. is required because the local list of the same name shadows the field that appList
        // reads.
        this.installedApps = packages

        timer = Timer()
        // The task runs on the Timer's thread, so it moves to the UI thread before touching views.
        // At one tick per 80 ms, the roughly 11 s before the rotation ends shows about 137 paths;
        // a shorter list stops the ticker by itself.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                this@JunkClearLoad.runOnUiThread {
                    if (appIndex < appList.size) {
                        findViewById<TextView>(ViewIds.package_name).text =
                            "" + appList[appIndex].sourceDir
                        appIndex++
                    } else {
                        timer.cancel()
                        timer.purge()
                    }
                }
            }
        }, 80, 80)
    }

    /**
     * Index of the next path to show; only the timer task advances it.
     */
    var appIndex: Int = 0

    val appList: List<ApplicationInfo>
        get() = installedApps



    /**
     * Moves on only if the helper still reports an ad as loaded, and otherwise stays here. It uses
     * the same steps as the subscriber path but waits 100 ms and shows no transition.
     */
    override fun onAdClosed() {
        if (getAdHelper().isLoaded()) {
            Handler().postDelayed({
                CleanerPreferences.preferences.edit().putLong("cleanAlert", System.currentTimeMillis()).apply()
                JunkAlarm.schedule(this@JunkClearLoad)
                val move = Intent(this@JunkClearLoad, MainActivity::class.java)
                move.putExtra("frag", 3)
                move.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(move)
                overridePendingTransition(0, 0)
            }, 100)
        }

    }

    /**
     * Shows the ad only when one is loaded.
     */
    override fun showAdIfReady() {
        if (getAdHelper().isLoaded())
            getAdHelper().show()

    }

    /**
     * The empty body, with no call to super, makes back presses do nothing on this screen.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // Kept in a field so the result text and onSaveInstanceState can read "junk".
        extras = intent.extras

        setContentView(R.layout.scanning_junk)
        // The banner loads only for non-subscribers.
        if (!SubscriptionManager.isSubscribed()) {
            val adRequest = AdRequest.Builder().build()
            val adView = findViewById<AdView>(ViewIds.adView)
            adView.loadAd(adRequest)
        }

        val window = window
        val params = window.attributes
        val displayCutoutHelper = DisplayCutoutHelper()
        displayCutoutHelper.applyCutoutMode(params)


        // Built on the main thread, so every message, including the one from the rotation
        // listener, is handled on the UI thread.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_SCAN_DONE) {
                    // On API 25 and below the junk amount goes to CleanerService and this handler
                    // sends nothing more; newer versions go straight to MSG_FINISH.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        val serviceIntent = Intent(this@JunkClearLoad, CleanerService::class.java)
                        serviceIntent.putExtra("junk", extras!!.getString("junk"))
                        startService(serviceIntent)
                    } else
                        handler.sendEmptyMessage(MSG_FINISH)
                } else if (msg.what == MSG_FINISH)
                    showCleanedResult()
            }
        }

        // isScanned=true skips the animation and shows the result at once.
        if (intent.getBooleanExtra("isScanned", false))
            handler.sendEmptyMessage(MSG_FINISH)
        else
            startScan()
    }


    /**
     * Sets the indicators for each repeat: 1 shows the odd ones, 2 the even ones, and 3 and 4
     * leave all six visible. Any other value changes nothing.
     */
    fun updateTrashIcons(repeatCount: Int) {
        when (repeatCount) {
            1 -> {
                findViewById<AVLoadingIndicatorView>(ViewIds.trash1).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash3).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash5).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash2).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash4).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash6).hide()
            }
            2 -> {
                findViewById<AVLoadingIndicatorView>(ViewIds.trash2).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash4).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash6).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash1).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash3).hide()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash5).hide()
            }
            3 -> {
                findViewById<AVLoadingIndicatorView>(ViewIds.trash2).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash4).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash6).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash1).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash3).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash5).show()
            }
            4 -> {
                findViewById<AVLoadingIndicatorView>(ViewIds.trash2).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash3).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash5).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash1).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash2).show()
                findViewById<AVLoadingIndicatorView>(ViewIds.trash6).show()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Swaps in the saved bundle, which holds only "junk".
        extras = savedInstanceState
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Only "junk" is saved, and it must be present or the !! throws.
        savedInstanceState.putString("junk", extras!!.getString("junk"))
        super.onSaveInstanceState(savedInstanceState)
    }

    private var extras: Bundle? = null

    companion object {
        /**
         * Separate what codes let handleMessage tell the scan end apart from the finish step.
         */
        private const val MSG_SCAN_DONE = 1
        private const val MSG_FINISH = 3
    }
}
