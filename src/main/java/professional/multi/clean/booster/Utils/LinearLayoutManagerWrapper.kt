/*
 * Passes context, orientation and reverse layout straight to LinearLayoutManager and adds nothing
 * of its own.
 */
package professional.multi.clean.booster.Utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerWrapper(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
