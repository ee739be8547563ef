/*
 * Hosts a two-page ViewPager2 with two bottom tabs and a looping background sound. createBinding
 * inflates the layout and checks that each required child view exists. initData registers with
 * EventBus, reads the saved music setting, starts the player, styles the tabs and attaches the
 * pager adapter. Tab clicks set pageIndex and then call updatePageTabs, which restyles both tabs
 * and moves the pager. musicOn is shared by initData, the EventBus handler, onPause and onResume,
 * and the last two touch the player only while it is true.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import binding.ConstraintPagerBinding
import pager.PlayPagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.R
import com.brirefen.zbthz.widget.CircleProgressView
import com.sdx.statusbar.statusbar.StatusBarHeightView
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bean.SetMusicEvent
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding

class PlayStartActivity : BaseActivityV<ConstraintPagerBinding>() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Created with the activity so that the same instance receives the navigator listener in
     * initData and is placed in pages.
     */
    private val pageOne = PlayItem1Fragment()
    private val pages = ArrayList<Fragment>()
    /**
     * Either 0 or 1, matching the positions in pages: 0 is pageOne and 1 is MineFragment.
     */
    private var pageIndex = DEFAULT_PAGE
    //媒体播放器
    private var mediaPlayer: MediaPlayer? = null
    override fun initListeners() {
        // Each tab click sets the page index first and then restyles, because updatePageTabs reads
        // pageIndex.
        clicks( binding.linearLayout1).subscribe(PlayClickCallback({
            pageIndex = 0
            updatePageTabs()
        },1))
        clicks( binding.linearLayout2).subscribe(PlayClickCallback({
            pageIndex = 1
            updatePageTabs()
        },2))
    }

    override fun createBinding(): ConstraintPagerBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_play_start, null, false)
        // 逐个查找布局中必需的子视图，缺失时抛出异常
        var id = R.id.img_1
        val img1 = ViewBindings.findChildViewById<ImageView>(view, id)
        if (img1 != null) {
            id = R.id.img_3
            val img3 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (img3 != null) {
                id = R.id.ll_1
                val ll1 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (ll1 != null) {
                    id = R.id.ll_3
                    val ll3 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (ll3 != null) {
                        id = R.id.ll_bottom
                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                            id = R.id.progress
                            if (ViewBindings.findChildViewById<CircleProgressView>(view, id) != null) {
                                id = R.id.statusBar
                                if (ViewBindings.findChildViewById<StatusBarHeightView>(view, id) != null) {
                                    id = R.id.tv_bottom_1
                                    val tvBottom1 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvBottom1 != null) {
                                        id = R.id.tv_bottom_3
                                        val tvBottom3 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvBottom3 != null) {
                                            id = R.id.tv_title
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.vp
                                                val vp = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                                if (vp != null) {
                                                    // The root must be a ConstraintLayout for this cast
                                                    // to succeed.
                                                    return ConstraintPagerBinding(
                                                        view as ConstraintLayout, img1, img3, ll1,
                                                        ll3, tvBottom1, tvBottom3, vp
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {
        isEventBusRegister = true
        // Registration is what lets onEvent receive SetMusicEvent posts.
        EventBus.getDefault().register(this)
        BarUtils.transparentStatusBar(this)
        // A null activity and a missing key both give false, so music is off by default.
        musicOn = activity?.getSharedPreferences("setting", Context.MODE_PRIVATE)
            ?.getBoolean("isOpenMusic", false)?:false
        BarUtils.setStatusBarLightMode(this, true)
        // This sets a process-wide RxJava handler for errors that cannot be delivered.
        RxJavaPlugins.setErrorHandler(ErrorLogger.instance)
        val player = MediaPlayer.create(this, R.raw.bg)
        player.isLooping = true
        player.start()
        mediaPlayer = player
        // The player is created and started even when music is off and is then paused at once. A
        // later onResume with musicOn true can then continue it with start().
        if (!musicOn) {
            player.pause()
        }
        // Styles the tabs for DEFAULT_PAGE before the pages are built.
        updatePageTabs()
        

        // 初始化页面列表
        val navigator = MainNavigatorImpl()
        pageOne.setListener(navigator)

        // Clearing first keeps a repeated initData from adding the pages twice.
        pages.clear()
        pages.add(pageOne)
        pages.add(MineFragment())

        val adapter = PlayPagerAdapter(this)
        adapter.setFragments(pages)
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count (2), both pages stay created.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is disabled, so the page changes only through the tab clicks.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Read from the "setting" preferences in initData and overwritten by SetMusicEvent.
     */
    var musicOn = false
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: SetMusicEvent) {

        // Only the flag changes here; the player is not touched, so the new value is read by the
        // next onPause or onResume.
        musicOn = event.isOpen

    }

    override fun onPause() {
        super.onPause()
        if (musicOn) {
            mediaPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (musicOn) {
            mediaPlayer?.start()
        }
    }


    private fun updatePageTabs() {
        // Only the selected tab's text and icon pop in. Colors and backgrounds below are set for
        // both tabs on every call.
        if (pageIndex == 0) {
            AppHelper.popIn(binding.textView1)
            AppHelper.popIn(binding.imageView1)
        } else {
            AppHelper.popIn(binding.textView2)
            AppHelper.popIn(binding.imageView2)
        }
        // A resource of 0 clears the background. For pageIndex 1, linearLayout1 loses its
        // background and linearLayout2 gets rect_dedee4_50. Likewise, textView2 and imageView2
        // turn color_5AAAFA while the first tab's views turn black.
        binding.linearLayout1.setBackgroundResource(if (pageIndex == 0) R.drawable.rect_dedee4_50 else 0)
        binding.linearLayout2.setBackgroundResource(if (pageIndex ==1) R.drawable.rect_dedee4_50 else 0)
        binding.textView1.setTextColor(
            getColor(
                if (pageIndex == 0) R.color.color_5AAAFA else R.color.black
            )
        )
        binding.textView2.setTextColor(
            getColor(
                if (pageIndex == 1) R.color.color_5AAAFA else R.color.black
            )
        )


        binding.imageView1.setColorFilter(
            getColor(
                if (pageIndex == 0) R.color.color_5AAAFA else R.color.black
            )
        )
        binding.imageView2.setColorFilter(
            getColor(
                if (pageIndex == 1) R.color.color_5AAAFA else R.color.black
            )
        )

        // Moves the pager to the tab's page, using index 0 or 1 to match the order in pages.
        binding.viewPager.setCurrentItem(pageIndex)
    }
}
