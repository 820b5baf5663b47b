/*
 * Runs a loading screen and then sets up device settings before handing off to ExtremeActivity. A
 * DecoView arc animates a white series from 0 to 100. As it moves, the percentage text updates and
 * five step rows are marked done in turn. When the white animation ends, loadState becomes 1 and
 * write-settings access is checked or requested. Once access is seen, through the direct check,
 * onActivityResult, onRequestPermissionsResult or onResume, the same steps run: apply
 * UltraLoad.settingsApplier with false, set brightness to 20, turn off master sync, start
 * ExtremeActivity and finish.
 */
package professional.multi.clean.booster.Activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.HashMap;

import professional.multi.clean.booster.R;
import professional.multi.clean.booster.Utils.SubscriptionManager;
import professional.multi.clean.booster.Utils.DisplayCutoutHelper;
import professional.multi.clean.booster.ViewIds;

public final class ExtremeLoad extends Activity {
  /**
   * Starts at 0 and is set to 1 only when the white arc animation ends. onResume acts only while
   * it is 1.
   */
  private int loadState;
  /**
   * Raw map from boxed view id to View. It is created on the first lookup.
   */
  private HashMap viewCache;
  
  // Looks up a view by id once and keeps it for later calls.
  public View findCachedView(int id) {
    if (viewCache == null)
      viewCache=new HashMap(); 
    View view = (View)viewCache.get(id);
    // A null from findViewById is stored too, but a stored null reads as a miss, so that id is
    // looked up again on the next call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    } 
    return view;
  }
  
  /**
   * Uses request code 1 in both request branches. onActivityResult and onRequestPermissionsResult
   * check for that code.
   */
  public final void requestWriteSettings(Activity context) {
    // Below API 23 a plain permission check is used. From 23 on, only Settings.System.canWrite
    // reflects the grant.
    if ((Build.VERSION.SDK_INT >= 23) ? Settings.System.canWrite(context) : (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED)) {
      // The same five steps appear in onActivityResult, onRequestPermissionsResult and onResume,
      // so a change here must be copied to all three.
      UltraLoad.SettingsApplier applier = UltraLoad.settingsApplier;
      Context applicationContext = getApplicationContext();
      applier.apply(applicationContext, false);
      // Writes 20 on the system brightness scale of 0 to 255.
      Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
      // Turns off automatic sync for all accounts on the device.
      ContentResolver.setMasterSyncAutomatically(false);
      startActivity(new Intent(this, ExtremeActivity.class));
      finish();
    } else if (Build.VERSION.SDK_INT >= 23) {
      Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
      intent.setData(Uri.parse("package:" + context.getPackageName()));
      // The result comes back through onActivityResult.
      context.startActivityForResult(intent, 1);
    } else {
      // The answer arrives in onRequestPermissionsResult.
      ActivityCompat.requestPermissions(context, new String[] { "android.permission.WRITE_SETTINGS" }, 1);
    } 
  }
  
  public final void setLoadState(int state) { loadState = state; }
  
  @Override
  @SuppressLint({"NewApi"})
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not used. Access is read back from canWrite, which needs API 23; only the API
    // 23+ branch starts this request.
    if (requestCode == 1 && Settings.System.canWrite(this)) {
      Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION success");
      UltraLoad.SettingsApplier applier = UltraLoad.settingsApplier;
      Context applicationContext = getApplicationContext();
      applier.apply(applicationContext, false);
      Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
      ContentResolver.setMasterSyncAutomatically(false);
      startActivity(new Intent(this, ExtremeActivity.class));
      finish();
    } 
  }
  
  @Override
  public void onBackPressed() {}
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.extreme_mode_loading);
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    (new DisplayCutoutHelper()).applyCutoutMode(layoutParams);
    // Subscribers get no ad request, so the ad view stays unloaded.
    if (!SubscriptionManager.isSubscribed()) {
      AdRequest adRequest = (new AdRequest.Builder()).build();
      AdView adView = (AdView)findCachedView(ViewIds.adView);
      adView.loadAd(adRequest);
    } 
    DecoView arc = (DecoView)findCachedView(ViewIds.extremeArc);
    // Background ring covers the full range 0 to 100 and starts at 100. It starts hidden and
    // appears through the EVENT_SHOW event below.
    SeriesItem.Builder backgroundBuilder = new SeriesItem.Builder(Color.parseColor("#93B0EC"));
    backgroundBuilder.setRange(0.0F, 100.0F, 100.0F);
    backgroundBuilder.setInitialVisibility(false);
    backgroundBuilder.setLineWidth(25.0F);
    arc.addSeries(backgroundBuilder.build());
    SeriesItem.Builder whiteBuilder = new SeriesItem.Builder(Color.parseColor("#FFFFFF"));
    // Starts empty at 0. The event below moves it to 100, and its listener drives the step rows.
    whiteBuilder.setRange(0.0F, 100.0F, 0.0F);
    whiteBuilder.setLineWidth(25.0F);
    final SeriesItem whiteSeriesItem = whiteBuilder.build();
    // The returned index is passed to setIndex() below, so the white event drives this series.
    final int whiteIndex = arc.addSeries(whiteSeriesItem);
    SeriesItem.Builder redBuilder = new SeriesItem.Builder(Color.parseColor("#E54C4C"));
    redBuilder.setRange(0.0F, 100.0F, 0.0F);
    redBuilder.setLineWidth(60.0F);
    // Drawn as a single point, 60 wide. It moves to 100 with the same 100 ms delay as the white
    // series.
    redBuilder.setDrawAsPoint(true);
    final SeriesItem redSeriesItem = redBuilder.build();
    final int redIndex = arc.addSeries(redSeriesItem);
    whiteSeriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
          @Override
          public void onSeriesItemDisplayProgress(float percent) {}
          
          // Shows the progress and marks each step done once its range is reached.
          @Override
          public void onSeriesItemAnimationProgress(float percent, float position) {
            // position is the series value on its 0 to 100 range, truncated to an int. For
            // example, 39.8 becomes 39 and falls in the first step.
            int progress = (int)position;
            TextView textView = (TextView)findCachedView(ViewIds.completion);
            textView.setText(progress + "%");
            // Steps cover 11–39, 40–64, 65–79, 80–89 and 90–100; for example, 72 marks the third.
            // No branch resets a row, so earlier steps stay marked as progress goes on.
            if (11 <= progress && 39 >= progress) {
              ((TextView)findCachedView(ViewIds.fst_text)).setTextColor(Color.parseColor("#FFFFFF"));
              ((ImageView)findCachedView(ViewIds.fst_img)).setImageResource(R.drawable.modes_okey);
            } else if (40 <= progress && 64 >= progress) {
              ((TextView)findCachedView(ViewIds.sec_txt)).setTextColor(Color.parseColor("#FFFFFF"));
              ((ImageView)findCachedView(ViewIds.sec_img)).setImageResource(R.drawable.modes_okey);
            } else if (65 <= progress && 79 >= progress) {
              ((TextView)findCachedView(ViewIds.thd_txt)).setTextColor(Color.parseColor("#FFFFFF"));
              ((ImageView)findCachedView(ViewIds.thd_img)).setImageResource(R.drawable.modes_okey);
            } else if (80 <= progress && 89 >= progress) {
              ((TextView)findCachedView(ViewIds.fth_txt)).setTextColor(Color.parseColor("#FFFFFF"));
              ((ImageView)findCachedView(ViewIds.fth_img)).setImageResource(R.drawable.modes_okey);
            } else {
              // Values below 11 reach this branch and return without marking anything. Values
              // above 100 do the same.
              if (90 > progress || 100 < progress)
                return; 
              ((TextView)findCachedView(ViewIds.fith_txt)).setTextColor(Color.parseColor("#FFFFFF"));
              ((ImageView)findCachedView(ViewIds.fith_img)).setImageResource(R.drawable.modes_okey);
            } 
          }
        });
    // Shows the hidden background ring at once, with zero delay and zero duration.
    DecoEvent.Builder showEventBuilder = new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true);
    showEventBuilder.setDelay(0L);
    showEventBuilder.setDuration(0L);
    // This listener's callbacks do nothing.
    showEventBuilder.setListener(new ExtremeLoadFirstListener());
    arc.addEvent(showEventBuilder.build());
    DecoEvent.Builder whiteEventBuilder = new DecoEvent.Builder(100.0F);
    whiteEventBuilder.setIndex(whiteIndex);
    whiteEventBuilder.setDelay(100L);
    whiteEventBuilder.setListener(new DecoEvent.ExecuteEventListener() {
          @Override
          public void onEventStart(DecoEvent decoEvent) {}
          
          @Override
          public void onEventEnd(DecoEvent decoEvent) {
            // The state is set before the request. That way, when the settings screen returns to
            // onResume, the settings are applied there.
            ExtremeLoad.this.setLoadState(1);
            ExtremeLoad extremeLoad = ExtremeLoad.this;
            extremeLoad.requestWriteSettings(extremeLoad);
          }
        });
    arc.addEvent(whiteEventBuilder.build());
    DecoEvent.Builder redEventBuilder = new DecoEvent.Builder(100.0F);
    redEventBuilder.setIndex(redIndex);
    redEventBuilder.setDelay(100L);
    // This listener's callbacks do nothing, so the red point's end starts nothing.
    redEventBuilder.setListener(new ExtremeLoadFinalListener());
    arc.addEvent(redEventBuilder.build());
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty grantResults means the request was cancelled.
    if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      UltraLoad.SettingsApplier applier = UltraLoad.settingsApplier;
      Context applicationContext = getApplicationContext();
      applier.apply(applicationContext, false);
      Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
      ContentResolver.setMasterSyncAutomatically(false);
      startActivity(new Intent(this, ExtremeActivity.class));
      finish();
    } 
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    // Runs only after the white animation has set state 1, and not once a result has already
    // opened ExtremeActivity and finished. Any exception from the writes is caught, and
    // ExtremeActivity is opened either way.
    if (loadState == 1 && !isFinishing()) {
      try {
        UltraLoad.SettingsApplier applier = UltraLoad.settingsApplier;
        Context applicationContext = getApplicationContext();
        applier.apply(applicationContext, false);
        Settings.System.putInt(getContentResolver(), "screen_brightness", 20);
        ContentResolver.setMasterSyncAutomatically(false);
      } catch (Exception exception) {
        startActivity(new Intent(this, ExtremeActivity.class));
        finish();
        return;
      }  
      startActivity(new Intent(this, ExtremeActivity.class));
      finish();
    }
  }
}
