/*
 * Hosts a subscription screen: the activity adds SubscribeFragment to its layout once, and the
 * fragment shows prices and starts month or year purchases through the SubscriptionManager
 * singleton. onCreateView registers the fragment as the result callback, asks for both prices when
 * the user is not subscribed, and reads the text templates that the price callbacks later fill in.
 * All view lookups go through findCachedView, which caches views by id and is emptied in
 * onDestroyView. A successful purchase result relaunches MainActivity and ends the process, and a
 * failed one shows a toast.
 */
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import kotlin.text.StringsKt;

import professional.multi.clean.booster.Activitys.PPoliceActivity;
import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.SubscriptionManager;
import professional.multi.clean.booster.ViewIds;

/**
 * Extends AppCompatActivity; its only job here is to host SubscribeFragment in the R.id.fragment
 * container.
 */
public final class AdsFragment extends androidx.appcompat.app.AppCompatActivity
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fragment);
        // Adds the fragment only on a fresh start, because after recreation the FragmentManager
        // restores the fragment from saved state and adding it again would stack a second copy.
        if (bundle == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment, ( new SubscribeFragment()));
            transaction.commit();
        }

    }

    /**
     * Subscription screen: shows the prices from SubscriptionManager, starts a month or year
     * purchase, and restarts the app once a purchase result succeeds.
     */
    public static final class SubscribeFragment extends Fragment implements callbacks.ResultCallback, SubscriptionManager.SubscriptionResultCallback
    {
        /**
         * Maps view ids (boxed as Integer keys) to views found under the current root view. It is
         * created on the first lookup.
         */
        private HashMap viewCache;
        /**
         * Each value set here enables or disables the month button through the observer registered
         * in onActivityCreated.
         */
        private final MutableLiveData<Boolean> subscribeState = new MutableLiveData<>();
        private String policy = "";
        private String secondSubscribeText = "";
        private String yearSubscribeText = "";

        @Override
        @SuppressLint("SetTextI18n")
        public void onError(String price)
        {

            // Needs the fragment's root view, because findCachedView returns null when there is
            // none. secondSubscribeText is only filled in onCreateView.
            TextView subscribetext = (TextView)this.findCachedView(ViewIds.subscribeText);
            // Replaces the part between the first two '#' in the template with the price: "Only
            // #x# per month" gives "Only " + price + " per month". With no '#', both substring
            // calls fall back to the whole template, so it appears on both sides of the price.
            String afterMarker = StringsKt.substringAfter(this.secondSubscribeText, "#", this.secondSubscribeText);
            subscribetext.setText(StringsKt.substringBefore(this.secondSubscribeText, "#", this.secondSubscribeText) + price
                    + StringsKt.substringAfter(afterMarker, "#", afterMarker));

        }
        @Override
        @SuppressLint("SetTextI18n")
        public void onSuccess(String price)
        {

            // Appends the price after the year label with one space, so label "Year" and price
            // "9.99" give "Year 9.99".
            Button yearButton = (Button)this.findCachedView(ViewIds.yearSubscribeBtn);
            yearButton.setText((new StringBuilder()).append(this.yearSubscribeText).append(" ").append(price).toString());

        }


        @Override
        public void onActivityCreated(Bundle savedInstanceState)
        {
            super.onActivityCreated(savedInstanceState);
            // Using the fragment as lifecycle owner means values are delivered only while it is at
            // least started, and the observer is dropped when it is destroyed.
            subscribeState.observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean enabled) {
                    Button button = (Button)findCachedView(ViewIds.monthSubscribeBtn);
                    button.setEnabled(enabled);
                }
            });
            ((Button)    this.findCachedView(ViewIds.monthSubscribeBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The product ids "month_sub" and "year_sub" must match the ids that
                    // SubscriptionManager knows.
                    SubscriptionManager.INSTANCE.launchSubscription(getActivity(), "month_sub");
                }
            });
            ((Button)    this.findCachedView(ViewIds.yearSubscribeBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Same flow as the month button, with the year product id.
                    SubscriptionManager.INSTANCE.launchSubscription(getActivity(), "year_sub");
                }
            });
        }

        @Override
        public void onResult(boolean success)
        {
            // The flag comes from SubscriptionManager through the callback registered in
            // onCreateView.
            if (success) {
                // Relaunch MainActivity, then finish this activity and end the process
                Activity activity = this.getActivity();
                Context context = activity.getApplicationContext();
                Intent it = new Intent(context, MainActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(it);
                Activity currentActivity = this.getActivity();
                currentActivity.finish();
                // Ends the whole process right after the launch request, so no code after this
                // runs and no in-memory state of this process carries over.
                Runtime.getRuntime().exit(0);
            } else {
                Activity activity = this.getActivity();
                // Failure only shows a long toast; the screen stays open and the buttons keep
                // their listeners.
                Toast.makeText(activity.getApplicationContext(), "Error, please restart your App", Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent)
        {
            super.onActivityResult(requestCode, resultCode, intent);
            // Only logs both codes; nothing here reacts to the result.
            Log.i("onActivityResult", "Request CODE: " + requestCode);
            Log.i("onActivityResult", "Result Code: " + resultCode);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            // Re-registered on every view creation, so after the view is recreated the manager
            // reports to this fragment.
            SubscriptionManager.INSTANCE.setResultCallback(this);
            // Prices are requested only when the user is not subscribed. Otherwise this method
            // does not trigger onSuccess or onError, and the labels keep their layout text.
            if (!SubscriptionManager.INSTANCE.isSubscribed()) {
                SubscriptionManager.INSTANCE.loadYearPrice(this);
                SubscriptionManager.INSTANCE.loadMonthPrice(this);
            }

            View parent = inflater.inflate(R.layout.subscribe_fragment, container, false);
            String policyText = this.getString(R.string.policy_subscribe_text);
            this.policy = policyText;
            String secondText = this.getString(R.string.second_subscribe_text);
            this.secondSubscribeText = secondText;
            String yearText = this.getString(R.string.year_btn_subscribe_text);
            this.yearSubscribeText = yearText;
            // policyButton stays null until onCreateView runs, and the click handler below depends on it.
            this.policyButton = (TextView)parent.findViewById(R.id.policy_btn);

            // Wrapping the text in <u> underlines the policy label. The resource text is parsed as
            // HTML too, so any markup inside it is interpreted.
            Spanned spPolice = Html.fromHtml("<u>"+this.policy+"</u>");
            this.policyButton.setText(spPolice);
            this.policyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Opens PPoliceActivity with an intent built from the host activity's
                    // application context.
                    startActivity(new Intent(getActivity().getApplicationContext(), PPoliceActivity.class));
                }
            });
            return parent;
        }
        /**
         * Assigned in onCreateView and used by the click listener set there.
         */
        private TextView policyButton;

        /**
         * Empties the lookup cache so views from an earlier root view are not returned. Called
         * from onDestroyView.
         */
        public void clearViewCache() {
            HashMap cache = this.viewCache;
            if (cache != null) {
                cache.clear();
            }

        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            this.clearViewCache();
        }

        @Override
        public void setUserVisibleHint(boolean visible) {
            super.setUserVisibleHint(visible);
            if (visible) {
                // Runs when the pager reports this page as visible, so the title matches the page
                // currently shown.
                MainActivity.companion.setTitle(R.string.remove_ads);
            }

        }

        /**
         * Returns the cached view for the id, or finds it under getView() and caches it. Returns
         * null when there is no root view, for example before onCreateView returns or after
         * onDestroyView.
         */
        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View)this.viewCache.get(id);
            // A cached null, meaning the id is not in the layout, counts as a miss, so the search
            // is repeated on each call.
            if (view == null) {
                View rootView = this.getView();
                if (rootView == null) {
                    return null;
                }

                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
            }

            return view;
        }
    }
}
