/*
 * Listener for the red point's event in ExtremeLoad; both callbacks are empty, so the event starts
 * nothing.
 */
package professional.multi.clean.booster.Activitys;

import com.hookedonplay.decoviewlib.events.DecoEvent;

public final class ExtremeLoadFinalListener implements DecoEvent.ExecuteEventListener {
  ExtremeLoadFinalListener() {}

  @Override
  public void onEventStart(DecoEvent decoEvent) {}
  
  @Override
  public void onEventEnd(DecoEvent decoEvent) {}
}
