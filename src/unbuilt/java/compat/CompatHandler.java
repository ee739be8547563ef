/*
 * One class carries several small implementations, and the kind passed to the constructor picks
 * the branch that apply, call, combine, clearList and log take. Instances serve as a ViewModel
 * factory, a pass-through function, an error callback, a list source, a GIF encoder and a logger
 * that maps java.util.logging levels to Android priorities. Static helpers build a one-segment
 * Path and delete whole emoji around the cursor, and applyCardElevation syncs a card background
 * with its view. kind is the only instance state.
 */
package compat;

import android.graphics.Path;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.cardview.widget.CardView;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import callback.Action;
import callback.Combiner;
import callback.WordGridAdapter;

import card.CardBackground;
import card.ShadowMath;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

import config.JsonBodyConverter;

import encode.EncodeOptions;
import encode.WordLoadConsumer;

import entry.PriorityEntry;

import gif.FrameLoader;
import gif.GifImage;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import pool.PoolFactory;

import rx.exceptions.OnErrorNotImplementedException;

import util.BufferFileWriter;

import viewmodel.DefaultViewModel;

public final class CompatHandler implements
        Action, WordGridAdapter, Combiner, WordLoadConsumer, ViewModelProvider.Factory, PoolFactory {

    /**
     * 区分合并在同一个类里的各个实现
     */
    public final int kind;

    /**
     * kind never changes, so an instance keeps one branch in every switch; numbers with no
     * matching case fall to each default.
     */
    public CompatHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the requested class and returns a new DefaultViewModel on every call.
     */
    @Override
    public ViewModel create(Class clazz) {
        return new DefaultViewModel();
    }

    @Override
    public Object apply(Object s) {
        // Whatever registry getter a kind calls first, every kind returns s unchanged, so
        // RxHooks.convertError with its kind 5 handler gives back the same throwable.
        switch (kind) {
            case 2:
                PluginRegistry.instance.getObservableHook();
                return s;
            case 4:
                PluginRegistry.instance.getSingleHook();
                return s;
            case 5:
                PluginRegistry.instance.getObservableHook();
                return s;
            case 6:
                PluginRegistry.instance.getObservableHook();
                return s;
            default:
                return s;
        }
    }

    @Override
    public void call(Object error) {
        // Kind 0 returns normally, which lets RxHooks.reportError stop there. Any other kind
        // rethrows the argument wrapped in OnErrorNotImplementedException, so the argument must be
        // a Throwable.
        switch (kind) {
            case 0:
                PluginRegistry.instance.getErrorHandler();
                return;
            default:
                throw new OnErrorNotImplementedException((Throwable) error);
        }
    }

    @Override
    public Object combine(Object s, Object t) {
        // Both branches return t and ignore s.
        switch (kind) {
            case 1:
                PluginRegistry.instance.getObservableHook();
                return t;
            default:
                PluginRegistry.instance.getCompletableHook();
                return t;
        }
    }

    private void ignore(Object ignore) {
    }

    public static Path createLinePath(float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        return path;
    }

    /**
     * Returns true only when an EmojiSpan overlaps the range around a collapsed cursor, after
     * deleting that range widened to whole emoji; false means the text was left as it was.
     */
    public static boolean deleteSurroundingEmoji(InputConnection ic, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Null text, a null connection or negative lengths return false at once.
        if (editable != null && ic != null) {
            if (beforeLength >= 0 && afterLength >= 0) {
                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);
                // 只处理没有选中文字的光标
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                    return false;
                }

                int start;
                int end;
                // Code-point mode counts a surrogate pair as one unit and returns false rather
                // than cut a pair in two.
                if (inCodePoints) {
                    // 向前按码点数查找删除起点, 遇到不完整的代理对时为 -1
                    start = -1;
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                        // Example: a letter, then an emoji stored as chars 1 and 2, with the
                        // cursor at 3 and beforeLength 1. Char 2 is a low surrogate, so the walk
                        // waits; char 1 is its high half, so remaining hits 0 and start becomes 1.
                        int index = selectionStart;
                        boolean waitingHighSurrogate = false;
                        while (true) {
                            if (remaining == 0) {
                                start = index;
                                break;
                            }
                            index--;
                            if (index < 0) {
                                if (!waitingHighSurrogate) {
                                    start = 0;
                                }
                                break;
                            }
                            char c = editable.charAt(index);
                            if (waitingHighSurrogate) {
                                if (!Character.isHighSurrogate(c)) {
                                    break;
                                }
                                remaining--;
                                waitingHighSurrogate = false;
                            } else if (!Character.isSurrogate(c)) {
                                remaining--;
                            } else if (Character.isHighSurrogate(c)) {
                                break;
                            } else {
                                waitingHighSurrogate = true;
                            }
                        }
                    }

                    // 向后按码点数查找删除终点, 遇到不完整的代理对时为 -1
                    end = -1;
                    remaining = Math.max(afterLength, 0);
                    length = editable.length();
                    if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                        // Mirrors the backward walk: a high surrogate must be followed by its low
                        // half, and reaching the end with a pair pending leaves -1.
                        int index = selectionEnd;
                        boolean waitingLowSurrogate = false;
                        while (true) {
                            if (remaining == 0) {
                                end = index;
                                break;
                            }
                            if (index >= length) {
                                if (!waitingLowSurrogate) {
                                    end = length;
                                }
                                break;
                            }
                            char c = editable.charAt(index);
                            if (waitingLowSurrogate) {
                                if (!Character.isLowSurrogate(c)) {
                                    break;
                                }
                                remaining--;
                                index++;
                                waitingLowSurrogate = false;
                            } else if (!Character.isSurrogate(c)) {
                                remaining--;
                                index++;
                            } else if (Character.isLowSurrogate(c)) {
                                break;
                            } else {
                                index++;
                                waitingLowSurrogate = true;
                            }
                        }
                    }

                    if (start == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Char mode only clamps: cursor 3 with beforeLength 5 gives start 0, and end
                    // stops at the text length.
                    start = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }

                EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Widening to span edges removes an emoji whole even when the range
                        // touched only part of it; for example, range 5 to 6 inside a span 4 to 8
                        // deletes 4 to 8.
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }

                    start = Math.max(start, 0);
                    end = Math.min(end, editable.length());
                    // The batch edit makes the input connection report the delete as one update.
                    ic.beginBatchEdit();
                    editable.delete(start, end);
                    ic.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps by intValue: below 500 (FINER, FINEST) gives 2, below 800 (FINE, CONFIG) gives 3, below
     * 900 (INFO) gives 4, below 1000 (WARNING) gives 5, and anything higher (SEVERE) gives 6.
     * These are the values of Log.VERBOSE through Log.ERROR, so WARNING, at 900, gives 5.
     */
    public static int toAndroidLogPriority(Level level) {
        int levelValue = level.intValue();
        return levelValue < 800 ? (levelValue < 500 ? 2 : 3) : (levelValue < 900 ? 4 : (levelValue < 1000 ? 5 : 6));
    }

    public void log(Level level, String msg) {
        // Kind 26 prints to standard output. Other kinds write to the Android log under the tag
        // EventBus and drop Level.OFF, whose intValue would otherwise map to 6.
        switch (kind) {
            case 26:
                System.out.println("[" + level + "] " + msg);
                return;
            default:
                if (level != Level.OFF) {
                    Log.println(toAndroidLogPriority(level), "EventBus", msg);
                }
        }
    }

    public void log(Level level, String msg, Throwable th) {
        switch (kind) {
            // In the kind 26 branch th must not be null, as its trace is printed after the
            // message.
            case 26:
                PrintStream out = System.out;
                out.println("[" + level + "] " + msg);
                th.printStackTrace(out);
                return;
            default:
                if (level != Level.OFF) {
                    Log.println(toAndroidLogPriority(level), "EventBus", msg + "\n" + Log.getStackTraceString(th));
                }
        }
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    /**
     * Both accessors cast their argument to PriorityEntry, so any other type throws
     * ClassCastException.
     */
    public boolean isEnabled(Object other) {
        return ((PriorityEntry) other).enabled;
    }

    public int getPriority(Object other) {
        return ((PriorityEntry) other).priority;
    }

    public void clearList(Object list) {
        // Kind 21 keeps the list as it is; other kinds clear it, which needs a List.
        switch (kind) {
            case 21:
                break;
            default:
                ((List) list).clear();
        }
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        // The resource must hold a GifImage whose frame loader is a FrameLoader; that decoder's
        // raw data is what gets written to the file.
        GifImage drawable = (GifImage) ((Resource) resource).get();
        boolean isEncoded;
        try {
            FrameLoader state = (FrameLoader) drawable.state.frameLoader;
            // asReadOnlyBuffer shares the bytes but has its own position, so writing does not move
            // the decoder's buffer.
            BufferFileWriter.write(state.decoder.data.asReadOnlyBuffer(), file);
            isEncoded = true;
        } catch (IOException e) {
            // An IOException is logged only if the tag is loggable at WARN (5), and it yields
            // false; other exceptions propagate.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }

            isEncoded = false;
        }
        return isEncoded;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        // SOURCE makes Glide store the original GIF data that encode writes, not a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    public void applyCardElevation(float maxElevation, JsonBodyConverter card) {
        CardBackground mCardBackground = (CardBackground) card.background;
        CardView cardView = (CardView) card.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is updated, rebuilt and redrawn only when the elevation or either
        // card-view flag differs from what it already holds.
        if (maxElevation != mCardBackground.padding || mCardBackground.useCompatPadding != useCompatPadding || mCardBackground.preventCornerOverlap != preventCornerOverlap) {
            mCardBackground.padding = maxElevation;
            mCardBackground.useCompatPadding = useCompatPadding;
            mCardBackground.preventCornerOverlap = preventCornerOverlap;
            mCardBackground.updateBounds(null);
            mCardBackground.invalidateSelf();
        }

        if (!cardView.getUseCompatPadding()) {
            card.setShadowPadding(0, 0, 0, 0);
        } else {
            CardBackground cardBg = (CardBackground) card.background;
            float elevation = cardBg.padding;
            float radius = cardBg.radius;
            // Each side is rounded up, so 3.2 becomes 4, and left equals right and top equals
            // bottom.
            int horizontalPadding = (int) Math.ceil(ShadowMath.horizontalPadding(elevation, radius, cardView.getPreventCornerOverlap()));
            int verticalPadding = (int) Math.ceil(ShadowMath.verticalPadding(elevation, radius, cardView.getPreventCornerOverlap()));
            card.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

    }
}
