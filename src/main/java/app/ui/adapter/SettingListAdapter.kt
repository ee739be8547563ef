/*
 * Binds KeyValueBean rows into one of two layouts chosen by the viewType fixed at construction: 0
 * uses a frame with two texts, and any other value uses a setting row with a description and a
 * selection mark. createBinding inflates the layout and builds the binding by looking up each
 * required child view. bindItem casts the binding back to the same type and fills it, so both
 * methods must branch on viewType the same way.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bean.KeyValueBean
import app.ui.BaseBindingAdapter
import androidx.viewbinding.ViewBinding
import binding.FrameTextBinding
import binding.SettingItemBinding
import com.brirefen.zbthz.R
import androidx.viewbinding.ViewBindings

/**
 * viewType 0: 最大等级
 */
class SettingListAdapter(activity: Context, list: ArrayList<KeyValueBean>, val viewType: Int) :
    BaseBindingAdapter(activity, list) {

    @Suppress("NAME_SHADOWING")
    override fun bindItem(adapterBinding: ViewBinding, item: Any?, position: Int) {
        when (viewType) {
            0 -> {
                // Matches the FrameTextBinding that createBinding returns for viewType 0; an item
                // that is not a KeyValueBean throws ClassCastException.
                val b = adapterBinding as FrameTextBinding
                val item = item as KeyValueBean
                b.textView2.text = item.name
                b.textView1.text = item.des
            }

            else -> {
                val b = adapterBinding as SettingItemBinding
                val item = item as KeyValueBean
                b.tvName.text = item.name
                val tvDes = b.tvDes
                // Both null and "" hide the description; GONE also removes its space from the row.
                if (item.des.isNullOrEmpty()) {
                    tvDes.visibility = View.GONE
                } else {
                    tvDes.visibility = View.VISIBLE
                    tvDes.text = item.des
                }
                // Visibility is set in both branches, so the mark depends only on this item,
                // whatever the view showed before.
                if (item.selected) {
                    b.imgSelected.visibility = View.VISIBLE
                } else {
                    b.imgSelected.visibility = View.GONE
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return when (viewType) {
            0 -> {
                // attachToRoot is false: the parent only supplies layout params and the inflated
                // view is returned unattached.
                val inflate = inflater.inflate(R.layout.activity_max_level_rv_item, parent, false)
                // missingId always holds the id being looked up, so a failed lookup reports that
                // view; for example, if tv_des is found but tv_name is not, the message names
                // tv_name.
                var missingId = R.id.tv_des
                val tvDesc = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                if (tvDesc != null) {
                    missingId = R.id.tv_name
                    val tvName = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                    if (tvName != null) {
                        // The layout's root must be a FrameLayout, or this cast throws.
                        return FrameTextBinding(
                            inflate as FrameLayout,
                            tvDesc,
                            tvName
                        )
                    }
                }
                // Reached only when a child lookup returns null, so this branch never returns a
                // binding.
                val resourceName = inflate.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val inflate = inflater.inflate(R.layout.activity_setting_rv_item, parent, false)
                // Looks up img_selected, tv_des and tv_name in that order; the first missing one
                // is reported.
                var missingId = R.id.img_selected
                val imgSelected = ViewBindings.findChildViewById(inflate, missingId) as ImageView?
                if (imgSelected != null) {
                    missingId = R.id.tv_des
                    val tvDes = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                    if (tvDes != null) {
                        missingId = R.id.tv_name
                        val tvName = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                        if (tvName != null) {
                            // The root of this layout must be a ConstraintLayout for the cast to
                            // succeed.
                            return SettingItemBinding(
                                inflate as ConstraintLayout,
                                imgSelected, tvDes, tvName
                            )
                        }
                    }
                }
                val resourceName = inflate.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

}
