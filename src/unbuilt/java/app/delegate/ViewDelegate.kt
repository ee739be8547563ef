/*
 * Bundles many unrelated callback and factory roles into one class: the integer kind picks the
 * role and target holds the object that role works on. Each method casts target to the type its
 * role expects, so calling a method on an instance built for a different kind throws
 * ClassCastException. The kind-only constructor builds a default target, while the other
 * constructors and the inflate factory set a fixed kind together with their target. The
 * SmartRefreshLayout methods form one group: setState may call animateTo, while moveSpinner
 * updates the layout's fields, its content offset and two spinner components in a fixed order.
 */
package app.delegate

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.graphics.Paint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import binding.RootBinding
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigationrail.NavigationRailView
import com.brirefen.base.R
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import component.SpinnerComponent
import component.SpinnerFooter
import coordinator.BehaviorLayoutParams
import emoji.EditTextHelper
import http.CachedUrlLoader
import pool.PooledParser
import select.SelectBlock
import sizing.ButtonSize
import style.SpinnerMode
import viewmodel.CreationData
import viewmodel.InitializerEntry
import views.ChildViews

import java.util.ArrayDeque
import java.util.Objects

class ViewDelegate : UriFetcherFactory, LoaderFactory, NegativeFeedbackListener, ButtonSize,
    kotlinx.coroutines.selects.e_2, ViewUtils.OnApplyWindowInsetsListener, ViewModelProvider.Factory,
    OnApplyWindowInsetsListener, RootBinding {
    // Selects which of the roles below this instance plays; target holds the object it works on
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8 gets an empty parser pool for recycle, kind 14 gets no target, and every other kind
     * gets a fresh LoaderCache.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> target = ArrayDeque<PooledParser>(0)
            14 -> target = null
            else -> target = LoaderCache()
        }
    }

    /**
     * Kind 11 keeps the initializer array that create searches.
     */
    constructor(initializers: Array<InitializerEntry>) {
        kind = 11
        target = initializers
    }

    constructor(editText: EditText) {
        kind = 10
        com.bumptech.glide.c_2.g(editText, "editText cannot be null")
        // Kind 10 keeps a helper built around the given EditText instead of the EditText itself.
        target = EditTextHelper(editText)
    }

    /**
     * Expects the LinearLayout root that inflate stores as target.
     */
    override fun getContext(): View {
        return target as LinearLayout
    }

    /**
     * Kind 0 wraps this instance in a ContentUriLoader; every other kind needs a LoaderCache
     * target, which the kind-only constructor supplies for all kinds except 8 and 14.
     */
    override fun getSettingsExtractor(multiFactory: MultiLoaderFactory): Loader {
        return when (kind) {
            0 -> ContentUriLoader(this)
            else -> CachedUrlLoader(target as LoaderCache)
        }
    }

    override fun create(modelClass: Class<*>, viewModelInitializer: CreationData): ViewModel {
        var viewModel: ViewModel? = null
        // The loop never breaks, so the last initializer whose class matches decides the result;
        // if that factory returns something other than a ViewModel, any earlier match is replaced
        // by null.
        for (initializer: InitializerEntry in target as Array<InitializerEntry>) {
            if (initializer.modelClass == modelClass) {
                val created = initializer.factory.invoke(viewModelInitializer)
                viewModel = created as? ViewModel
            }
        }
        // Throws when no initializer matched, or when the last match did not produce a ViewModel.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
    }

    /**
     * Needs a ContentResolver target.
     */
    override fun getAudioFileDescriptor(uri: Uri): DataFetcher<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * getExtendSize, getWidth and getURI all report collapsedSize, while
     * getBottomPaddingMultiplier and getPaddingEnd both report collapsedPadding.
     */
    override fun getExtendSize(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getBottomPaddingMultiplier(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    /**
     * Adds the system bar insets to the rail's padding on the sides it is set to fit
     * (falling back to the rail's fitsSystemWindows when not set).
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        val systemInsets = insets.a.f(7)
        val rail = target as NavigationRailView
        // Apply top insets
        if (rail.n ?: rail.fitsSystemWindows) {
            initialPadding.top += systemInsets.top
        }
        // Apply bottom insets
        if (rail.o ?: rail.fitsSystemWindows) {
            initialPadding.bottom += systemInsets.bottom
        }
        // Apply start insets
        if (rail.r ?: rail.fitsSystemWindows) {
            // The start side takes the right inset in right-to-left layouts and the left inset
            // otherwise; the end padding is never changed here.
            initialPadding.start += if (ViewUtils.isLayoutRtl(view)) systemInsets.right else systemInsets.left
        }
        // initialPadding is changed in place before it is applied, so the caller's object keeps
        // the added insets.
        view.setPaddingRelative(
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )
        // Insets are passed back unconsumed, so later listeners still receive them.
        return insets
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun j(select: kotlinx.coroutines.selects.c_2, block: SelectBlock) {
        kotlinx.coroutines.channels.i_2.s(1, target as kotlinx.coroutines.channels.i_2, select, block)
    }

    /**
     * Builds square layout params whose width and height are both collapsedSize.
     */
    override fun getURI(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            (target as ExtendedFloatingActionButton).collapsedSize,
            (target as ExtendedFloatingActionButton).collapsedSize
        )
    }

    /**
     * Kind 3 logs through android.util.Log; every other kind logs through the utility logger under
     * its own tag.
     */
    override fun onComplainSuccess() {
        when (kind) {
            3 -> Log.i("穿山甲 插屏 ", "onComplainSuccess")
            else -> com.blankj.utilcode.util.d.d("穿山甲信息流", "onComplainSuccess")
        }
    }

    /**
     * Synchronized so concurrent returns do not corrupt the deque. Both fields are cleared before
     * the item goes back on the tail, so a pooled item holds no references.
     */
    @Synchronized
    fun recycle(item: PooledParser) {
        item.data = null
        item.state = null
        (target as ArrayDeque<PooledParser>).offerLast(item)
    }

    /**
     * 调用动画,无偏移时间
     *
     * @param endSpinner 结束时 偏移量
     */
    fun animateTo(endSpinner: Int): ValueAnimator {
        // Target must be a non-null SmartRefreshLayout; the !! throws NullPointerException
        // otherwise.
        val other = target as SmartRefreshLayout?
        return other!!.m(endSpinner, 0, other.j, other.H)
    }

    /***
     * 直接移动 并刷新状态
     * @param spinner 控制的偏移量  0为复位 ,大于零滑到头部 , 小于0到底部
     * @param isDragging 是为了给 触摸逻辑用
     */
    fun moveSpinner(spinner: Int, isDragging: Boolean) {
        // Returns early when b already equals spinner, unless x0 or y0 is present and its g()
        // returns true. In that case the rest still runs so their h() callbacks fire.
        val other = target as SmartRefreshLayout?
        if (other!!.b == spinner
            && ((other.x0 == null || !(other.x0 as SimpleComponent).g())
                    && (other.y0 == null || !(other.y0 as SimpleComponent).g()))
        ) {
            return
        }
        // oldSpinner keeps the previous value so the later blocks can tell which side the spinner
        // crossed from.
        val oldSpinner = other.b
        other.b = spinner

        // States are changed only while dragging, and only when E0 is dragging or opening.
        if (isDragging) {
            val state = other.E0
            if (state.isDragging || state.isOpening) {
                // A threshold under 10 is a multiple of the size, otherwise pixels: u0 = 2.0 with
                // m0 = 100 gives 200, so spinner 250 requests ReleaseToRefresh unless D0 is
                // ReleaseToTwoLevel; u0 = 150 gives 150.
                if (spinner > (if (other.u0 < 10.0f) other.u0 * other.m0 else other.u0)) {
                    if (other.D0 != RefreshState.ReleaseToTwoLevel) {
                        other.C0.setState(RefreshState.ReleaseToRefresh)
                    }
                } else if (-spinner > (if (other.v0 < 10.0f) other.v0 * other.o0 else other.v0) && !other.e0) {
                    // Negative spinners change state only while e0 is false.
                    other.C0.setState(RefreshState.ReleaseToLoad)
                } else if (spinner < 0 && !other.e0) {
                    other.C0.setState(RefreshState.PullUpToLoad)
                } else if (spinner > 0) {
                    other.C0.setState(RefreshState.PullDownToRefresh)
                }
            }
        }

        // Content moves only when z0 exists and one of the q() checks allows it, or when the
        // spinner returns from the opposite side.
        if (other.z0 != null) {
            var isConsumed = false
            var offset = 0
            // At spinner 0 both blocks run and the second may overwrite the first. For example,
            // with old 30 and both q() checks false, the second block sets offset 0 and moves the
            // content back.
            if (spinner >= 0) {
                if (other.q(other.N, other.x0)) {
                    isConsumed = true
                    offset = spinner
                } else if (oldSpinner < 0) {
                    offset = 0
                    isConsumed = true
                }
            }
            if (spinner <= 0) {
                if (other.q(other.O, other.y0)) {
                    isConsumed = true
                    offset = spinner
                } else if (oldSpinner > 0) {
                    offset = 0
                    isConsumed = true
                }
            }
            if (isConsumed) {
                // After z0 moves, a TRANSLATE-style SpinnerFooter may also be shifted, using
                // max(0, offset), so it never moves up.
                other.z0.moveContent(offset, other.A, other.B)
                if (other.e0 && other.f0 && other.P) {
                    val footer = other.y0
                    if (footer is SpinnerFooter && footer.getSpinnerStyle() == SpinnerMode.TRANSLATE && other.p(other.K)) {
                        other.y0.getView()
                            .setTranslationY(
                                Math.max(0, offset).toFloat()
                            )
                    }
                }

                val isHeader =
                    other.L && other.x0 != null && other.x0.getSpinnerStyle() == SpinnerMode.BEHIND || other.G0 != 0
                val isFooter =
                    other.M && other.y0 != null && other.y0.getSpinnerStyle() == SpinnerMode.BEHIND || other.H0 != 0
                // Redraws only when a BEHIND-style component or a non-zero G0/H0 color sits on the
                // side being moved or just left.
                if (isHeader && (offset >= 0 || oldSpinner > 0) || isFooter && (offset <= 0 || oldSpinner < 0)) {
                    other.invalidate()
                }
            }
        }

        // Header
        if ((spinner >= 0 || oldSpinner > 0) && other.x0 != null) {
            // The block also runs once when the spinner drops below zero from above, so offset 0
            // resets the view.
            val offset = Math.max(spinner, 0)
            val headerHeight = other.m0
            // Same rule as the thresholds: s0 = 2.5 with m0 = 100 gives 250, while s0 = 300 gives
            // 300.
            val maxDragHeight = (if (other.s0 < 10.0f) other.s0 * headerHeight else other.s0).toInt()
            // With spinner 150, m0 = 100 and u0 = 2, percent = 150 / 200 = 0.75.
            val percent = offset * 1.0f / (if (other.u0 < 10.0f) other.u0 * headerHeight else other.u0)
            if (other.p(other.J) || other.D0 == RefreshState.RefreshFinish && !isDragging) {
                // Since b was just set to spinner, this is false only when the early return was
                // skipped because of g(); then only the h() call below runs.
                if (oldSpinner != other.b) {
                    if (other.x0.getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        other.x0.getView().setTranslationY(other.b.toFloat())
                        // 背景
                        if (other.G0 != 0 && other.A0 != null && !other.q(other.N, other.x0)) {
                            other.invalidate()
                        }
                    } else if (other.x0.getSpinnerStyle().scale) {
                        val headerView = other.x0.getView()
                        val layoutParams = headerView.layoutParams
                        // Falls back to S0 when the view's params carry no margins.
                        val params = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else SmartRefreshLayout.S0
                        // The new height is b minus the vertical margins, floored at 0: b = 120
                        // with margins 10 and 10 gives 100.
                        headerView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                headerView.measuredWidth,
                                View.MeasureSpec.EXACTLY
                            ), View.MeasureSpec.makeMeasureSpec(
                                Math.max(other.b - params.bottomMargin - params.topMargin, 0),
                                View.MeasureSpec.EXACTLY
                            )
                        )
                        val left = params.leftMargin
                        // q0 is added to the top margin, so the view sits below that offset.
                        val top = params.topMargin + other.q0
                        headerView.layout(
                            left,
                            top,
                            left + headerView.measuredWidth,
                            top + headerView.measuredHeight
                        )
                    }
                    (other.x0 as SimpleComponent).i(isDragging, percent, offset, headerHeight, maxDragHeight)
                }

                if (isDragging && (other.x0 as SimpleComponent).g()) {
                    val width = other.r.toInt()
                    val widthHeaderX = other.width
                    // A zero layout width is replaced by 1 so the ratio never divides by zero.
                    val widthHeaderY = other.r / (if (widthHeaderX == 0) 1 else widthHeaderX).toFloat()
                    (other.x0 as SimpleComponent).h(width, widthHeaderY, widthHeaderX)
                }
            }
        }

        // Footer
        if ((spinner <= 0 || oldSpinner < 0) && other.y0 != null) {
            // Negated so the value passed on is positive: spinner -80 gives 80.
            val offset = -Math.min(spinner, 0)
            val footerHeight = other.o0
            val maxDragHeight = (if (other.t0 < 10.0f) other.t0 * footerHeight else other.t0).toInt()
            val percent = offset * 1.0f / (if (other.v0 < 10.0f) other.v0 * footerHeight else other.v0)
            if (other.p(other.K) || other.D0 == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != other.b) {
                    if (other.y0.getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        other.y0.getView().setTranslationY(other.b.toFloat())
                        if (other.H0 != 0 && other.A0 != null && !other.q(other.O, other.y0)) {
                            other.invalidate()
                        }
                    } else if (other.y0.getSpinnerStyle().scale) {
                        val footerView =
                            other.y0.getView()
                        val layoutParams = footerView.layoutParams
                        val lp = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else SmartRefreshLayout.S0
                        footerView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                footerView.measuredWidth,
                                View.MeasureSpec.EXACTLY
                            ), View.MeasureSpec.makeMeasureSpec(
                                Math.max(-other.b - lp.bottomMargin - lp.topMargin, 0),
                                View.MeasureSpec.EXACTLY
                            )
                        )
                        val left = lp.leftMargin
                        // Laid out upward from this bottom edge, which is the layout height minus
                        // r0 plus the top margin.
                        val bottom = lp.topMargin + other.measuredHeight - other.r0
                        footerView.layout(
                            left,
                            bottom - footerView.measuredHeight,
                            left + footerView.measuredWidth,
                            bottom
                        )
                    }
                    (other.y0 as SimpleComponent).i(
                        isDragging,
                        percent,
                        offset,
                        footerHeight,
                        maxDragHeight
                    )
                }
                if (isDragging && (other.y0 as SimpleComponent).g()) {
                    val height = other.r.toInt()
                    val widthFooterX = other.width
                    val widthFooterY = other.r / (if (widthFooterX == 0) 1 else widthFooterX).toFloat()
                    (other.y0 as SimpleComponent).h(height, widthFooterY, widthFooterX)
                }
            }
        }
    }

    /**
     * Creates the Paint only once, and only when a non-zero color is requested. The color is
     * stored only for a component equal to x0 or y0; any other component is ignored.
     */
    fun requestDrawBackground(component: SpinnerComponent, color: Int) {
        val layout = target as SmartRefreshLayout
        if (layout.A0 == null && color != 0) {
            layout.A0 = Paint()
        }
        if (component == layout.x0) {
            layout.G0 = color
        } else if (component == layout.y0) {
            layout.H0 = color
        }
    }

    /**
     * Dispatches on the ordinal, so the cases depend on the declaration order of RefreshState;
     * ordinal 8 and all unlisted ordinals go straight to s().
     */
    fun setState(state: RefreshState) {
        val layout = target as SmartRefreshLayout
        when (state.ordinal) {
            // With b at 0 the state is set directly; with b non-zero the spinner is animated back
            // to 0 and the state is left unchanged here.
            0 -> {
                val current = layout.D0
                val none = RefreshState.None
                if (current != none && layout.b == 0) {
                    layout.s(none)
                } else if (layout.b != 0) {
                    animateTo(0)
                }
            }
            // Each guarded case that fails stores the state with setViceState instead of dropping
            // it.
            1 -> if (!layout.D0.isOpening && layout.p(layout.J)) {
                layout.s(RefreshState.PullDownToRefresh)
            } else {
                layout.setViceState(RefreshState.PullDownToRefresh)
            }
            // The change happens only when p(K) holds, D0 is neither opening nor finishing, and
            // e0, P and f0 are not all true; otherwise setViceState is used.
            2 -> {
                var moved = false
                if (layout.p(layout.K)) {
                    val current = layout.D0
                    if (!current.isOpening && !current.isFinishing && (!layout.e0 || !layout.P || !layout.f0)) {
                        layout.s(RefreshState.PullUpToLoad)
                        moved = true
                    }
                }
                if (!moved) {
                    layout.setViceState(RefreshState.PullUpToLoad)
                }
            }
            // After a successful cancel, setState(None) runs right away so the layout returns
            // toward rest.
            3 -> if (!layout.D0.isOpening && layout.p(layout.J)) {
                layout.s(RefreshState.PullDownCanceled)
                setState(RefreshState.None)
            } else {
                layout.setViceState(RefreshState.PullDownCanceled)
            }
            4 -> if (layout.p(layout.K) && !layout.D0.isOpening && (!layout.e0 || !layout.P || !layout.f0)) {
                layout.s(RefreshState.PullUpCanceled)
                setState(RefreshState.None)
            } else {
                layout.setViceState(RefreshState.PullUpCanceled)
            }
            5 -> if (!layout.D0.isOpening && layout.p(layout.J)) {
                layout.s(RefreshState.ReleaseToRefresh)
            } else {
                layout.setViceState(RefreshState.ReleaseToRefresh)
            }
            6 -> {
                var moved = false
                if (layout.p(layout.K)) {
                    val current = layout.D0
                    if (!current.isOpening && !current.isFinishing && (!layout.e0 || !layout.P || !layout.f0)) {
                        layout.s(RefreshState.ReleaseToLoad)
                        moved = true
                    }
                }
                if (!moved) {
                    layout.setViceState(RefreshState.ReleaseToLoad)
                }
            }
            7 -> if (!layout.D0.isOpening && layout.p(layout.J)) {
                layout.s(RefreshState.ReleaseToTwoLevel)
            } else {
                layout.setViceState(RefreshState.ReleaseToTwoLevel)
            }
            9 -> if (!layout.D0.isOpening && layout.p(layout.J)) {
                layout.s(RefreshState.RefreshReleased)
            } else {
                layout.setViceState(RefreshState.RefreshReleased)
            }
            10 -> if (!layout.D0.isOpening && layout.p(layout.K)) {
                layout.s(RefreshState.LoadReleased)
            } else {
                layout.setViceState(RefreshState.LoadReleased)
            }
            // These two ordinals call the layout's own setters instead of s().
            11 -> layout.setStateRefreshing(true)
            12 -> layout.setStateLoading(true)
            else -> layout.s(state)
        }
    }

    /**
     * Work is done only when the insets differ from the stored w, so repeated identical dispatches
     * leave the layout untouched and are returned as they came.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        var insets = windowInsets
        val coordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.w, insets)) {
            coordinatorLayout.w = insets
            // Drawing stays enabled while d() is positive or a background is set.
            val drawStatusBarBackground = insets.d() > 0
            coordinatorLayout.x_3 = drawStatusBarBackground
            coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.background == null)
            // Now dispatch to the Behaviors
            if (!insets.a.m()) {
                // Each behavior receives the insets returned by the one before it, in child order;
                // dispatch stops once insets.a.m() is true, and is skipped entirely if it is true
                // on arrival.
                val childCount: Int = coordinatorLayout.childCount
                for (i: Int in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val behavior = (child.layoutParams as BehaviorLayoutParams).behavior
                        if (behavior != null) {
                            // Only children that fit system windows and have a behavior take part.
                            insets = behavior.onApplyWindowInsets(coordinatorLayout, child, insets)
                            if (insets.a.m()) {
                                break
                            }
                        }
                    }
                }
            }
            // A layout pass is requested after every change, even when no behavior ran.
            coordinatorLayout.requestLayout()
        }
        // The result may be insets that a behavior replaced rather than the ones passed in.
        return insets
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewDelegate {
            // Inflated without a parent, so the root's own layout params are not applied.
            val rootView: View = inflater.inflate(R.layout.layout_toast, null, false)
            val id: Int = R.id.tv_content
            if ((ChildViews.findById(rootView, id) as TextView?) == null) {
                val resourceName = rootView.resources.getResourceName(id)
                // Fails early, naming the missing ID's resource, instead of returning a delegate
                // whose view lacks tv_content.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Kind 15 wraps the root LinearLayout, which getContext hands back.
            return ViewDelegate(15, rootView as LinearLayout)
        }
    }
}
