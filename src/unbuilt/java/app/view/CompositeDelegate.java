/*
 * Bundles many unrelated callback roles into one object. Each method casts target to the type its
 * role needs, and several methods also switch on kind to choose a branch. Calling a method on an
 * object built for a different role throws as soon as the cast of target fails. getInstance()
 * lazily creates one shared kind-0 object. The ContentInfo methods build a payload step by step;
 * the inset, menu and function methods forward to a view, menu or function held in target; and the
 * stream methods read bytes from an InputStream, reporting end of data with EndOfFileException.
 */
package app.view;

import sheet.ContentInfoCalls;
import sheet.PlayItem1Fragment;
import sheet.TikuDialog;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import actions.ViewAction;

import androidx.activity.h_2;
import androidx.appcompat.app.p0_2;
import androidx.appcompat.app.q0_2;
import androidx.appcompat.app.t0_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d0_2;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.v3;
import androidx.core.view.d;
import androidx.core.view.f0_2;
import androidx.core.view.g_2;
import androidx.core.view.i2_2;
import androidx.core.view.k2_2;
import androidx.core.view.z_2;
import androidx.emoji2.text.v_2;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.o1_2;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ViewCallback;

import com.bumptech.glide.load.engine.o_2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.gson.JsonIOException;
import com.google.gson.internal.k_2;

import factory.InstanceFactory;

import functions.Function2;
import functions.Function4;
import functions.VarArgFunction;

import graphics.InsetsValue;

import listeners.DelegateListener;

import menu.MenuModel;
import menu.WordGridAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public class CompositeDelegate implements ViewAction, o1_2, z_2, InstanceFactory, WordGridAdapter, VarArgFunction, d, q_2, ViewCallback, DelegateListener, l_2, com.google.android.material.button.b_2, com.google.android.material.internal.a_2, k_2 {

    /**
     * Chooses the branch in k, a, n and call, and any value one of those switches does not match
     * falls to its default.
     */
    public final int kind;
    public Object target; // Generic target to hold any type

    /**
     * Volatile, so the double-checked lock in getInstance() never hands out a partly constructed
     * object.
     */
    public static volatile CompositeDelegate sInstance;

    public CompositeDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kinds 25 and 13 get a fresh container here; every other kind leaves target null.
     */
    public CompositeDelegate(int kind) {
        this.kind = kind;
        if (kind == 25) {
            this.target = new ArrayDeque<Object>();
        }else if (kind ==13){
            this.target = new HashMap<>();
        }
    }

    /**
     * Fixes kind at 6 and holds the ContentInfo builder that e, f, m and o all cast target to.
     */
    public CompositeDelegate(ClipData clip, int flags) {
        this.kind = 6;
        this.target = ContentInfoCalls.newBuilder(clip, flags);
    }

    /**
     * The unlocked read skips the lock once the instance is set. The second check inside the lock
     * stops two threads that both saw null from creating two objects.
     */
    public static CompositeDelegate getInstance() {
        if (sInstance == null) {
            synchronized (CompositeDelegate.class) {
                if (sInstance == null) {
                    sInstance = new CompositeDelegate(0);
                }
            }
        }
        return sInstance;
    }

    private final void ignoreMenu(MenuModel menu) {}

    @Override
    public g_2 e() {
        // Builds from whatever the builder holds at this moment, so any setter call made
        // afterwards is not reflected in the returned value.
        return new g_2(new androidx.appcompat.widget.k_2(((ContentInfo.Builder) target).build()));
    }

    @Override
    public void f(Bundle extras) {
        // f, m and o change the shared builder in place, so they affect only values built by later
        // e() calls.
        ContentInfoCalls.setExtras((ContentInfo.Builder) target, extras);
    }

    @Override
    public void m(Uri linkUri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) target, linkUri);
    }


    @Override
    public void o(int flags) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) target, flags);
    }

    public void hideKeyboard() {
        View view = (View) target;
        // With a null target nothing happens; otherwise the held view's window token selects the
        // window whose soft keyboard is hidden.
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }


    public void focusView() {
        View viewToFocus = (View) target;
        if (viewToFocus == null) {
            return;
        }
        // Editable views take the focus themselves.
        View v = viewToFocus;
        // isInEditMode is also true inside layout tools, so in that case the held view is used
        // directly as well.
        if (viewToFocus.isInEditMode() || viewToFocus.onCheckIsTextEditor()) {
            v.requestFocus();
        } else {
            // Otherwise use the view that currently holds the focus.
            v = viewToFocus.getRootView().findFocus();
            if (v == null) {
                // Fall back to the content view.
                v = viewToFocus.getRootView().findViewById(android.R.id.content);
            }
        }
        // Nothing is posted unless the chosen view's window has focus; the posted work runs later
        // on that view's message queue, not inside this call.
        if (v != null && v.hasWindowFocus()) {
            v.post(new f0_2(v, 0));
        }
    }
    /**
     * The current index is read from the clicked pager, while the move goes to the pager held in
     * target's e, and only when its z is true. The method always returns true, so the click counts
     * as handled either way.
     */
    @Override
    public boolean d(View view) {
        // Get the current item of the given ViewPager2
        int currentItem = ((ViewPager2) view).getCurrentItem();

        // Get the ViewPager2 held by the target
        ViewPager2 viewPager = (ViewPager2) ((v_2) this.target).e;

        if (viewPager.z) {
            viewPager.c(currentItem + 1, true); // Scroll to the next page with smooth animation
        }

        return true;

    }


    @Override
    public void C(Typeface typeface) {
        com.google.android.material.internal.d helper = (com.google.android.material.internal.d) target;
        // i(false) runs only when m(typeface) returns true.
        if (helper.m(typeface)) {
            helper.i(false);
        }
    }

    @Override
    public k2_2 k(View v, k2_2 insets) {
        // default sits between the cases, so kind 16 takes the app bar branch, kind 1 takes the
        // fragment branch, and every other kind takes the scrim branch.
        switch (this.kind) {
            case 16:
                AppBarLayout appBarLayout = (AppBarLayout) target;

                k2_2 newInsets = null;

                // Insets are kept only when the bar fits system windows; otherwise null is stored,
                // so switching that setting also counts as a change below.
                if (appBarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                }
                // Objects.equals treats two nulls as equal, so repeated identical insets skip the
                // relayout. Drawing is enabled only when D is non-null and the top inset is
                // positive.
                if (!Objects.equals(appBarLayout.m, newInsets)) {
                    appBarLayout.m = newInsets;
                    appBarLayout.setWillNotDraw(
                            !(appBarLayout.D != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            default:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;


                // The Rect is created once and then reused; Rect.set takes left, top, right,
                // bottom, filled here from b, d, c and a in that order.
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = new Rect();
                }
                scrimInsetsFrameLayout.b.set(
                        insets.b(), insets.d(), insets.c(), insets.a());
                scrimInsetsFrameLayout.e(insets);
                i2_2 i2Insets = insets.a;
                // Drawing is turned off when the insets equal InsetsValue.EMPTY or when a is null.
                scrimInsetsFrameLayout.setWillNotDraw(
                        i2Insets.j().equals(InsetsValue.EMPTY) || scrimInsetsFrameLayout.a == null);
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return i2Insets.c();
            case 1:
                PlayItem1Fragment fragment = (PlayItem1Fragment) target;
                // The old callback is removed before a new one replaces it, and the contains check
                // guards the add, so behavior's list holds one entry rather than one per inset
                // change.
                if (fragment.insetsCallback != null) {
                    fragment.behavior.f0_3.remove(fragment.insetsCallback);
                }

                fragment.insetsCallback = new TikuDialog(fragment.sheetView, insets);
                fragment.insetsCallback.applyToWindow(fragment.getWindow());
                BottomSheetBehavior behavior = fragment.behavior;
                TikuDialog animator = fragment.insetsCallback;
                ArrayList arrayList = behavior.f0_3;
                if (!arrayList.contains(animator)) {
                    arrayList.add(animator);
                }

                return insets;
        }
    }


    @Override
    public boolean a(MenuModel menuBuilder, MenuItem menuItem) {
        switch (kind) {
            case 4:
                q_2 listener = ((ActionMenuView) target).I;
                if (listener != null) {
                    Toolbar toolbar = (Toolbar) ((CompositeDelegate) listener).target;
                    Iterator it = toolbar.O.b.iterator();
                    if (it.hasNext()) {
                        h_2.m(it.next());
                        throw null;
                    }
                    v3 p = toolbar.Q;
                    return p != null && ((p0_2) p).a.b.onMenuItemSelected(0, menuItem);
                }
                return false;

            case 2:
                return false;

            default:
                return false;
        }
    }

    @Override
    public void n(MenuModel menu) {
        // Kind 2 closes the panel when callback.a.a.q() is true, and otherwise opens it only if
        // onPreparePanel returns true. Kind 4 passes the menu on to the ActionMenuView's D when it
        // is set.
        switch (kind) {
            case 2:
                // Forward the menu change to the Window.Callback
                q0_2 callback = (q0_2) target;
                if (callback.a.a.q()) {
                    callback.b.onPanelClosed(108, menu);
                } else if (callback.b.onPreparePanel(0, null, menu)) {
                    callback.b.onMenuOpened(108, menu);
                }
                break;

            case 4:
                WordGridAdapter delegateMenu = ((ActionMenuView) target).D;
                if (delegateMenu != null) {
                    delegateMenu.n(menu);
                }
                break;

            default:
                // Default behavior
                break;
        }
    }

    @Override
    public Object call(Object... args) {
        // The argument count is checked before the cast, so a wrong count raises
        // IllegalArgumentException first: call(x, y) on kind 27 returns target.call(x, y), while
        // the same call on kind 0 throws.
        switch (kind) {
            // For Func2 implementations
            case 27:
                if (args.length != 2) {
                    throw new IllegalArgumentException("Func2 expecting 2 arguments.");
                }
                return ((Function2) target).call(args[0], args[1]);

            // For Func4 implementations
            default:
                if (args.length != 4) {
                    throw new IllegalArgumentException("Func4 expecting 4 arguments.");
                }
                return ((Function4) target).call(args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public View u(int index) {
        return ((l0_2) target).u(index);
    }

    @Override
    public int i(View child) {
        // The child must carry params that are both m0_2 and MarginLayoutParams; for example, a
        // top of 100 with b.top 8 and topMargin 4 gives 88.
        return child.getTop() - ((m0_2) child.getLayoutParams()).b.top - ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin;

    }

    @Override
    public int A(View child) {
        // Mirrors i downward: a bottom of 300 with b.bottom 8 and bottomMargin 4 gives 312.
        return child.getBottom() + ((m0_2) child.getLayoutParams()).b.bottom + ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;

    }

    @Override
    public int g() {
        l0_2 layoutManager = (l0_2) target;
        return layoutManager.o - layoutManager.D();
    }

    @Override
    public int w() {
        return ((l0_2) target).G();
    }

    @Override
    public Object j() {
        d0_2 holder = (d0_2) target;
        return new com.bumptech.glide.load.engine.k_2((o_2) holder.b, (t0_2) holder.c);
    }

    @Override
    public int c(byte[] buffer, int byteCount) throws IOException {
        // The loop is needed because read may return fewer bytes than requested. If byteCount is
        // 10 and 6 bytes remain, the result is 6. Only a stream already at its end throws, and a
        // byteCount of 0 returns 0 without reading.
        InputStream delegateStream = (InputStream) target;
        int offset = 0;
        int i = 0;
        while (offset < byteCount && (i = delegateStream.read(buffer, offset, byteCount - offset)) != -1) {
            offset += i;
        }
        if (offset == 0 && i == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return offset;
    }

    @Override
    public short h() throws IOException {
        // Returns the next byte as a value from 0 to 255, and throws at end of stream instead of
        // returning -1, so callers never receive -1.
        int b = ((InputStream) target).read();
        if (b == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) b;
    }

    @Override
    public int l() throws IOException {
        // Java evaluates the left h() first, so this is a big-endian read: bytes 0x12 then 0x34
        // give 0x1234, which is 4660.
        return (h() << 8) | h();
    }

    @Override
    public long b(long bytesToSkip) throws IOException {
        // Negative requests skip nothing. Because skip can return 0 before the end, a single
        // read() decides what happens: -1 stops early, and anything else counts as one skipped
        // byte. Asking for 10 with 4 bytes left returns 4.
        if (bytesToSkip < 0) {
            return 0;
        }
        long toSkip = bytesToSkip;
        while (toSkip > 0) {
            InputStream delegateStream = (InputStream) target;
            long skipped = delegateStream.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                if (delegateStream.read() == -1) {
                    break;
                }
                toSkip--;
            }
        }
        return bytesToSkip - toSkip;
    }

    @Override
    public Object B() {
        // Always throws, using target as the message, so target must be a String or null.
        throw new JsonIOException((String) target);
    }
}
