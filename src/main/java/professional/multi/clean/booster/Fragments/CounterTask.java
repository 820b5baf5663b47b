/*
 * Runs as a TimerTask and, while the fragment has an activity, posts a CounterTickRunnable to the
 * UI thread, which advances the shared counter.
 */
package professional.multi.clean.booster.Fragments;

import android.app.Activity;

import kotlin.jvm.internal.Ref;

import java.util.TimerTask;

public final class CounterTask extends TimerTask
{
    final CounterFragment fragment;

    final Ref.IntRef counter;

    @Override
    public void run() {

        try {
            Activity activity = this.fragment.getActivity();
            // A detached fragment has no activity, so that tick is dropped and the count does not
            // advance.
            if (activity != null) {
                // counter.element is only changed inside this runnable, on the UI thread.
                activity.runOnUiThread(new CounterTickRunnable(this));
            }
        }    catch (Exception exception){

            return;
        }


    }

    CounterTask(CounterFragment fragment, Ref.IntRef counter) {
        super();
        this.fragment = fragment;
        this.counter = counter;

    }
}
