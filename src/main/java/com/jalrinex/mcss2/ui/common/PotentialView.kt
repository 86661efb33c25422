package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.reportSilentError
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * A [FrameLayout] that handles the loading, error and success states of a [Potential] input.
 * Should always have children matching the success state.
 * You must pass the success data type through [setState].
 *
 * If the input is pending with no value, a progress view ([SkeletonView] or [ProgressBar]) is shown.
 * If the input is pending with a value, a [LinearProgressIndicator] is shown.
 * If the input has an error, an [error view][ErrorView] is shown (if enabled in [ErrorViewStyle]).
 *
 * Set custom error screens through the xml attrs.
 * [com.jalrinex.mcss2.R.styleable.PotentialView]
 *
 * Any [RecyclerView] with an adapter implementing [ClearableAdapter] will be automatically cleared when loading a new pending state.
 * If not, the recycler will flicker a little.
 */
open class PotentialView(
    context: Context,
    private val attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * Assigned in onFinishInflate, so onMeasure and setState must not run before inflation
     * finishes.
     */
    private lateinit var progressBar: View
    private var errorViewFullscreen: ErrorView? = null
    private var errorViewBanner: ErrorView? = null
    private val reloadingProgressBar: LinearProgressIndicator = LinearProgressIndicator(context)
    private val progressBarStyle: ProgressBarStyle
    private val errorViewStyle: ErrorViewStyle
    private val pendingItemsCount: Int
    /**
     * Holds only the XML content children, so setState toggles content and never the progress or
     * error views.
     */
    private var children = emptyList<View>()
    private var recyclers = emptyList<RecyclerView>()

    var retryCallback: (() -> Unit) = {}
    var returnCallback: (() -> Unit) = {}

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PotentialView).apply {
            // The attribute holds an enum ordinal, so constant order must match the attr values.
            // An out-of-range value throws here.
            progressBarStyle = ProgressBarStyle.values()[getInt(
                R.styleable.PotentialView_progressBarType,
                ProgressBarStyle.SkeletonSimpleRoundedView.ordinal
            )]
            errorViewStyle = ErrorViewStyle.values()[getInt(
                R.styleable.PotentialView_errorViewType,
                ErrorViewStyle.None.ordinal
            )]
            // Defaults to one skeleton item when the attribute is absent.
            pendingItemsCount = getInt(R.styleable.PotentialView_pendingItemsCount, 1)
            recycle()
        }
    }

    /**
     * Setup the children we want to hide when pending with no data.
     * This is the children you add when using PotentialView
     * Add custom ProgressBar and LinearProgressIndicator.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Captured before the addView calls below, which keeps the added progress and error views
        // out of this list.
        children = (0 until childCount).map { getChildAt(it) }
        // Searched only once, so RecyclerViews added after inflation are never cleared.
        recyclers = findRecyclerViews(this).toList()

        progressBar = when (progressBarStyle) {
            ProgressBarStyle.ProgressBar -> ProgressBar(context).apply {
                // Fixed 256 px square, later capped again in onMeasure.
                layoutParams = LayoutParams(256, 256, Gravity.CENTER)
            }
            else -> SkeletonView(context, pendingItemsCount, progressBarStyle).also {
                it.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
        }
        progressBar.visibility = GONE

        reloadingProgressBar.isIndeterminate = true
        reloadingProgressBar.visibility = GONE

        // Added after the content children, so FrameLayout draws these above it.
        addView(progressBar)
        addView(reloadingProgressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))

        when (errorViewStyle) {
            ErrorViewStyle.Fullscreen -> {
                setupErrorFullscreenView()
            }
            ErrorViewStyle.Banner -> {
                setupErrorBannerView()
            }
            ErrorViewStyle.Dynamic-> {
                setupErrorFullscreenView()
                setupErrorBannerView()
            }
            else -> {}
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // must remove size constraints first to make sure we get the measuredWidth/measuredHeight
        progressBar.layoutParams.width = 0
        progressBar.layoutParams.height = 0
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The second pass sizes the bar to the content. For example, a 1080x400 measure gives a
        // skeleton 1080x400 and a ProgressBar 256x256.
        if (progressBar.visibility != GONE) {
            progressBar.layoutParams.width =
                if (progressBarStyle == ProgressBarStyle.ProgressBar) measuredWidth.coerceAtMost(256)
                else measuredWidth
            progressBar.layoutParams.height =
                if (progressBarStyle == ProgressBarStyle.ProgressBar) measuredHeight.coerceAtMost(256)
                else measuredHeight
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun findRecyclerViews(view: View): Sequence<RecyclerView> =
        when (view) {
            is RecyclerView -> sequenceOf(view)
            is ViewGroup -> view.children.flatMap { findRecyclerViews(it) }
            else -> sequenceOf()
        }

    private fun clearRecyclerViews() {
        recyclers.forEach {
            val adapter = it.adapter
            if (adapter is ClearableAdapter) {
                adapter.clear()
                it.clearDisappearingChildren()
            } else {
                Log.w("PotentialView", "RecyclerView.Adapter $adapter does not implement ClearableAdapter, and will appear flickery")
            }
        }
    }

    private fun setupErrorBannerView() {
        val errorView = ErrorView(context, ErrorViewStyle.Banner)
        errorView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
        this@PotentialView.errorViewBanner = errorView
        errorView.onClickRetry = {
            when (it) {
                ErrorView.ClickState.DISMISS -> {
                    errorViewBanner?.visibility = GONE
                }
                ErrorView.ClickState.RETRY -> {
                    errorViewBanner?.visibility = GONE
                    retryCallback()
                }
            }
        }
        errorViewBanner?.visibility = GONE
        addView(errorView)
    }

    private fun setupErrorFullscreenView() {
        val errorView = ErrorView(context, ErrorViewStyle.Fullscreen)
        errorView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        errorView.onClickRetry = {
            retryCallback()
        }
        errorView.onClickReturn = {
            returnCallback()
        }
        errorView.visibility = GONE
        this@PotentialView.errorViewFullscreen = errorView

        addView(this@PotentialView.errorViewFullscreen)
    }

    /**
     * Has no effect unless the style is Fullscreen or Dynamic, since only those create the
     * fullscreen view.
     */
    fun setCanReturn(canReturn: Boolean) {
        errorViewFullscreen?.canReturn = canReturn
    }

    fun setReturnHint(hint: String) {
        errorViewFullscreen?.returnHint = hint
    }

    /**
     * Update the content based on the [newState].
     * If new state has a value, [updateContent] is called. Otherwise, the state is handled based on what [ErrorViewStyle] is set.
     */
    fun <T : Any> setState(
        newState: Potential<T, Exception>,
        updateContent: (T) -> Unit
    ) {
        // Pending with no value shows the full progress view. Pending with a value shows the thin
        // top indicator instead.
        progressBar.visibility = if (newState.pending && (newState.value == null)) VISIBLE else GONE
        reloadingProgressBar.visibility =
            if (newState.pending && (newState.value != null)) VISIBLE else GONE
        children.forEach {
            // INVISIBLE rather than GONE keeps the content's size while it is hidden.
            it.visibility = if (newState.value != null) VISIBLE else INVISIBLE
        }
        // Emptied while there is no value, so old rows don't flash when new content appears.
        if (newState.value == null) clearRecyclerViews()

        // Both error views are hidden on every call, and presentErrorView re-shows one only for a
        // settled error.
        errorViewBanner?.visibility = GONE
        errorViewFullscreen?.visibility = GONE

        newState.fold(
            { error ->
                if (error !is SilentException) {
                    // A SilentException shows no error view but is still reported below.
                    presentErrorView(newState, ErrorViewState.createErrorViewState(error, context))
                }
                error.reportSilentError(PotentialView::class.java.name, context)
            }, updateContent
        )
    }

    private fun <T : Any> presentErrorView(newState: Potential<T, Exception>, errorViewState: ErrorViewState){
            // A pending state keeps the error view hidden even when it carries an error.
            val isVisible =
                if (!newState.pending && newState.error != null) VISIBLE else GONE
            val errorView = when (errorViewStyle) {
                ErrorViewStyle.Fullscreen -> {
                    errorViewFullscreen
                }
                ErrorViewStyle.Banner -> {
                    errorViewBanner
                }
                ErrorViewStyle.Dynamic -> {
                    // Falls back to the fullscreen view when there is no data, and otherwise shows
                    // the banner over the existing data.
                    if (newState.value == null) errorViewFullscreen else errorViewBanner
                }
                ErrorViewStyle.None -> {
                    null
                }
            }
            errorView?.setupErrorView(errorViewState)
            errorView?.visibility = isVisible
    }

    enum class ErrorViewStyle {
        /**
         * No error view will be shown
         */
        None,
        /**
         * A full screen error view will be shown
         */
        Fullscreen,
        /**
         * A banner error view will be shown over the view
         */
        Banner,
        /**
         * A full screen error view will be shown if there is no data to display
         * A banner error view will be shown if there is data to display
         */
        Dynamic,
    }

    enum class ProgressBarStyle {
        SkeletonBasicView,
        SkeletonBasicRoundedView,
        SkeletonSimpleView,
        SkeletonSimpleRoundedView,
        SkeletonCardView,
        SkeletonCardAndSimpleViews,
        ProgressBar,
    }
}
