/*
 * Shows a junk-cleaning screen whose look is driven by the shared preference "junk": "1" (or
 * unset) paints it red as pending, and any other value paints it green as cleaned. updateJunkViews
 * applies that state and runs on resume, after the activity is created, and whenever JunkAlarm
 * emits true. While pending, a tap on the clean button opens JunkClearLoad with the latest
 * junkSize and writes "0", so the next refresh shows the cleaned look. In the cleaned state the
 * tap shows a custom toast instead. Up to API 25 the tap first needs this app's accessibility
 * service to be enabled, which is checked against the secure settings list.
 */
package professional.multi.clean.booster.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import java.util.Random
import me.itangqi.waveloadingview.WaveLoadingView
import professional.multi.clean.booster.Activitys.JunkClearLoad
import professional.multi.clean.booster.Alarms.JunkAlarm
import professional.multi.clean.booster.MainActivity
import professional.multi.clean.booster.R
import professional.multi.clean.booster.Service.CleanerService
import professional.multi.clean.booster.Utils.CleanerPreferences
import professional.multi.clean.booster.ViewIds

class TrashCleanerFragment : Fragment() {

    /**
     * When this page becomes the visible one, the host title switches to the trash cleaner string;
     * becoming hidden leaves the title as it is.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            MainActivity.companion.setTitle(R.string.trash_cleaner)
    }

    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }


    companion object {
        /**
         * Held in the companion, so every instance shares one value. It stays 0 until
         * updateJunkViews runs in the pending state, and it is redrawn on every such run.
         */
        private var junkSize: Int = 0
        /**
         * Read by the click handler when it builds the extra for JunkClearLoad.
         */
        fun getJunkSize(): Int {
            return junkSize
        }
    }

    override fun onResume() {
        updateJunkViews()
        super.onResume()
    }

    /**
     * Returns true at once if the service is already on. Otherwise it shows a toast, opens the
     * system accessibility settings and returns false, so the current tap does nothing and the
     * user must tap again after enabling the service.
     */
    private fun requestAccessibilityService(): Boolean {
        if (isAccessibilityServiceEnabled(this.activity!!)) {
            return true
        }
        Toast.makeText(
            context,
            "Enable Multi Cleaner PRO service",
            Toast.LENGTH_LONG
        ).show()
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        activity!!.startActivityForResult(intent, 0)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A launch with "fromService" set to true simulates a tap on the clean button. The tap
        // is posted, so it runs once onActivityCreated has attached the listener.
        if (activity!!.intent.getBooleanExtra("fromService", false)) {
            view.post { requireView().findViewById<Button>(ViewIds.clean_btn).callOnClick() }
        }
    }

    /**
     * Both text getters call getString, so they need the fragment to be attached to a context.
     */
    fun getHardJunkText(): String {
        return getString(R.string.junked_hard)
    }

    fun getLiteJunkText(): String {
        return getString(R.string.junked_lite)
    }

    @SuppressLint("InflateParams")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to this fragment's view lifecycle. Only true triggers a refresh;
        // false and null are ignored.
        JunkAlarm.instance.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    updateJunkViews()
                }
            }
        })

        try {
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Up to API 25 the accessibility service has to be enabled first
                        if (Build.VERSION.SDK_INT > 25 || requestAccessibilityService()) {
                            // A missing "junk" preference reads as "1", so a fresh install starts
                            // in the pending state.
                            if (CleanerPreferences.preferences.getString("junk", "1") == "1") {
                                requireView().findViewById<WaveLoadingView>(ViewIds.junkWaveView)
                                    .setWaveColor(Color.parseColor("#E54C4C"))
                                // junkSize is passed as a string extra, built by concatenating it
                                // with an empty string. It holds the value from the most recent
                                // updateJunkViews run.
                                startActivity(
                                    Intent(
                                        activity,
                                        JunkClearLoad::class.java
                                    ).putExtra("junk", "" + getJunkSize())
                                )
                                // Writing "0" after the launch switches later refreshes, such as
                                // onResume when returning from JunkClearLoad, to the cleaned look.
                                // apply writes asynchronously.
                                CleanerPreferences.preferences.edit()
                                    .putString("junk", "0").apply()
                            } else {
                                // In the cleaned state, a custom toast from my_toast is inflated
                                // with no parent, which is why InflateParams is suppressed on this
                                // method.
                                val layout = getLayoutInflater(arguments).inflate(R.layout.my_toast, null)
                                layout.findViewById<TextView>(R.id.textView1).setText(R.string.no_junk_files_cleaned)
                                val toast = Toast(activity)
                                // Centred vertically and shifted 70 pixels down from the centre.
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 70)
                                toast.duration = Toast.LENGTH_LONG
                                toast.view = layout
                                toast.show()
                            }
                        }
                    }

                })
        } catch (e: Exception) {
        }
        // Any exception while wiring the button is swallowed above, so this first refresh still
        // runs. The view exists here because onCreateView has already returned.
        updateJunkViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cleaner_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateJunkViews() {
        // Every view lookup goes through requireView, so this must only run between onCreateView
        // and onDestroyView. Its callers (onResume, onActivityCreated and the view-lifecycle
        // observer) all fall in that window.
        if (CleanerPreferences.preferences.getString("junk", "1") == "1") {
            requireView().findViewById<WaveLoadingView>(ViewIds.junkWaveView)
                .setWaveColor(Color.parseColor("#E54C4C"))
            requireView().findViewById<WaveLoadingView>(ViewIds.junkWaveView)
                .setProgressValue(70)
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setText(R.string.clean_btn)
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setBackgroundResource(R.drawable.oval_btn_gradient_blue)
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<ImageView>(ViewIds.trash_border)
                .setImageResource(R.drawable.trash_border_red)

            // The sum of four bounded random draws in the ranges 5..24, 10..24, 15..44 and 10..34,
            // so the total lies in 40..126. For example, draws of 3, 7, 12 and 0 give 8 + 17 + 27
            // + 10 = 62.
            junkSize = Random().nextInt(20) + 5 + (Random().nextInt(15) + 10) +
                    (Random().nextInt(30) + 15) + (Random().nextInt(25) + 10)

            // In the pending state, the headline and all four category labels get the same
            // junked_hard text in red.
            requireView().findViewById<TextView>(ViewIds.size_of_junk)
                .setText(getHardJunkText())
            requireView().findViewById<TextView>(ViewIds.size_of_junk)
                .setTextColor(Color.parseColor("#E54C4C"))
            requireView().findViewById<TextView>(ViewIds.cache_txt)
                .setText(getHardJunkText())
            requireView().findViewById<TextView>(ViewIds.cache_txt)
                .setTextColor(Color.parseColor("#E54C4C"))
            requireView().findViewById<TextView>(ViewIds.temp_txt)
                .setText(getHardJunkText())
            requireView().findViewById<TextView>(ViewIds.temp_txt)
                .setTextColor(Color.parseColor("#E54C4C"))
            requireView().findViewById<TextView>(ViewIds.residual_txt)
                .setText(getHardJunkText())
            requireView().findViewById<TextView>(ViewIds.residual_txt)
                .setTextColor(Color.parseColor("#E54C4C"))
            requireView().findViewById<TextView>(ViewIds.system_txt)
                .setText(getHardJunkText())
            requireView().findViewById<TextView>(ViewIds.system_txt)
                .setTextColor(Color.parseColor("#E54C4C"))
        } else {
            // The cleaned branch also restyles the button and the border; the pending branch
            // restores them.
            requireView().findViewById<WaveLoadingView>(ViewIds.junkWaveView)
                .setWaveColor(Color.parseColor("#68B836"))
            // The wave drops from 70 in the pending state to 40 here.
            requireView().findViewById<WaveLoadingView>(ViewIds.junkWaveView)
                .setProgressValue(40)
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setText(R.string.cleaned_btn)

            requireView().findViewById<TextView>(ViewIds.cache_txt)
                .setText(R.string.cache_memory)
            requireView().findViewById<TextView>(ViewIds.temp_txt)
                .setText(R.string.temporary_files)
            requireView().findViewById<TextView>(ViewIds.residual_txt)
                .setText(R.string.residual_files)
            requireView().findViewById<TextView>(ViewIds.system_txt)
                .setText(R.string.system_junk)
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setBackgroundResource(R.drawable.end_button)
            requireView().findViewById<Button>(ViewIds.clean_btn)
                .setTextColor(Color.parseColor("#000000"))
            requireView().findViewById<ImageView>(ViewIds.trash_border)
                .setImageResource(R.drawable.trash_border_green)

            // The headline shows clear_crystal, while the four category labels end with
            // junked_lite in green.
            requireView().findViewById<TextView>(ViewIds.size_of_junk)
                .setText(R.string.clear_crystal)
            requireView().findViewById<TextView>(ViewIds.size_of_junk)
                .setTextColor(Color.parseColor("#68B836"))
            requireView().findViewById<TextView>(ViewIds.cache_txt)
                .setText(getLiteJunkText())
            requireView().findViewById<TextView>(ViewIds.cache_txt)
                .setTextColor(Color.parseColor("#68B836"))
            requireView().findViewById<TextView>(ViewIds.temp_txt)
                .setText(getLiteJunkText())
            requireView().findViewById<TextView>(ViewIds.temp_txt)
                .setTextColor(Color.parseColor("#68B836"))
            requireView().findViewById<TextView>(ViewIds.residual_txt)
                .setText(getLiteJunkText())
            requireView().findViewById<TextView>(ViewIds.residual_txt)
                .setTextColor(Color.parseColor("#68B836"))
            requireView().findViewById<TextView>(ViewIds.system_txt)
                .setText(getLiteJunkText())
            requireView().findViewById<TextView>(ViewIds.system_txt)
                .setTextColor(Color.parseColor("#68B836"))
        }
    }

    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        // Stays 0 when the ACCESSIBILITY_ENABLED setting is missing, which makes the method return
        // false.
        var accessibilityEnabled = 0
        // The id compared against the settings list: the package name, a slash, then the fully
        // qualified class name of CleanerService.
        val service =
            context.packageName + "/" + CleanerService::class.java.canonicalName

        try {
            accessibilityEnabled = Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        if (accessibilityEnabled == 1) {
            val settingValue = Settings.Secure.getString(
                context.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (settingValue != null) {
                // ENABLED_ACCESSIBILITY_SERVICES holds colon-separated component ids. For example,
                // "a.b/a.b.X:c.d/c.d.Y" is split into "a.b/a.b.X" and "c.d/c.d.Y", and each is
                // compared in turn.
                mStringColonSplitter.setString(settingValue)
                while (mStringColonSplitter.hasNext()) {
                    val accessibilityService = mStringColonSplitter.next()

                    // The match ignores case, and the first match returns true.
                    if (accessibilityService.equals(service, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        // Reached when accessibility is off, when the list is null or empty, or when no entry
        // matches.
        return false
    }

}
