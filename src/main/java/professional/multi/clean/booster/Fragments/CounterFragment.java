/*
 * Shows memory use with an animated count. onViewCreated observes counterLiveData, wires the
 * Optimize button and calls showMemory. showMemory stores the target in percent and starts a Timer
 * that runs a CounterTask, given this fragment, every 30 ms. Each value updates the text and the
 * wave, and the observer cancels the timer once the value reaches percent. Optimize ends
 * background processes, sets "booster" to "0" and calls showMemory again, which restarts the
 * count.
 */
package professional.multi.clean.booster.Fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Timer;

import kotlin.jvm.internal.Ref;
import me.itangqi.waveloadingview.WaveLoadingView;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.CleanerPreferences;
import professional.multi.clean.booster.ViewIds;

/**
 * Booster tab: shows the memory in use, counting its percentage up from zero, and on Optimize ends
 * other apps' background processes and marks the boost done.
 */
public final class CounterFragment extends Fragment {
    /**
     * Values are whole numbers as text; the observer parses them with Integer.parseInt, so any
     * other text throws NumberFormatException.
     */
    private final MutableLiveData<String> counterLiveData = new MutableLiveData<>();
    private Timer timer;
    /**
     * The used-memory percentage the count stops at, rewritten by each showMemory before its timer
     * starts.
     */
    private int percent;

    /**
     * Static accessor that hands code holding a fragment that fragment's LiveData.
     */
    public static MutableLiveData<String> getCounterLiveData(CounterFragment fragment) {
        return fragment.counterLiveData;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            // The title is set only when the tab becomes visible, not when it is hidden.
            MainActivity.companion.setTitle(R.string.booster);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.booster_fragment, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the view's lifecycle, so values set after onDestroyView reach no
        // observer.
        counterLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String value) {
                ((TextView) view.findViewById(ViewIds.ram_percent)).setText(value + "%");
                ((WaveLoadingView) view.findViewById(ViewIds.booster_waves)).setProgressValue(Integer.parseInt(value));
                // The count is done once it reaches the percentage in use.
                if (Integer.parseInt(value) >= percent) {
                    // With percent at 62, the value "62" cancels the timer, and any higher value
                    // does as well.
                    timer.cancel();
                }
            }
        });
        view.findViewById(ViewIds.optmize_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killBackgroundApps();
                // Marked done before showMemory, so the redraw below colours the wave green.
                CleanerPreferences.INSTANCE.getPreferences().edit().putString("booster", "0").apply();
                // Memory is read again after the kill, so the new count goes up to the new
                // percentage.
                showMemory(view);
            }
        });
        showMemory(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the count once the view is gone; timer was set by the showMemory call in
        // onViewCreated.
        timer.cancel();
    }

    /**
     * Shows used and total memory, colours the wave by the "booster" preference ("1": boost
     * pending, "0": done), and starts a new count up to the percentage in use.
     */
    private void showMemory(View view) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        long used = info.totalMem - info.availMem;
        // For example, 4 GiB total and 1.5 GiB available give 2.5 GiB used and 62.5, which is cast
        // down to 62. The 100.0 makes the division floating point, so it does not truncate to 0.
        percent = (int) (100.0 * used / info.totalMem);
        ((TextView) view.findViewById(ViewIds.used_ram)).setText(Formatter.formatFileSize(requireContext(), used));
        ((TextView) view.findViewById(ViewIds.all_ram)).setText(Formatter.formatFileSize(requireContext(), info.totalMem));
        // A missing "booster" reads as "0", so the wave starts green.
        boolean pending = "1".equals(CleanerPreferences.INSTANCE.getPreferences().getString("booster", "0"));
        ((WaveLoadingView) view.findViewById(ViewIds.booster_waves)).setWaveColor(pending ? Color.RED : Color.GREEN);
        if (timer != null) {
            // A running earlier count is stopped, so only the newest timer keeps counting.
            timer.cancel();
        }
        timer = new Timer();
        // The first run comes at once and then every 30 ms, on the Timer's own thread, each count
        // with a fresh IntRef.
        timer.schedule(new CounterTask(this, new Ref.IntRef()), 0L, 30L);
        // Restarts the shown count, so a value left from an earlier count is not taken as its end.
        counterLiveData.setValue("0");
    }

    /**
     * Ends the background processes of every non-system app but this one, as CoolingLoad does.
     */
    private void killBackgroundApps() {
        Context context = requireContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // Skips apps whose flags carry FLAG_SYSTEM, and this app's own package.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                manager.killBackgroundProcesses(info.packageName);
            }
        }
    }
}
