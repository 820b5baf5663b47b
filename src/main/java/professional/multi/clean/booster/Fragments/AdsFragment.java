package professional.multi.clean.booster.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.i;
import androidx.fragment.app.o;
import androidx.lifecycle.l;
import androidx.lifecycle.m;

import java.util.HashMap;

import professional.multi.clean.booster.Activitys.PPoliceActivity;
import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.callbacks;
import professional.multi.clean.booster.ViewIds;

/**
 * Activity using R.layout.activity_fragment; a new SubscribeFragment is created only when onCreate
 * gets no saved bundle.
 */
public final class AdsFragment extends androidx.appcompat.app.b_2
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment);
        // Skipped when a saved bundle is passed in, so this setup runs only on a fresh start and
        // not again on recreation.
        if (bundle == null) {
            i fragmentManager = this.r();
            o transaction = fragmentManager.a();
            transaction.b(R.id.fragment, ( new SubscribeFragment()));
            transaction.g();
        }

    }

    /**
     * Subscription screen: shows the prices from callbacks.sinstance, starts a month or year
     * purchase, and restarts the app once a purchase result succeeds.
     */
    public static final class SubscribeFragment extends Fragment implements callbacks.ResultCallback, f.a.a.a.a.a_2
    {
        private HashMap mCallbacks;
        private final l<Boolean> subscribeState = new l<>();
        private String policy = "";
        private String secondSubscribeText = "";
        private String yearsubscribetext = "";

        @Override
        @SuppressLint("SetTextI18n")
        public void onError(String price)
        {

            // Needs the fragment's root view, because findCachedView returns null when there is
            // none. secondSubscribeText is only filled in u0.
            TextView subscribetext = (TextView)this.findCachedView(ViewIds.subscribeText);
            // The price goes between pieces of secondSubscribeText taken around the "#" marker.
            subscribetext.setText(d.m.d_2.D(this.secondSubscribeText, "#", null, 2, null) + price
                    + d.m.d_2.B(d.m.d_2.B(this.secondSubscribeText, "#", null, 2, null), "#", null, 2, null));

        }
        @Override
        @SuppressLint("SetTextI18n")
        public void onSuccess(String price)
        {

            // Label is the year text, a space, then the price. For example "Year" and "9.99" give
            // "Year 9.99".
            Button yearButton = (Button)this.findCachedView(ViewIds.yearSubscribeBtn);
            yearButton.setText((new StringBuilder()).append(this.yearsubscribetext).append(" ").append(price).toString());

        }


        @Override
        public void k0(Bundle savedInstanceState)
        {
            super.k0(savedInstanceState);
            // The month button's enabled state follows each Boolean that subscribeState delivers.
            subscribeState.f(this, new m<Boolean>() {
                @Override
                public final void a(Boolean enabled) {
                    Button button = (Button)findCachedView(ViewIds.monthSubscribeBtn);
                    button.setEnabled(enabled);
                }
            });
            ((Button)    this.findCachedView(ViewIds.monthSubscribeBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The product ids "month_sub" and "year_sub" must match the ids that
                    // callbacks.sinstance knows.
                    callbacks.sinstance.launchSubscription(n(), "month_sub");
                }
            });
            ((Button)    this.findCachedView(ViewIds.yearSubscribeBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    callbacks.sinstance.launchSubscription(n(), "year_sub");
                }
            });
        }

        @Override
        public void onResult(boolean success)
        {
            if (success) {
                // Relaunch MainActivity, then finish this activity and end the process
                Activity activity = this.n();
                // The application context is used so the intent does not depend on this activity,
                // which is finished below.
                Context context = activity.getApplicationContext();
                Intent it = new Intent(context, MainActivity.class);
                it.addFlags(268435456);
                this.I1(it);
                Activity currentActivity = this.n();
                currentActivity.finish();
                // exit never returns, so the activity must be started and finished before this
                // line. Nothing after it runs.
                Runtime.getRuntime().exit(0);
            } else {
                Activity activity = this.n();
                Toast.makeText(activity.getApplicationContext(), "Error, please restart your App", Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void l0(int requestCode, int resultCode, Intent intent)
        {
            super.l0(requestCode, resultCode, intent);
            // Only logs the codes. No result is acted on here.
            Log.i("onActivityResult", "Request CODE: " + requestCode);
            Log.i("onActivityResult", "Result Code: " + resultCode);
        }


        @Override
        public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            // Registered first so that onResult reaches this fragment for any purchase started
            // from this screen.
            callbacks.sinstance.setResultCallback(this);
            // When already subscribed, no prices are loaded and the buttons keep their layout
            // text.
            if (!callbacks.sinstance.isSubscribed()) {
                callbacks.sinstance.loadYearPrice(this);
                callbacks.sinstance.loadMonthPrice(this);
            }

            View parent = inflater.inflate(R.layout.subscribe_fragment, container, false);
            String policyText = this.P(R.string.policy_subscribe_text);
            this.policy = policyText;
            String secondText = this.P(R.string.second_subscribe_text);
            this.secondSubscribeText = secondText;
            String yearText = this.P(R.string.year_btn_subscribe_text);
            this.yearsubscribetext = yearText;
            // policyButton stays null until u0 runs, and the click handler below depends on it.
            this.policyButton = (TextView)parent.findViewById(R.id.policy_btn);

            // The policy string is wrapped in <u> and parsed as HTML, so any markup in the
            // resource is applied too.
            Spanned spPolice = Html.fromHtml("<u>"+this.policy+"</u>");
            this.policyButton.setText(spPolice);
            this.policyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    I1(new Intent(n().getApplicationContext(), PPoliceActivity.class));
                }
            });
            return parent;
        }
        private TextView policyButton;

        /**
         * Empties the lookup cache so views from an earlier root view are not returned. Called
         * from x0.
         */
        public void clearViewCache() {
            HashMap cache = this.mCallbacks;
            if (cache != null) {
                cache.clear();
            }

        }

        @Override
        public void x0() {
            super.x0();
            this.clearViewCache();
        }

        @Override
        public void H1(boolean menu) {
            super.H1(menu);
            if (menu) {
                MainActivity.Companion.setTitle(R.string.remove_ads);
            }

        }

        /**
         * Looks up views by id and caches them. With no root view it returns null and stores
         * nothing.
         */
        public View findCachedView(int _idx) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new HashMap();
            }

            View _view = (View)this.mCallbacks.get(_idx);
            if (_view == null) {
                View rootView = this.U();
                if (rootView == null) {
                    return null;
                }

                _view = rootView.findViewById(_idx);
                // A missing id is stored as null, so the next call does the lookup again.
                this.mCallbacks.put(_idx, _view);
            }

            return _view;
        }
    }
}
