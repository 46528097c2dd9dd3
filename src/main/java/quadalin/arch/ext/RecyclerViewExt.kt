/*
 * Configures a RecyclerView with a lifecycle-bound BinderAdapter, a linear layout manager and an
 * optional animator and line divider. The landing variant supplies a preset LandingAnimator.
 */
package quadalin.arch.ext

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.wasabeef.recyclerview.animators.BaseItemAnimator
import jp.wasabeef.recyclerview.animators.LandingAnimator

import quadalin.arch.component.recycler.decorator.ItemDecoratorLine
import quadalin.binderadapter.adapter.BinderAdapter

fun RecyclerView.setupRecyclerView(
    lifecycleOwner: LifecycleOwner,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    animator: BaseItemAnimator? = null,
    @DrawableRes dividerShapeRes: Int? = null
) {
    // Each call installs a new adapter, which replaces any existing one.
    adapter = BinderAdapter(lifecycleOwner)
    // The layout is never reversed, and orientation is vertical unless stated otherwise.
    layoutManager = LinearLayoutManager(context, orientation, false)
    // A null animator leaves the current item animator in place.
    if (animator != null) itemAnimator = animator
    // Decorations accumulate, so each repeated call adds another divider.
    if (dividerShapeRes != null) addItemDecoration(ItemDecoratorLine(context, dividerShapeRes))
}

fun RecyclerView.setupLandingRecyclerView(
    lifecycleOwner: LifecycleOwner,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    @DrawableRes dividerShapeRes: Int? = null
) = setupRecyclerView(
    lifecycleOwner = lifecycleOwner,
    orientation = orientation,
    animator = LandingAnimator().apply {
        // The durations are in milliseconds: adds and moves are slow at 600, and removals and
        // changes are quick at 100.
        addDuration = 600
        removeDuration = 100
        moveDuration = 600
        changeDuration = 100
    },
    dividerShapeRes = dividerShapeRes
)
