/*
 * Draws a divider drawable below each visible RecyclerView child, on top of the items because it
 * runs in onDrawOver. The line spans the list's width inside its left and right padding, and it is
 * as tall as the drawable's intrinsic height.
 */
package quadalin.arch.component.recycler.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration for draw line under every recycler item
 */
class ItemDecoratorLine(
    context: Context,
    /** drawable shape resource */
    @DrawableRes drawableShapeRes: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableShapeRes)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // If the resource did not load into a drawable, nothing is drawn.
        divider ?: return

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams.let { it as RecyclerView.LayoutParams }
            // The line starts just past the child's bottom margin. For example, a bottom of 200, a
            // margin of 8 and an intrinsic height of 2 give bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
