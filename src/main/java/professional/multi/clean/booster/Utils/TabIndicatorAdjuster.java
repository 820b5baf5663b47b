/*
 * Positions two views over a tab by its index: positionIndicator posts one step that reads the
 * display width, divides it by the tab count and centres both views in that share.
 */
package professional.multi.clean.booster.Utils;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the fab holder, and the background image under it, over the selected tab. Each tab is
 * taken as an equal share of the display width.
 */
public final class TabIndicatorAdjuster {
    private final ImageView backgroundImage;
    private final LinearLayout fabLayout;
    private final TabLayout tabLayout;
    private final Display display;

    public TabIndicatorAdjuster(ImageView backgroundImage, LinearLayout fabLayout, TabLayout tabLayout, Display display) {
        this.backgroundImage = backgroundImage;
        this.fabLayout = fabLayout;
        this.tabLayout = tabLayout;
        this.display = display;
    }

    /**
     * Posted, so the views are laid out (their widths known) before they move.
     */
    public void positionIndicator(int index) {
        fabLayout.post(new Runnable() {
            @Override
            public void run() {
                Point size = new Point();
                display.getSize(size);
                // For example, a 1080-pixel display with 4 tabs gives 270 per tab; with no tabs
                // the float division gives Infinity, not an exception.
                float tabWidth = (float) size.x / tabLayout.getTabCount();
                center(fabLayout, index, tabWidth);
                center(backgroundImage, index, tabWidth);
            }
        });
    }

    private static void center(View view, int index, float tabWidth) {
        // The left edge of the tab plus half the free space: index 2 and width 100 in 270-pixel
        // tabs give 540 + 85 = 625.
        view.setX(index * tabWidth + (tabWidth - view.getWidth()) / 2f);
    }
}
