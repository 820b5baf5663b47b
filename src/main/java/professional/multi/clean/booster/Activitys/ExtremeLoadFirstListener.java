package professional.multi.clean.booster.Activitys;

import com.hookedonplay.decoviewlib.events.DecoEvent;

/**
 * Listener for ExtremeLoad's initial show event; both callbacks are empty, so showing the ring
 * triggers nothing.
 */
public final class ExtremeLoadFirstListener implements DecoEvent.ExecuteEventListener {
  ExtremeLoadFirstListener() {}

  @Override
  public void onEventStart(DecoEvent decoEvent) {}
  
  @Override
  public void onEventEnd(DecoEvent decoEvent) {}
}
