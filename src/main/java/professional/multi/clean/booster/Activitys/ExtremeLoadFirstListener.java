package professional.multi.clean.booster.Activitys;

import com.hookedonplay.decoviewlib.c.a_2;

/**
 * Listener for the show event. Both callbacks are empty, so the event triggers nothing here.
 */
public final class ExtremeLoadFirstListener implements a_2.d_2 {
  ExtremeLoadFirstListener() {}

  @Override
  public void a(a_2 decoEvent) {}
  
  @Override
  public void b(a_2 decoEvent) {}
}
