/*
 * Shows the battery temperature on a cooling screen and switches between a cool state and a hot
 * state, where it lists installed apps and offers a cool-down button. onCreateView draws the cool
 * state and registers a receiver for ACTION_BATTERY_CHANGED. Each reading at or above 26 degrees
 * resets the shared app list, redraws the views in the hot state and refills the list through
 * loadInstalledApps. When the cool-down activity returns with data, onActivityResult puts the
 * views back in the cool state. The receiver may be unregistered early by loadInstalledApps, and
 * onDestroy tolerates that.
 */
package professional.multi.clean.booster.Fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.wasabeef.recyclerview.animators.FadeInAnimator
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

import java.io.File

import professional.multi.clean.booster.R
import professional.multi.clean.booster.ViewIds
import professional.multi.clean.booster.MainActivity
import professional.multi.clean.booster.Activitys.CoolingLoad
import professional.multi.clean.booster.adapter.AppListAdapter
import professional.multi.clean.booster.model.AppClass

class CPUFragment : Fragment() {
    
    lateinit var adapter: AppListAdapter

    /**
     * Latest battery reading in degrees, also read back when it is shown in the temperature text.
     */
    var temperature: Float = 0F
    /**
     * Counts the non-system apps added to appList in the current hot-state pass; the receiver
     * resets it before each reload.
     */
    private var appCount = 0

    /**
     * Created lazily by getCachedView and emptied in onDestroyView, so no view from a destroyed
     * hierarchy is handed out again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    var appItems: List<AppClass> = emptyList()

    fun clearViewCache() {
        viewCache?.clear()
    }

    // Use cached views to avoid repeated findViewById calls
    fun getCachedView(id: Int): View? {
        // A null lookup is stored as null, so it is looked up again on the next call rather than
        // remembered as missing.
        if (viewCache == null) viewCache = HashMap()
        var found = viewCache!![id]
        if (found == null) {
            // Before onCreateView returns, or after the view is destroyed, the result is null and
            // nothing is cached; the callers' casts then throw.
            val root = view ?: return null
            found = root.findViewById(id)
            viewCache!![id] = found
        }
        return found
    }

    @Deprecated("Deprecated in Java")
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so this runs once right after registration and
     * then on every battery update until it is unregistered.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // The extra is in tenths of a degree, so a value of 312 gives 31.2, which is at or
                // above 26 and selects the hot branch below.
                temperature = intent.getIntExtra("temperature", 0) / 10F
                (getCachedView(ViewIds.temp_text) as TextView).text = temperature.toString()
                
                // Only update UI if temperature is high
                if (temperature >= 26.0) {
                    // Fresh lists and a zero count on each hot reading keep repeated broadcasts
                    // from piling apps onto the previous pass.
                    appList = ArrayList()
                    appItems = ArrayList()
                    appCount = 0
                    
                    // Update UI state for high temperature
                    (getCachedView(ViewIds.problem_text) as TextView).setText(R.string.app_problem)
                    (getCachedView(ViewIds.temp_text) as TextView).setTextColor(Color.parseColor("#F37F3E"))
                    (getCachedView(ViewIds.percent_text) as TextView).setTextColor(Color.parseColor("#F37F3E"))
                    (getCachedView(ViewIds.good_temperature) as TextView).text = ""
                    (getCachedView(ViewIds.tempeture_bar) as ImageView).setImageResource(R.drawable.cpu_bar_heat)
                    (getCachedView(ViewIds.cooldown_button) as Button).setText(R.string.cool_down_btn)
                    (getCachedView(ViewIds.cooldown_button) as Button).setOnClickListener {
                        // The first tap starts the cool-down activity with request code 1, and the
                        // button's listener is then replaced. Later taps only show the "normal"
                        // toast and do not start the activity again.
                        startActivityForResult(Intent(activity, CoolingLoad::class.java), 1)
                        (getCachedView(ViewIds.cooldown_button) as Button).setOnClickListener {
                            val inflater = layoutInflater
                            val layout = inflater.inflate(R.layout.my_toast, null)
                            val text = layout.findViewById<View>(R.id.textView1) as TextView
                            text.setText(R.string.cpu_temperature_is_normal)
                            val toast = Toast(activity)
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                            toast.duration = Toast.LENGTH_LONG
                            toast.setView(layout)
                            toast.show()
                        }
                    }
                    
                    // The setTextAppearance(int) overload exists only from API 23, so older
                    // devices use the overload that takes a Context.
                    if (Build.VERSION.SDK_INT < 23) {
                        (getCachedView(ViewIds.problem_text) as TextView).setTextAppearance(context, android.R.style.TextAppearance_Small)
                        (getCachedView(ViewIds.problem_text) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        (getCachedView(ViewIds.problem_text) as TextView).setTextAppearance(android.R.style.TextAppearance_Small)
                        (getCachedView(ViewIds.problem_text) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
                    }

                    (getCachedView(ViewIds.recycler_view) as RecyclerView).apply {
                        itemAnimator = FadeInAnimator()
                        itemAnimator!!.setAddDuration(10000L)
                        // The adapter is built on the new appList created above, so the apps that
                        // loadInstalledApps adds to that list show up when it calls
                        // notifyDataSetChanged.
                        this@CPUFragment.adapter = AppListAdapter(appList)
                        layoutManager = LinearLayoutManager(activity!!.applicationContext, LinearLayoutManager.HORIZONTAL, false)
                        itemAnimator = SlideInLeftAnimator(OvershootInterpolator(1F))
                        computeHorizontalScrollExtent()
                        adapter = this@CPUFragment.adapter
                    }
                    
                    loadInstalledApps()
                }
            } catch (e: Exception) {
                // Any failure in the hot-state update is logged here, including a failed cast when
                // getCachedView returns null.
                Log.e("ERROR", "Unable to show the temperature: ${e.message}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.cpu_fragment, container, false)
        
        val good_temperature = view.findViewById<View>(R.id.good_temperature) as TextView
        val temp_text = view.findViewById<View>(R.id.temp_text) as TextView
        val percent_text = view.findViewById<View>(R.id.percent_text) as TextView
        val tempeture_bar = view.findViewById<View>(R.id.tempeture_bar) as ImageView

        // Registering here makes the sticky battery broadcast arrive at once. The cool-state setup
        // and its toast listener follow, and any exception in this block is ignored.
        try {
            // Register battery receiver
            activity!!.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

            // Initial UI state
            good_temperature.setText(R.string.temperature_is_good)
            tempeture_bar.setImageResource(R.drawable.cpu_bar_cold)
            temp_text.setTextColor(Color.parseColor("#5077D7"))
            percent_text.setTextColor(Color.parseColor("#5077D7"))
            (view.findViewById<View>(ViewIds.cooldown_button) as Button).setText(R.string.cooled_btn)
            (view.findViewById<View>(ViewIds.cooldown_button) as Button).setBackgroundResource(R.drawable.oval_btn_gradient_blue)
            
            (view.findViewById<View>(ViewIds.cooldown_button) as Button).setOnClickListener {
                val layout = layoutInflater.inflate(R.layout.my_toast, null)
                val text = layout.findViewById<View>(R.id.textView1) as TextView
                text.setText(R.string.cpu_temperature_is_normal)
                val toast = Toast(activity)
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                toast.duration = Toast.LENGTH_LONG
                toast.setView(layout)
                toast.show()
            }
        } catch (e: Exception) {
        }

        return view
    }

    /**
     * The requestCode is not checked, so any result that carries data resets the views to the cool
     * state and detaches the app list from the recycler view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data leaves the hot state. The "temp" extra is appended after "25,", so
        // "4" shows as "25,4".
        val temp = (data ?: return).getStringExtra("temp").toString()
        (getCachedView(ViewIds.good_temperature) as TextView).setText(R.string.temperature_is_good)
        (getCachedView(ViewIds.problem_text) as TextView).text = ""
        (getCachedView(ViewIds.cooldown_button) as Button).setText(R.string.cooled_btn)
        (getCachedView(ViewIds.temp_text) as TextView).text = "25,$temp"
        (getCachedView(ViewIds.temp_text) as TextView).setTextColor(Color.parseColor("#5077D7"))
        (getCachedView(ViewIds.percent_text) as TextView).setTextColor(Color.parseColor("#5077D7"))
        (getCachedView(ViewIds.cooldown_button) as Button).setBackgroundResource(R.drawable.end_button)
        (getCachedView(ViewIds.cooldown_button) as Button).setTextColor(Color.parseColor("#000000"))
        (getCachedView(ViewIds.tempeture_bar) as ImageView).setImageResource(R.drawable.cpu_bar_cold)
        (getCachedView(ViewIds.recycler_view) as RecyclerView).adapter = null
    }

    @Deprecated("Deprecated in Java")
    override fun getUserVisibleHint(): Boolean {
        // Reading the visibility hint also sets the activity title to the cooler string as a side
        // effect.
        MainActivity.companion.setTitle(R.string.cooler)
        return super.getUserVisibleHint()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            MainActivity.companion.setTitle(R.string.cooler)
        }
    }

    /**
     * Must run after the receiver has set adapter, since every processed package calls
     * adapter.notifyDataSetChanged.
     */
    fun loadInstalledApps() {
        val packageManager = activity!!.packageManager
        val applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        
        // A package whose info cannot be found is logged and skipped, and the loop goes on with
        // the next one.
        for (i in applications.indices) {
            val packageName = applications[i].packageName
            // This app's own package is never listed.
            if (packageName == activity!!.packageName) continue

            try {
                val ai = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA
                )
                // Uses the length of the public APK file in bytes as the size.
                val sourceDir = File(ai.publicSourceDir)
                val filesize = sourceDir.length()
                
                val apkInfo = packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_META_DATA
                )
                
                // Uses integer megabytes plus 20, so a 5,300,000-byte APK gives 5 + 20 and shows
                // "25MB".
                val app = AppClass(
                    "${filesize / 1000000 + 20}MB",
                    activity!!.packageManager.getApplicationIcon(applications[i].packageName)
                )

                // Only non-system apps are counted. Once appCount passes 5 (six apps added), the
                // receiver is dropped and no further battery updates arrive.
                if (apkInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    if (appCount > 5) {
                        activity!!.unregisterReceiver(batteryReceiver)
                        break
                    }
                    appList.add(app)
                    appCount++
                }
                // This runs for every package that resolves, including system apps that were not
                // added.
                adapter.notifyDataSetChanged()
            } catch (nnfe: PackageManager.NameNotFoundException) {
                Log.e("ERROR", "Unable to find icon for package '$packageName': ${nnfe.message}")
            }
        }

        // The new adapter replaces the field but is not attached to the recycler view here.
        if (appList.size > 1) {
            adapter = AppListAdapter(appList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The receiver may already be unregistered by loadInstalledApps, and unregistering
            // twice throws, so the exception is caught and ignored.
            activity!!.unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares it, and the
         * receiver swaps in a new list on each hot reading.
         */
        var appList: MutableList<AppClass> = ArrayList()
    }
}
