/*
 * Shows a splash screen with a privacy-policy link, then opens MainActivity either through the ad
 * helper's callbacks or after a fixed 3 s wait. onCreate chooses the route: online non-subscribers
 * load an ad, and onAdClosed and showAdIfReady decide where to go next. Subscribers and offline
 * users are sent on by a delayed Handler. Tapping the link sets openPrivacy, which makes
 * onAdClosed reopen the policy screen instead of MainActivity.
 */
package professional.multi.clean.booster.Activitys

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import professional.multi.clean.booster.MainActivity
import professional.multi.clean.booster.R
import professional.multi.clean.booster.Utils.CoolingScanner
import professional.multi.clean.booster.Utils.SubscriptionManager

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() , CoolingScanner.AdListener {

    private fun initAdHelper() {
        if (!SubscriptionManager.isSubscribed()) {
            if (adHelper == null)
                adHelper = CoolingScanner(this, this)
            else adHelper!!.reload()
        }
    }

    /**
     * Returns null for subscribers, so each caller using !! checks isSubscribed first.
     */
    private fun getAdHelper(): CoolingScanner? {
        if (adHelper == null && !SubscriptionManager.isSubscribed()) {
            initAdHelper()
        }
        return adHelper
    }

    /**
     * True when the active network is connected or connecting; having no active network counts as
     * offline.
     */
    fun isOnline(): Boolean {
        val connMgr = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /**
     * Set to true by the privacy link and read by onAdClosed.
     */
    private var openPrivacy: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)

        privacyButton = findViewById(R.id.privacyPoliceBtn)
        val aboutTxt = Html.fromHtml("<u>" + getString(R.string.privacy_police) + "</u>")
        privacyButton!!.text = aboutTxt
        privacyButton!!.setOnClickListener {
            setOpenPrivacy(true)
            startActivity(Intent(this, PPoliceActivity::class.java))
        }

        if (this.isOnline()) {
            if (!SubscriptionManager.isSubscribed()) {
                Log.i("LogSplash", "isOnline() - true")
                getAdHelper()!!.loadAd()
                Log.i("LogSplash", "isOnline() - ads")
            } else {
                // With no ad to wait for, the splash stays up for 3 s and then opens MainActivity.
                Handler().postDelayed({
                    Log.i("LogSplash", "isOnline() - noAds")
                    startActivity(Intent(this, MainActivity::class.java))
                }, 3000)
            }
        } else {
            Handler().postDelayed({
                Log.i("LogSplash", "isOnline() - false")
                startActivity(Intent(this, MainActivity::class.java))
            }, 3000)
        }
    }

    private var privacyButton: TextView? = null

    private var adHelper: CoolingScanner? = null

    fun setOpenPrivacy(value: Boolean) {
        openPrivacy = value
    }

    override fun onAdClosed() {
        if (!SubscriptionManager.isSubscribed()) {
            // After the privacy link, the policy screen opens; otherwise MainActivity opens only
            // if an ad is reported loaded, and nothing happens if not.
            val intent = if (!openPrivacy) {
                if (getAdHelper()!!.isLoaded())
                    Intent(this, MainActivity::class.java)
                else return
            } else Intent(this, PPoliceActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showAdIfReady() {
        if (!SubscriptionManager.isSubscribed()) {
            // With no ad loaded, the user goes straight to MainActivity.
            if (getAdHelper()!!.isLoaded()) {
                getAdHelper()!!.show()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }
}
