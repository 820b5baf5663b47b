/*
 * Click listener that dismisses the alert dialog given at construction; MainActivity attaches it
 * to the review dialog's close image.
 */
package professional.multi.clean.booster;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class DismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    DismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
