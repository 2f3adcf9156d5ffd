/*
 * Caches child-view lookups by id in a SparseArray, so each id is normally found with findViewById
 * only once per item view.
 */
package app.ui.holder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 多view的holder
 */

class SparseViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /**
     * Returns this so several setText calls can be chained.
     */
    fun setText(id: Int, text: CharSequence): SparseViewHolder {
        getView<TextView>(id).text = text
        return this
    }
    
    fun <T : View> getView(id: Int): T {
        var v = views.get(id)
        if (null == v) {
            v = itemView.findViewById<View>(id)
            views.put(id, v)
        }
        return v as T
    }

    /**
     * When the id is absent, findViewById gives null, which is stored, so the next call searches
     * again and this returns null.
     */
    fun <T : View> getViewOrNull(id: Int): T? {
        var v = views.get(id)
        if (null == v) {
            v = itemView.findViewById<View>(id)
            views.put(id, v)
        }
        return v as? T
    }
}
