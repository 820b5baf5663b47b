/*
 * Holds the single SharedPreferences of the process; any read before CleanerApplication assigns it
 * throws UninitializedPropertyAccessException.
 */
package professional.multi.clean.booster.Utils

import android.content.SharedPreferences

/**
 * The app's shared preferences ("booster", "junk", "mode", "cleanAlert", the slot flags...),
 * set once by CleanerApplication when the app starts.
 */
object CleanerPreferences {
    lateinit var preferences: SharedPreferences
}
