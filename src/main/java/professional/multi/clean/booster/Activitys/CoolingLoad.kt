/*
 * Runs a cooling screen: onCreate animates an arc from 0 to 100 percent, kills background
 * processes of other apps, and removes the entries of CPUFragment.appList one by one on timers.
 * When the arc finishes it shows a temperature text built from randomTemp. Non-subscribers are
 * then handed to the CoolingScanner ad flow, while subscribers get RESULT_OK with a temp extra
 * after one second. The scanner is created lazily through ensureScanner and reports back to this
 * activity as its AdListener. onCreate's timers and removeItem share the adapter field and
 * CPUFragment.appList.
 */
package professional.multi.clean.booster.Activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.hookedonplay.decoviewlib.DecoView
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent

import professional.multi.clean.booster.Fragments.CPUFragment
import professional.multi.clean.booster.R
import professional.multi.clean.booster.ViewIds
import professional.multi.clean.booster.Utils.CleanerPreferences
import professional.multi.clean.booster.Utils.CoolingScanner
import professional.multi.clean.booster.Utils.DisplayCutoutHelper
import professional.multi.clean.booster.Utils.LinearLayoutManagerWrapper
import professional.multi.clean.booster.Utils.SubscriptionManager
import professional.multi.clean.booster.adapter.AppListAdapter

class CoolingLoad : Activity(), CoolingScanner.AdListener {
    lateinit var adapter : AppListAdapter
    /**
     * One digit from 1 to 9, fixed for this instance; it feeds both the displayed temperature and
     * the temp extra, so both carry the same value.
     */
    val randomTemp = (1..9).random()

    /**
     * Null until first needed; ensureScanner fills it.
     */
    private var scanner: CoolingScanner? = null

    /**
     * An existing scanner is reloaded rather than replaced.
     */
    private fun initScanner() {
        if (scanner == null) {
            // The activity is passed for both arguments, and it implements
            // CoolingScanner.AdListener, so its onAdClosed and showAdIfReady are the callbacks the
            // scanner can reach.
            scanner = CoolingScanner(this, this)
        } else {
            scanner?.reload()
        }
    }

    private fun ensureScanner(): CoolingScanner {
        if (scanner == null) {
            initScanner()
        }
        // initScanner assigns the field whenever it is null, so this assertion does not fail.
        return scanner!!
    }


    /**
     * Asks ActivityManager to kill background processes for each installed package except system
     * apps and this app itself.
     */
    fun killBackgroundApps() {
        val context = applicationContext
        val packageManager: PackageManager = context.packageManager
        val packages: MutableList<ApplicationInfo> = packageManager.getInstalledApplications(0)

        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val myPackageName = context.getApplicationContext().getPackageName()

        for (packageInfo in packages) {
            // The masked value equals 1 only when the FLAG_SYSTEM bit is set, since that flag's
            // value is 1; those apps are skipped.
            if (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1) continue
            if (packageInfo.packageName == myPackageName) continue
            manager.killBackgroundProcesses(packageInfo.packageName)
        }
    }

    /**
     * Removes position i from both the adapter's view and the shared CPUFragment.appList. The
     * adapter is notified before the list changes, and an exception from removeAt is caught and
     * ignored.
     */
    fun removeItem(i: Int) {
        adapter.notifyItemRemoved(i)
        try {

            CPUFragment.appList.removeAt(i)
        } catch (e: Exception) {

        }
    }

    /**
     * The result is set only once the scanner reports a loaded ad, one second after this
     * callback.
     */
    override fun onAdClosed() {
        if (ensureScanner().isLoaded()) {
            Handler().postDelayed(Runnable {
                intent.putExtra("temp", randomTemp.toString())
                setResult(RESULT_OK, intent)
                finish()
            }, 1000)
        }
    }

    /**
     * Called with 1 in the subscriber path before finishing; it has no effect.
     */
    fun onProgressStep(progress: Int) {
        // Do nothing
    }

    /**
     * show runs only when the scanner already reports a loaded ad.
     */
    override fun showAdIfReady() {
        if (ensureScanner().isLoaded()) {
            ensureScanner().show()
        }
    }

    /**
     * Back presses do nothing, so the screen stays until one of the finish calls in the timers
     * runs.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cpu_scanner)
        val window = window
        val params = window.attributes
        val cutoutHelper = DisplayCutoutHelper()
        cutoutHelper.applyCutoutMode(params)


        // Subscribers get no banner request; the same check later chooses between the ad flow and
        // finishing directly.
        if (!SubscriptionManager.isSubscribed()){
            val adRequest = AdRequest.Builder().build()
            val mAdView = findViewById<AdView>(ViewIds.adView)
            mAdView.loadAd(adRequest)
        }


        val arcView = findViewById<DecoView>(ViewIds.cpuArc)
        // Background track set at 100 from the start and hidden until the EVENT_SHOW event reveals
        // it.
        val backSeries = SeriesItem.Builder(Color.parseColor("#93B0EC"))
        backSeries.setRange(0f, 100f, 100f)
        backSeries.setInitialVisibility(false)
        backSeries.setLineWidth(15f)
        arcView.addSeries(backSeries.build())
        // White progress line starting at 0; its listener mirrors its position into the percentage
        // text.
        val series1 = SeriesItem.Builder(Color.parseColor("#FFFFFF"))

        series1.setRange(0f, 100f, 0f)
        series1.setLineWidth(15f)
        val seriesItem1 = series1.build()
        val series1Index = arcView.addSeries(seriesItem1)
        // Red marker drawn as a point, also starting at 0, so it travels along the arc with the
        // white line.
        val series2 = SeriesItem.Builder(Color.parseColor("#E54C4C"))

        series2.setRange(0f, 100f, 0f)
        series2.setLineWidth(60f)
        series2.setDrawAsPoint(true)
        val seriesItem2 = series2.build()

        val series2Index = arcView.addSeries(seriesItem2)
        seriesItem1.addArcSeriesItemListener(object : SeriesItem.SeriesItemListener {
            override fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float) {
                val textPercentage = findViewById<View>(ViewIds.completion) as TextView
                // currentPosition is truncated, so 42.8 is shown as "42%".
                textPercentage.text = "" + currentPosition.toInt() + "%"
            }

            override fun onSeriesItemDisplayProgress(percentComplete: Float) {}
        })

        // Reveals the hidden series over one second with no delay.
        val seriesBuilder = DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
            .setDelay(0)
            .setDuration(1000)
            .setListener(IdleDecoListener())
        val event = seriesBuilder.build()
        arcView.addEvent(event)
        // Moves the white series to 100; its onEventEnd callback swaps the percentage for the
        // finished layout.
        var eventBuilder = DecoEvent.Builder(100f).setIndex(series1Index).setDelay(0L).setListener(
            object : DecoEvent.ExecuteEventListener {
                @SuppressLint("SetTextI18n")
                override fun onEventEnd(event: DecoEvent) {
                    val textPercentage = findViewById<View>(ViewIds.completion) as TextView
                    textPercentage.visibility = View.INVISIBLE
                    var finishedLayout = findViewById<View>(ViewIds.linearLayout2) as LinearLayout
                    finishedLayout.visibility = View.VISIBLE
                    var temperatureText = findViewById<View>(ViewIds.cpu_temp) as TextView
                    // With randomTemp 7 this reads "25,7 ° C".
                    temperatureText.text = "25,"+randomTemp+" \u00b0 C"

                    if (!SubscriptionManager.isSubscribed()){
                        // Non-subscribers load an ad instead of finishing here; the finish for
                        // this path is in onAdClosed.
                        ensureScanner().loadAd()
                    } else {
                        Handler().postDelayed(Runnable {
                            onProgressStep(1)
                            // Stores mode "0" in CleanerPreferences before returning the temp
                            // extra to the caller.
                            CleanerPreferences.preferences.edit().putString("mode","0").apply()
                            intent.putExtra("temp", randomTemp.toString())
                            setResult(RESULT_OK, intent)
                            finish()
                        }, 1000)
                    }
                }

                override fun onEventStart(event: DecoEvent) {}
            })
        arcView.addEvent(eventBuilder.build())
        // Moves the red point to 100 alongside the white line; its listener does nothing.
        eventBuilder = DecoEvent.Builder(100f).setIndex(series2Index).setDelay(0L).setListener(IdleDecoListenerAlt())
        arcView.addEvent(eventBuilder.build())

        //recycle view

        adapter = AppListAdapter(CPUFragment.appList)
        // Horizontal list whose items slide in from the left with an overshoot; removals animate
        // in 100 ms.
        val wrapper = LinearLayoutManagerWrapper(applicationContext,LinearLayoutManager.HORIZONTAL,false)
        val recyclerView = findViewById<RecyclerView>(ViewIds.recycler_view)
        recyclerView.layoutManager = wrapper
        val animator = jp.wasabeef.recyclerview.animators.SlideInLeftAnimator(OvershootInterpolator(1.0f)).apply {
            setMoveDuration(2000)
            setRemoveDuration(100)
        }
        recyclerView.itemAnimator = animator

        // Same view id as recyclerView, so the adapter is set on that same RecyclerView.
        val recyclerView2 = findViewById<RecyclerView>(ViewIds.recycler_view)
        recyclerView2.adapter = adapter
        //kill the background apps

        killBackgroundApps()


        //cooldown animation

        try {
            // Removes indices 6 down to 0 so each removal leaves the lower positions unchanged:
            // after index 6 goes, the item at index 5 is still at 5. The steps are about 0.9 s
            // apart and end at 5.3 s.
            Handler().postDelayed(Runnable {
                removeItem(6)
            }, 0)
            Handler().postDelayed(Runnable {
                removeItem(5)
            }, 900)
            Handler().postDelayed(Runnable {
                removeItem(4)
            }, 1800)
            Handler().postDelayed(Runnable {
                removeItem(3)
            }, 2700)
            Handler().postDelayed(Runnable {
                removeItem(2)
            }, 3700)
            Handler().postDelayed(Runnable {
                removeItem(1)
            }, 4400)
            Handler().postDelayed(Runnable {
                removeItem(0)
            }, 5300)


        } catch (e:Exception){

        }
    }

    /**
     * A [DecoEvent.ExecuteEventListener] that ignores both callbacks
     */
    internal class IdleDecoListener : DecoEvent.ExecuteEventListener {
        override fun onEventStart(event: DecoEvent) {}
        override fun onEventEnd(event: DecoEvent) {

        }
    }

    /**
     * A [DecoEvent.ExecuteEventListener] that ignores both callbacks
     */
    internal class IdleDecoListenerAlt : DecoEvent.ExecuteEventListener {
        override fun onEventStart(event: DecoEvent) {}
        override fun onEventEnd(event: DecoEvent) {}
    }


}
