package professional.multi.clean.booster.Activitys;

import com.hookedonplay.decoviewlib.c.a_2;

/**
 * Listener for the red series event. Both callbacks are empty, so its completion triggers nothing.
 */
public final class ExtremeLoadFinalListener implements a_2.d_2 {
  ExtremeLoadFinalListener() {}

  @Override
  public void a(a_2 decoEvent) {}
  
  @Override
  public void b(a_2 decoEvent) {}
}
