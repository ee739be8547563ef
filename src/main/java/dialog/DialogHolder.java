/*
 * A base dialog whose subclasses supply a binding and wire its views. onCreate runs the two hooks
 * in order, so setupViews can rely on binding and the content view already being set. binding
 * stays null until onCreate has run.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog built from a binding: onCreate (or an early create()) builds it with createBinding, sets
 * its root as the content and then calls setupViews.
 */
public abstract class DialogHolder extends AppCompatDialog {
    public ViewBinding binding;

    public DialogHolder(Context context) {
        super(context);
    }

    public abstract ViewBinding createBinding();

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        setupViews();
    }

    /** Whether back and a tap outside may close the dialog. */
    public void setClosable(boolean closable) {
        setCancelable(closable);
        // setCancelable covers Back and setCanceledOnTouchOutside covers taps outside; one switch
        // sets both.
        setCanceledOnTouchOutside(closable);
    }
}
