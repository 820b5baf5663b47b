/*
 * Runs a reduced home screen that shows the battery charge and a row of shortcut tiles. A battery
 * broadcast receiver is registered in onCreate and removed in onDestroy. It drives the wave gauge,
 * the percent text and a fixed remaining-time estimate chosen by the stored mode. Four
 * configurable slots store string codes under button1 to button4, and the code "0" marks an empty
 * slot. updateButtonIcons paints the slots on create and on resume; tapping a slot first records
 * its number under button, then either opens showAddAppDialog or launches the assigned app through
 * one of the open methods. Contact picks come back through onActivityResult and the camera
 * permission through onRequestPermissionsResult.
 */
package professional.multi.clean.booster.Activitys

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import java.util.Locale

import me.itangqi.waveloadingview.WaveLoadingView

import professional.multi.clean.booster.R
import professional.multi.clean.booster.ViewIds
import professional.multi.clean.booster.Utils.CleanerPreferences
import professional.multi.clean.booster.Utils.DisplayCutoutHelper
import professional.multi.clean.booster.Utils.SubscriptionManager

/**
 * Slot codes shared by every handler below: "1" store, "2" calculator, "3" alarm, "4" contacts,
 * "5" map, "6" camera. Any other stored value leaves a slot with no icon change and no action, so
 * a new code must be added to updateButtonIcons, showAddAppDialog and all four tile handlers
 * together.
 */
class ExtremeActivity : Activity(){

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering in onCreate delivers the
     * current state at once and the views fill before any change occurs. The views are looked up
     * on every delivery, which relies on setContentView having already run.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The raw level extra is used directly as a percent, and the scale extra is not read.
            // A missing extra gives 0, which matches no band below, so the remaining-time text
            // keeps whatever it showed before.
            val level = intent.getIntExtra("level", 0)

            val wavebattery = findViewById<WaveLoadingView>(ViewIds.extremeWaveView)
            wavebattery.setProgressValue(level)

            val number = findViewById<TextView>(ViewIds.percent)
            number.text = level.toString()

            // Bands share their end points, and the first matching branch wins. Level 5 takes the
            // 1..5 branch, 15 takes 10..15, 85 takes 75..85, and 100 reaches only 85..100. A
            // missing mode key reads as "0"; a mode other than "0" or "1" leaves the text
            // unchanged.
            if (level in 1..5) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    // Estimates are fixed strings per band and are not computed from any discharge
                    // rate. The trailing spaces are part of the displayed text.
                    remaingTime.text = "0h 15m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    // Mode "1" shows a longer estimate than mode "0" in the same band. For
                    // example, level 3 shows 0h 15m in mode "0" and 2h 25m in mode "1".
                    remaingTime.text = "2h 25m  "
                }
            } else if (level in 5..10) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "0h 30m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "3h 5m  "
                }
            } else if (level in 10..15) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "0h 45m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "3h 50m  "
                }
            } else if (level in 15..25) {
                // Level 20 lands here because the earlier bands stop at 15. It shows 1h 30m in
                // mode "0" and 4h 45m in mode "1".
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "1h 30m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "4h 45m  "
                }
            } else if (level in 25..35) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "2h 20m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "6h 20m  "
                }
            } else if (level in 35..50) {
                // Level 50 is caught by this band and not by 50..65, because this branch is tested
                // first.
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "5h 20m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "9h 20m  "
                }
            } else if (level in 50..65) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "7h 30m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "11h 10m  "
                }
            } else if (level in 65..75) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "9h 10m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "14h 25m  "
                }
            } else if (level in 75..85) {
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "14h 15m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "17h 10m  "
                }
            } else if (level in 85..100) {
                // Last band. Level 86 shows 20h 45m in mode "0" and 30h 0m in mode "1". No band
                // covers values above 100.
                if (CleanerPreferences.preferences.getString("mode", "0") == "0") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "20h 45m  "
                }
                if (CleanerPreferences.preferences.getString("mode", "0") == "1") {
                    val remaingTime = findViewById<TextView>(ViewIds.remaning_time)
                    remaingTime.text = "30h 0m  "
                }
            }

        }
    }
    /**
     * Repaints the four slot icons from their stored codes. Each key defaults to "0", so a fresh
     * install shows the add icon on every slot. A code outside "0".."6" leaves that slot's icon as
     * it was, either the layout default or the last icon set.
     */
    fun updateButtonIcons(){
        // Each branch rereads the preference and compares by string equality, so the codes must
        // stay exactly "0" to "6" with no padding.
        if (CleanerPreferences.preferences.getString("button1", "0") == "0") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.add_icon)
        } else if (CleanerPreferences.preferences.getString("button1", "0") == "1") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.play_icon)
        } else if (CleanerPreferences.preferences.getString("button1", "0") == "2") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.calculator)
        } else if (CleanerPreferences.preferences.getString("button1", "0") == "3") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.alarm)
        } else if (CleanerPreferences.preferences.getString("button1", "0") == "4") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.contacts_icon)
        } else if (CleanerPreferences.preferences.getString("button1", "0") == "5") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.map_icon)
        }else if (CleanerPreferences.preferences.getString("button1", "0") == "6") {
            findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.camera_icon)
        }

        // Slots 2 to 4 repeat the same code-to-drawable table against their own key and image
        // view.
        if (CleanerPreferences.preferences.getString("button2", "0") == "0") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.add_icon)
        } else if (CleanerPreferences.preferences.getString("button2", "0") == "1") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.play_icon)
        } else if (CleanerPreferences.preferences.getString("button2", "0") == "2") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.calculator)
        } else if (CleanerPreferences.preferences.getString("button2", "0") == "3") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.alarm)
        } else if (CleanerPreferences.preferences.getString("button2", "0") == "4") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.contacts_icon)
        } else if (CleanerPreferences.preferences.getString("button2", "0") == "5") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.map_icon)
        }else if (CleanerPreferences.preferences.getString("button2", "0") == "6") {
            findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.camera_icon)
        }

        if (CleanerPreferences.preferences.getString("button3", "0") == "0") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.add_icon)
        } else if (CleanerPreferences.preferences.getString("button3", "0") == "1") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.play_icon)
        } else if (CleanerPreferences.preferences.getString("button3", "0") == "2") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.calculator)
        } else if (CleanerPreferences.preferences.getString("button3", "0") == "3") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.alarm)
        } else if (CleanerPreferences.preferences.getString("button3", "0") == "4") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.contacts_icon)
        } else if (CleanerPreferences.preferences.getString("button3", "0") == "5") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.map_icon)
        }else if (CleanerPreferences.preferences.getString("button3", "0") == "6") {
            findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.camera_icon)
        }

        if (CleanerPreferences.preferences.getString("button4", "0") == "0") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.add_icon)
        } else if (CleanerPreferences.preferences.getString("button4", "0") == "1") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.play_icon)
        } else if (CleanerPreferences.preferences.getString("button4", "0") == "2") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.calculator)
        } else if (CleanerPreferences.preferences.getString("button4", "0") == "3") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.alarm)
        } else if (CleanerPreferences.preferences.getString("button4", "0") == "4") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.contacts_icon)
        } else if (CleanerPreferences.preferences.getString("button4", "0") == "5") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.map_icon)
        }else if (CleanerPreferences.preferences.getString("button4", "0") == "6") {
            findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.camera_icon)
        }
    }
    /**
     * Shows the app picker for the slot whose number the tapping tile just stored under button.
     * Each option checks all four slot keys for its own code first. If the code is free, it paints
     * the icon into the chosen slot, stores the code and dismisses the dialog. If any slot already
     * holds that code, the dialog stays open and a centered custom toast appears.
     */
    fun showAddAppDialog(){

        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        // Inflating with the content view as parent and attachToRoot false gives the dialog layout
        // proper layout params without adding it to the activity's hierarchy.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.extreme_popup_dialog, viewGroup, false)
        builder.setView(dialogView)
        // The dialog is created and shown before the listeners are attached. The option views live
        // in dialogView, so their lookups go through it and not through the activity.
        val alertDialog = builder.create()
        alertDialog.show()
        val contactsOption = dialogView.findViewById<ImageView>(ViewIds.contacts)
        val storeOption = dialogView.findViewById<ImageView>(ViewIds.store)
        val calculatorOption = dialogView.findViewById<ImageView>(ViewIds.calculator)
        val alarmOption = dialogView.findViewById<ImageView>(ViewIds.alarm)
        val mapOption = dialogView.findViewById<ImageView>(ViewIds.map)
        val cameraOption = dialogView.findViewById<ImageView>(ViewIds.camera)
        // One editor is shared by all option listeners. Each successful branch calls apply right
        // after its put, so the write lands when the option is chosen.
        val editor = CleanerPreferences.preferences.edit()
        // Captured so the toast builders inside the click lambdas get the activity as their
        // context.
        val context: Context = this
        contactsOption.setOnClickListener {
            // Duplicate guard for code "4": absent slot keys read as "l", so an unset slot never
            // counts as taken. For example, button1="4" makes the first test false, so choosing
            // contacts for slot 2 shows the toast instead.
            if (CleanerPreferences.preferences.getString("button1", "l") != "4" && CleanerPreferences.preferences.getString("button2", "l") != "4" && CleanerPreferences.preferences.getString("button3", "l") != "4" && CleanerPreferences.preferences.getString("button4", "l") != "4") {
                // The target slot comes from button, which the tile handler writes just before
                // opening this dialog; a missing value defaults to slot 1. A value outside
                // "1".."4" writes nothing but still dismisses the dialog.
                if (CleanerPreferences.preferences.getString("button", "1") == "1") {
                    findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.contacts_icon)
                    editor.putString("button1", "4")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "2") {
                    findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.contacts_icon)
                    editor.putString("button2", "4")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "3") {
                    findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.contacts_icon)
                    editor.putString("button3", "4")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "4") {
                    findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.contacts_icon)
                    editor.putString("button4", "4")
                    editor.apply()
                }
                alertDialog.dismiss()
            } else {
                // Builds the toast from the my_toast layout and fills its text view with the
                // app_is_added string resource.
                val inflater = layoutInflater
                val layout = inflater.inflate(R.layout.my_toast ,null)
                val text = layout.findViewById<TextView>(R.id.textView1)
                text.setText(R.string.app_is_added)

                with (Toast(context)) {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    duration = Toast.LENGTH_LONG
                    // Assigning view replaces the standard toast text with the inflated custom
                    // layout.
                    view = layout
                    show()
                }
            }
        }
        storeOption.setOnClickListener {
            // Store option, code "1", with the same guard, slot routing and toast as the contacts
            // option.
            if (CleanerPreferences.preferences.getString("button1", "l") != "1" && CleanerPreferences.preferences.getString("button2", "l") != "1" && CleanerPreferences.preferences.getString("button3", "l") != "1" && CleanerPreferences.preferences.getString("button4", "l") != "1") {
                if (CleanerPreferences.preferences.getString("button", "1") == "1") {
                    findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.play_icon)
                    editor.putString("button1", "1")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "2") {
                    findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.play_icon)
                    editor.putString("button2", "1")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "3") {
                    findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.play_icon)
                    editor.putString("button3", "1")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "4") {
                    findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.play_icon)
                    editor.putString("button4", "1")
                    editor.apply()
                }
                alertDialog.dismiss()
            } else {
                val inflater = layoutInflater
                val layout = inflater.inflate(R.layout.my_toast ,null)
                val text = layout.findViewById<TextView>(R.id.textView1)
                text.setText(R.string.app_is_added)

                with (Toast(context)) {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    duration = Toast.LENGTH_LONG
                    view = layout
                    show()
                }
            }
        }
        calculatorOption.setOnClickListener {
            // Calculator option, code "2". Only the code and the drawable differ from the other
            // options.
            if (CleanerPreferences.preferences.getString("button1", "l") != "2" && CleanerPreferences.preferences.getString("button2", "l") != "2" && CleanerPreferences.preferences.getString("button3", "l") != "2" && CleanerPreferences.preferences.getString("button4", "l") != "2") {
                if (CleanerPreferences.preferences.getString("button", "1") == "1") {
                    findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.calculator)
                    editor.putString("button1", "2")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "2") {
                    findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.calculator)
                    editor.putString("button2", "2")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "3") {
                    findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.calculator)
                    editor.putString("button3", "2")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "4") {
                    findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.calculator)
                    editor.putString("button4", "2")
                    editor.apply()
                }
                alertDialog.dismiss()
            } else {
                val inflater = layoutInflater
                val layout = inflater.inflate(R.layout.my_toast ,null)
                val text = layout.findViewById<TextView>(R.id.textView1)
                text.setText(R.string.app_is_added)

                with (Toast(context)) {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    duration = Toast.LENGTH_LONG
                    view = layout
                    show()
                }
            }
        }
        alarmOption.setOnClickListener {
            // Alarm option, code "3".
            if (CleanerPreferences.preferences.getString("button1", "l") != "3" && CleanerPreferences.preferences.getString("button2", "l") != "3" && CleanerPreferences.preferences.getString("button3", "l") != "3" && CleanerPreferences.preferences.getString("button4", "l") != "3") {
                if (CleanerPreferences.preferences.getString("button", "1") == "1") {
                    findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.alarm)
                    editor.putString("button1", "3")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "2") {
                    findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.alarm)
                    editor.putString("button2", "3")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "3") {
                    findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.alarm)
                    editor.putString("button3", "3")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "4") {
                    findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.alarm)
                    editor.putString("button4", "3")
                    editor.apply()
                }
                alertDialog.dismiss()
            } else {
                val inflater = layoutInflater
                val layout = inflater.inflate(R.layout.my_toast ,null)
                val text = layout.findViewById<TextView>(R.id.textView1)
                text.setText("This App Is Already Added")

                with (Toast(context)) {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    duration = Toast.LENGTH_LONG
                    view = layout
                    show()
                }
            }
        }
        mapOption.setOnClickListener {
            // Map option, code "5".
            if (CleanerPreferences.preferences.getString("button1", "l") != "5" && CleanerPreferences.preferences.getString("button2", "l") != "5" && CleanerPreferences.preferences.getString("button3", "l") != "5" && CleanerPreferences.preferences.getString("button4", "l") != "5") {
                if (CleanerPreferences.preferences.getString("button", "1") == "1") {
                    findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.map_icon)
                    editor.putString("button1", "5")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "2") {
                    findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.map_icon)
                    editor.putString("button2", "5")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "3") {
                    findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.map_icon)
                    editor.putString("button3", "5")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "4") {
                    findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.map_icon)
                    editor.putString("button4", "5")
                    editor.apply()
                }
                alertDialog.dismiss()
            } else {
                val inflater = layoutInflater
                val layout = inflater.inflate(R.layout.my_toast ,null)
                val text = layout.findViewById<TextView>(R.id.textView1)
                text.setText(R.string.app_is_added)

                with (Toast(context)) {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    duration = Toast.LENGTH_LONG
                    view = layout
                    show()
                }
            }
        }

        cameraOption.setOnClickListener {
            // Camera option, code "6". This is the last code in the table, and updateButtonIcons
            // maps it to camera_icon.
            if (CleanerPreferences.preferences.getString("button1", "l") != "6" && CleanerPreferences.preferences.getString("button2", "l") != "6" && CleanerPreferences.preferences.getString("button3", "l") != "6" && CleanerPreferences.preferences.getString("button4", "l") != "6") {
                if (CleanerPreferences.preferences.getString("button", "1") == "1") {
                    findViewById<ImageView>(ViewIds.plus_img_1).setImageResource(R.drawable.camera_icon)
                    editor.putString("button1", "6")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "2") {
                    findViewById<ImageView>(ViewIds.plus_img_2).setImageResource(R.drawable.camera_icon)
                    editor.putString("button2", "6")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "3") {
                    findViewById<ImageView>(ViewIds.plus_img_3).setImageResource(R.drawable.camera_icon)
                    editor.putString("button3", "6")
                    editor.apply()
                } else if (CleanerPreferences.preferences.getString("button", "1") == "4") {
                    findViewById<ImageView>(ViewIds.plus_img_4).setImageResource(R.drawable.camera_icon)
                    editor.putString("button4", "6")
                    editor.apply()
                }
                alertDialog.dismiss()
            } else {
                val inflater = layoutInflater
                val layout = inflater.inflate(R.layout.my_toast ,null)
                val text = layout.findViewById<TextView>(R.id.textView1)
                text.setText("This App Is Already Added")

                with (Toast(context)) {
                    setGravity(Gravity.CENTER_VERTICAL, 0, 70);
                    duration = Toast.LENGTH_LONG
                    view = layout
                    show()
                }
            }
        }

        editor.apply()
    }
    /**
     * Fires the system set-alarm intent with no extras. Whichever clock app handles it opens its
     * alarm editor with no preset time.
     */
    fun openAlarmSettings(){
        startActivity(Intent(AlarmClock.ACTION_SET_ALARM))
    }
    /**
     * One calculator component is tried first. If startActivity throws because that package is
     * absent, the second component is started instead, and a toast is shown when neither exists.
     */
    fun openCalculator(){
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.component = ComponentName("com.sec.android.app.popupcalculator", "com.sec.android.app.popupcalculator.Calculator")
            startActivity(intent)
        } catch (e:Exception){
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.component = ComponentName("com.android.calculator2", "com.android.calculator2.Calculator")
            try {
                startActivity(intent)
            } catch (innerEx: ActivityNotFoundException) {
                Toast.makeText(this, "Please install a calculator application", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * On API 23 and above, the camera permission is checked at runtime. If it is missing, a
     * request with code 1 is sent and the capture starts later from onRequestPermissionsResult.
     * Below API 23 the capture starts directly. Capture results use request code 0, which
     * onActivityResult does not handle, so no photo is read back here.
     */
    fun openCamera(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
            } else {
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
            }
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, 0)
        }
    }


        /**
         * Opens a picker limited to phone entries by setting the phone content type. The chosen
         * row's URI returns to onActivityResult under request code 1. The camera permission
         * request also uses code 1, but its answer arrives through onRequestPermissionsResult, so
         * the two never meet in the same callback.
         */
        fun pickContact() {
        val uri = Uri.parse("content://contacts")
        val intent = Intent(Intent.ACTION_PICK, uri)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        this.startActivityForResult(intent, 1)
    }

    /**
     * Formats the directions URL with Locale.ENGLISH so %f always uses a dot as the decimal
     * separator, whatever the device locale. It first targets one specific maps activity class. If
     * that class is missing, the same URL is opened by any handler, and a toast appears only if
     * nothing can open it.
     */
    fun openMaps(){
        val latitude = 12f
        val longitude = 2f
        val label = ""
        val uriBegin = String.format(Locale.ENGLISH, "http://maps.google.com/maps?&daddr=%f,%f (%s)", latitude, longitude, label)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin))
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            try {
                val unrestrictedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin))
                startActivity(unrestrictedIntent)
            } catch (innerEx: ActivityNotFoundException) {
                Toast.makeText(this, "Please install a maps application", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Tries the market: scheme first. If no app handles it, the web store address opens instead,
     * usually in a browser.
     */
    fun openStore(){
        val appPackageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/")))
        }
    }
    /**
     * Handles only contact picks, meaning request code 1 with RESULT_OK. Cancelled picks and the
     * code 0 results from the camera and settings pass through untouched. The method reads the
     * number and display name from the first row, closes the cursor, then opens the dialer
     * prefilled with the number. ACTION_DIAL does not place the call, so no call permission is
     * needed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val contactData = data?.data
            val projection = arrayOf(
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.DISPLAY_NAME)
            // Both !! operators assert that the picker returned a URI and the resolver returned a
            // cursor. If either is null, a NullPointerException is thrown at this point.
            val cursor = contentResolver.query(contactData!!, projection, null, null, null)!!
                cursor.moveToFirst()
                val numberColumn = cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                val nameColumn = cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
                val contactNumber = cursor.getString(numberColumn)
                val name = cursor.getString(nameColumn)
                cursor.close()
                Log.d("artLog", "ZZZ number : $contactNumber , name : $name")
                val dialIntent = Intent(Intent.ACTION_DIAL)
                dialIntent.data = Uri.parse("tel:" + contactNumber)
                startActivity(dialIntent)
        }
    }

    /**
     * super.onBackPressed finishes this activity, and then NormalLoad is started. This matches the
     * back-image handler, so both ways out behave the same.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, NormalLoad::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Order matters here. The layout must be set before the ad view lookup, updateButtonIcons, the
     * receiver registration and the tile wiring, because all of them find views by ID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.extreme_mode_activity)

        val window = window
        // The window's attribute object is handed to the cutout helper, which gets these
        // attributes to work on.
        val layoutParams = window.attributes

        // Apply display cutout configuration
        val cutoutHelper = DisplayCutoutHelper()
        cutoutHelper.applyCutoutMode(layoutParams)

        // Load ads if not subscribed
        if (!SubscriptionManager.isSubscribed()) {
            // Ads are requested only for non-subscribers. For subscribers the ad view stays in the
            // layout but never receives a request.
            val adRequest = AdRequest.Builder().build()
            val mAdView = findViewById<AdView>(ViewIds.adView)
            mAdView!!.loadAd(adRequest)
        }

        updateButtonIcons()

        // Registered here and unregistered in onDestroy, and this pairing must stay matched.
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryReceiver, filter)


        // The back image does the same as the system back key: it starts NormalLoad and finishes
        // this activity.
        val backButton = findViewById<ImageView>(ViewIds.back_image)
        backButton.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val intent =  Intent(this@ExtremeActivity, NormalLoad::class.java)
            startActivity(intent)
            finish()
        }})

        // Each add tile first stores its slot number under button so that showAddAppDialog knows
        // which slot to fill. It then dispatches on the slot's code: "0" opens the picker, and "1"
        // to "6" launch the assigned app. For example, button1="5" makes tile 1 call openMaps.
        // Once a slot is assigned, its tile no longer opens the picker.
        val add1 = findViewById<CardView>(ViewIds.add_btn_1)
        add1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // apply updates the in-memory preferences at once. The reads below and inside
                // showAddAppDialog therefore already see the new button value, even before the
                // disk write finishes.
                CleanerPreferences.preferences.edit().putString("button", "1").apply()
                if (CleanerPreferences.preferences.getString("button1", "0") == "0") {
                showAddAppDialog()
                } else if (CleanerPreferences.preferences.getString("button1", "0") == "1") {
                    openStore()
                } else if (CleanerPreferences.preferences.getString("button1", "0") == "2") {
                    openCalculator()
                } else if (CleanerPreferences.preferences.getString("button1", "0") == "3") {
                    openAlarmSettings()
                } else if (CleanerPreferences.preferences.getString("button1", "0") == "4") {
                    pickContact()
                } else if (CleanerPreferences.preferences.getString("button1", "0") == "5") {
                    openMaps()
                }else if (CleanerPreferences.preferences.getString("button1", "0") == "6") {
                    openCamera()
                }
            }
        })
        // Tile 2 mirrors tile 1, using slot "2" and the key button2.
        val add2 = findViewById<CardView>(ViewIds.add_btn_2)
        add2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CleanerPreferences.preferences.edit().putString("button", "2").apply()
                if (CleanerPreferences.preferences.getString("button2", "0") == "0") {
                showAddAppDialog()
                } else if (CleanerPreferences.preferences.getString("button2", "0") == "1") {
                    openStore()
                } else if (CleanerPreferences.preferences.getString("button2", "0") == "2") {
                    openCalculator()
                } else if (CleanerPreferences.preferences.getString("button2", "0") == "3") {
                    openAlarmSettings()
                } else if (CleanerPreferences.preferences.getString("button2", "0") == "4") {
                    pickContact()
                } else if (CleanerPreferences.preferences.getString("button2", "0") == "5") {
                    openMaps()
                }else if (CleanerPreferences.preferences.getString("button2", "0") == "6") {
                    openCamera()
                }
            }
        })

        // Opens the dialer with no number filled in.
        val call = findViewById<CardView>(ViewIds.calls_btn)
        call.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            startActivity(callIntent)
        }})
        val browser = findViewById<CardView>(ViewIds.browser_btn)
        browser.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Pinning the package targets that one browser first. If it is not installed, the
            // start throws ActivityNotFoundException, which the retry below handles.
            browserIntent.setPackage("com.android.chrome")
            try {
                startActivity(browserIntent)
            } catch (ex: ActivityNotFoundException) {
                // Chrome browser presumably not installed so allow user to choose instead
                browserIntent.setPackage(null)
                startActivity(browserIntent)
            }
        }})
        val setting = findViewById<CardView>(ViewIds.settings_btn)
        setting.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the system settings screen. Its request code 0 is ignored by onActivityResult,
            // so the returned result has no effect.
            val myIntent = Intent(Settings.ACTION_SETTINGS)
            startActivityForResult(myIntent, 0)
        }})
        val messagebtn = findViewById<CardView>(ViewIds.message_btn)
        messagebtn.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
        // An sms: URI with no recipient opens the messaging composer, and the sms_body extra
        // prefills the message text.
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse("sms:")
        sendIntent.putExtra("sms_body", "smsMsgVar")
        startActivity(sendIntent)
    }})
        // Tile 3 repeats the dispatch using slot "3" and the key button3.
        val add3 = findViewById<CardView>(ViewIds.add_btn_3)
        add3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CleanerPreferences.preferences.edit().putString("button", "3").apply()
                if (CleanerPreferences.preferences.getString("button3", "0") == "0") {
                showAddAppDialog()
                } else if (CleanerPreferences.preferences.getString("button3", "0") == "1") {
                    openStore()
                } else if (CleanerPreferences.preferences.getString("button3", "0") == "2") {
                    openCalculator()
                } else if (CleanerPreferences.preferences.getString("button3", "0") == "3") {
                    openAlarmSettings()
                } else if (CleanerPreferences.preferences.getString("button3", "0") == "4") {
                    pickContact()
                } else if (CleanerPreferences.preferences.getString("button3", "0") == "5") {
                    openMaps()
                }else if (CleanerPreferences.preferences.getString("button3", "0") == "6") {
                    openCamera()
                }
            }
        })

        // Tile 4 repeats the dispatch using slot "4" and the key button4. It is the last slot that
        // showAddAppDialog can fill.
        val add4 = findViewById<CardView>(ViewIds.add_btn_4)
        add4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CleanerPreferences.preferences.edit().putString("button", "4").apply()
                if (CleanerPreferences.preferences.getString("button4", "0") == "0") {
                showAddAppDialog()
                } else if (CleanerPreferences.preferences.getString("button4", "0") == "1") {
                    openStore()
                } else if (CleanerPreferences.preferences.getString("button4", "0") == "2") {
                    openCalculator()
                } else if (CleanerPreferences.preferences.getString("button4", "0") == "3") {
                    openAlarmSettings()
                } else if (CleanerPreferences.preferences.getString("button4", "0") == "4") {
                    pickContact()
                } else if (CleanerPreferences.preferences.getString("button4", "0") == "5") {
                    openMaps()
                }else if (CleanerPreferences.preferences.getString("button4", "0") == "6") {
                    openCamera()
                }
            }
        })
    }
    /**
     * Pairs with the registerReceiver call in onCreate. Removing the receiver here stops battery
     * updates from reaching views that are being torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }
    /**
     * Request code 1 here is the camera permission request sent by openCamera. On a grant, the
     * capture starts exactly as openCamera would have started it. An empty results array is
     * handled the same as a denial and shows the toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 0)
            } else Toast.makeText(this, "Allow Permission To Use Camera App.", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Refreshes the slot icons every time the activity returns to the foreground. On first start
     * this runs right after the call in onCreate.
     */
    override fun onResume() {
        super.onResume()
        updateButtonIcons()
    }
}
