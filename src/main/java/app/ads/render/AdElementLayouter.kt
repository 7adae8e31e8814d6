/*
 * Places the ad elements of one ad phase into a container by turning each element's layout params
 * into pixel sizes, percentages, margins and relative side rules. It also tracks which elements
 * went into the container whose id matches containerId. When the last tracked element is removed,
 * it applies the phase background to the container. The caller must set containerId and container
 * for tracking and the background to take effect. release undoes all of this by cancelling the
 * background animation, clearing tracking and detaching the container.
 */
package app.ads.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import cf0.AdElementState
import gg0.AnimationDispatcher
import gg0.removeFromParent
import io.bidmachine.g1_2
import io.bidmachine.rendering.model.AdPhaseParams
import io.bidmachine.rendering.model.SideType
import java.util.concurrent.CopyOnWriteArrayList
import xe0.BackgroundViewCache
import xf0.BackgroundViewHolder

internal class AdElementLayouter(
    private val assetsHolder: AnimationDispatcher,
    context: Context,
    repository: BackgroundViewCache,
    val adPhaseParams: AdPhaseParams,
) {

    /**
     * Null when the phase has no background, in which case release and removeElement skip all
     * background work.
     */
    private val background: BackgroundRenderer? = adPhaseParams.background?.let {
        g1_2.b(
            context.applicationContext,
            it,
            repository,
        )
    }
    /**
     * Elements added while the target container's id equalled containerId; when it becomes empty,
     * removeElement applies the background.
     */
    private val shownElements = HashSet<Any>()
    var containerId = View.NO_ID
    var container: FrameLayout? = null

    /**
     * Leaves the layouter with no container and no tracked elements; the container is emptied
     * before being detached from its parent.
     */
    fun release() {
        background?.cancelAnimation()
        shownElements.clear()
        containerId = View.NO_ID
        container?.apply {
            removeAllViews()
            removeFromParent(this)
        }
        container = null
    }

    fun addElement(
        context: Context,
        rootContainer: ViewGroup,
        elementsContainer: BackgroundViewHolder,
        adElements: CopyOnWriteArrayList<Any>,
        adElement: AdElement,
    ) {
        // An element without a view is skipped entirely: it is not laid out, attached or tracked.
        val view = adElement.view ?: return
        val localLayoutParams = adElement.params.elementLayoutParams
        // Non-positive sizes fall back to MATCH_PARENT, so a width of 0 becomes MATCH_PARENT while
        // 120 stays 120.
        val contentWidth = localLayoutParams.getWidthPx(context).takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT
        val contentHeight = localLayoutParams.getHeightPx(context).takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams = BackgroundViewHolder.LayoutParams(contentWidth, contentHeight)
        layoutParams.widthPercent = localLayoutParams.widthPercent
        layoutParams.heightPercent = localLayoutParams.heightPercent
        layoutParams.setMargins(
            localLayoutParams.getMarginLeftPx(context),
            localLayoutParams.getMarginTopPx(context),
            localLayoutParams.getMarginRightPx(context),
            localLayoutParams.getMarginBottomPx(context)
        )
        val topSideBindParams = localLayoutParams.topSideBindParams
        val bottomSideBindParams = localLayoutParams.bottomSideBindParams
        val verticalSideBindParams = localLayoutParams.centerYSideBindParams

        // Checks the raw width rather than the fallback, so a negative width keeps the top and
        // bottom bindings even when a centerY binding exists.
        if (localLayoutParams.getWidthPx(context) >= 0 && verticalSideBindParams != null) {
            // a CenterY binding replaces the top and bottom bindings
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            // bind top and bottom sides
            layoutParams.bindSide(
                topSideBindParams,
                SideType.Top,
                RelativeLayout.ALIGN_TOP,
                RelativeLayout.BELOW,
                RelativeLayout.ALIGN_PARENT_TOP,
                adElements,
            )
            layoutParams.bindSide(
                bottomSideBindParams,
                SideType.Bottom,
                RelativeLayout.ALIGN_BOTTOM,
                RelativeLayout.ABOVE,
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                adElements,
            )
        }

        val leftSideBindParams = localLayoutParams.leftSideBindParams
        val rightSideBindParams = localLayoutParams.rightSideBindParams
        val horizontalSideBindParams = localLayoutParams.centerXSideBindParams

        // As above, but the raw height decides whether a centerX binding replaces the left and
        // right bindings.
        if (localLayoutParams.getHeightPx(context) >= 0 && horizontalSideBindParams != null) {
            // a CenterX binding replaces the left and right bindings
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else {
            // bind left and right sides
            layoutParams.bindSide(
                leftSideBindParams,
                SideType.Left,
                RelativeLayout.ALIGN_LEFT,
                RelativeLayout.RIGHT_OF,
                RelativeLayout.ALIGN_PARENT_LEFT,
                adElements,
            )
            layoutParams.bindSide(
                rightSideBindParams,
                SideType.Right,
                RelativeLayout.ALIGN_RIGHT,
                RelativeLayout.LEFT_OF,
                RelativeLayout.ALIGN_PARENT_RIGHT,
                adElements,
            )
        }

        // a fractional element aligned to both opposite parent sides is centered instead
        val rules = layoutParams.rules
        // For example, with widthPercent 0.5 and both ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT set
        // to TRUE, both rules are removed and CENTER_HORIZONTAL is added, so the half-width
        // element is centered.
        if ((layoutParams.widthPercent > 0 || layoutParams.fractionX > 0) &&
            rules[RelativeLayout.ALIGN_PARENT_LEFT] == RelativeLayout.TRUE
            && rules[RelativeLayout.ALIGN_PARENT_RIGHT] == RelativeLayout.TRUE
        ) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        if ((layoutParams.heightPercent > 0 || layoutParams.fractionY > 0) &&
            rules[RelativeLayout.ALIGN_PARENT_TOP] == RelativeLayout.TRUE
            && rules[RelativeLayout.ALIGN_PARENT_BOTTOM] == RelativeLayout.TRUE
        ) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        }

        // The view joins the container before attachTo runs. A failure in attaching or tracking
        // goes to g1_2.i and leaves the view in place.
        elementsContainer.addView(view, layoutParams)
        try {
            adElement.attachTo(rootContainer)
            // While containerId is NO_ID, a container that has no id assigned also matches, so its
            // elements are tracked.
            if (elementsContainer.id == containerId) {
                shownElements.add(adElement)
            }
        } catch (th: Throwable) {
            g1_2.i(th)
        }
    }

    fun removeElement(adForm: AdElementState) {
        shownElements.remove(adForm)
        // Also fires when an untracked element is removed while the set is already empty, which
        // applies the background again with a default AnimationConfig.
        if (shownElements.isEmpty()) {
            container?.let {
                background?.applyBackground(
                    assetsHolder,
                    it,
                    config = BackgroundRenderer.AnimationConfig(),
                )
            }
        }
    }
}
