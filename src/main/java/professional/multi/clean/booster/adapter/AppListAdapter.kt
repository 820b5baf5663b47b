/*
 * Binds a list of AppClass items to rows of app_list_item: each holder finds its icon and text
 * views once, and each bind copies one item's image and size into them.
 */
package professional.multi.clean.booster.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import professional.multi.clean.booster.R
import professional.multi.clean.booster.ViewIds
import professional.multi.clean.booster.model.AppClass

/**
 * Shows each app's icon and size. It reads the given list itself, so changes to that list show
 * after the matching notify call.
 */
class AppListAdapter(private val apps: MutableList<AppClass>) :
    RecyclerView.Adapter<AppListAdapter.AppHolder>() {

    class AppHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(ViewIds.appimage)
        val text: TextView = view.findViewById(ViewIds.apptext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder =
        AppHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_list_item, parent, false))

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        // position indexes the list directly, so the list and the notify calls must stay in step.
        holder.image.setImageDrawable(apps[position].image)
        holder.text.text = apps[position].size
    }

    /**
     * Read on every call, so the count follows the list as it changes.
     */
    override fun getItemCount(): Int = apps.size
}
