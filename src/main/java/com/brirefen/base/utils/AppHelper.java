/*
 * Static helpers that read the "setting" preferences, animate views, parse a word list from XML,
 * build ad load parameters and start screens. Only lastStartTime is shared state. None of the
 * helpers keeps the views or contexts it is given.
 */
package com.brirefen.base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.constants.LoadAdParams;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's screen helpers.
 */
public final class AppHelper {
    /** Time of the last accepted click that opens a screen, shared by every caller. */
    public static long lastStartTime;

    /**
     * One character cell of the question: with the easy test (setting "isEasy", the default) the
     * characters are fully opaque, with the hard test they are faint.
     */
    public static void applyTestLevel(TextView cell) {
        // The preference is read again on every call, so a change of setting shows on the next
        // cell styled.
        boolean easy = cell.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("isEasy", true);
        cell.setAlpha(easy ? 1f : 0.45f);
    }

    /** The selected tab's text or icon pops in. */
    public static void popIn(View view) {
        // The view starts at 80% scale and grows back to full size over 200 ms; a second call
        // starts again from 80%.
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    /**
     * Reads a property list whose root array holds the idioms as string entries, in file order.
     */
    public static List<String> readWords(InputStream input) throws Exception {
        List<String> words = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, "UTF-8");
        // inString is true only between a string start tag and the next tag event, so text
        // elsewhere, such as whitespace between entries, is skipped.
        boolean inString = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // A string element counts wherever it sits; the root array is not checked.
                inString = "string".equals(parser.getName());
            } else if (event == XmlPullParser.TEXT && inString) {
                // The text is trimmed and dropped when blank: "<string>  a  </string>" adds "a",
                // and "<string> </string>" adds nothing.
                String word = parser.getText().trim();
                if (!word.isEmpty()) {
                    words.add(word);
                }
            } else if (event == XmlPullParser.END_TAG) {
                inString = false;
            }
        }
        return words;
    }

    /** Load parameters that tell the ad SDK where the ad is shown. */
    public static LoadAdParams adParams(String scene) {
        // The map carries the single key "scene" as the SDK's developer extras.
        Map<String, String> info = new HashMap<>();
        info.put("scene", scene);
        LoadAdParams params = new LoadAdParams();
        params.setDevExtra(info);
        return params;
    }

    /** Opens a screen with the given extras. */
    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        // extras may be null, and then the intent carries none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
