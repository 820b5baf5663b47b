/*
 * Shows the activity_privacy_police layout with an ok button that opens MainActivity. This
 * activity is not finished, so going back from MainActivity returns here. Views are looked up
 * through an id-to-view cache that is created on first use.
 */
package professional.multi.clean.booster.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import professional.multi.clean.booster.MainActivity;
import professional.multi.clean.booster.R;
import professional.multi.clean.booster.ViewIds;

public final class PPoliceActivity extends AppCompatActivity {
  private HashMap viewCache;
  
  // Looks up a view by id once and keeps it for later calls.
  public View findCachedView(int id) {
    if (viewCache == null)
      viewCache=new HashMap(); 
    View view = (View)viewCache.get(id);
    // A stored null counts as a miss, so an id that findViewById can't find is looked up again
    // each time.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    } 
    return view;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_police);
    ((Button)findCachedView(ViewIds.ok_btn)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) { PPoliceActivity.this.startActivity(new Intent(PPoliceActivity.this, MainActivity.class)); }
        });
  }
}
