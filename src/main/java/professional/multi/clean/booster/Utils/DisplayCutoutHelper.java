/*
 * Sets a window's layout parameters so that, on Android 9 (API 28) and later, the window is never
 * laid out into the display cutout area; older versions are left unchanged.
 */
package professional.multi.clean.booster.Utils;

import android.os.Build;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayCutoutHelper {

    public final void applyCutoutMode(WindowManager.LayoutParams phoneParams) {
        Intrinsics.checkParameterIsNotNull(phoneParams, "phoneParams");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            phoneParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
    }
}
