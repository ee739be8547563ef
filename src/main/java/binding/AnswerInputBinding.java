/*
 * View holder for one play page, filled by its constructor with views the caller has already
 * found. PlayItem1FragmentAnswerListener reads etInput to grade the answer. getRoot returns the
 * ConstraintLayout root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_play_item_1: the answer field, the ad frame, the four character cells and the page's buttons.
 */
public final class AnswerInputBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Its raw text decides the grade: empty text means no answer, and anything else is trimmed and
     * compared with the hidden character.
     */
    public final EditText etInput;

    public final FrameLayout fl;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tvCommit;

    public final TextView tvScore;

    public final TextView tvSetting;

    public final TextView tvTiku;

    public final TextView tvZan;

    public AnswerInputBinding(ConstraintLayout rootView, EditText etInput, FrameLayout fl, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvCommit, TextView tvScore, TextView tvSetting, TextView tvTiku, TextView tvZan) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.fl = fl;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCommit = tvCommit;
        this.tvScore = tvScore;
        this.tvSetting = tvSetting;
        this.tvTiku = tvTiku;
        this.tvZan = tvZan;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
