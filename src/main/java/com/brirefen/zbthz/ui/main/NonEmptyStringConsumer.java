/*
 * An RxJava consumer that calls restart on its PlayItem1Fragment for each non-empty string; null
 * and empty strings are ignored.
 */
package com.brirefen.zbthz.ui.main;

import io.reactivex.rxjava3.functions.Consumer;

public final class NonEmptyStringConsumer implements Consumer {

    public final PlayItem1Fragment target;

    public NonEmptyStringConsumer(PlayItem1Fragment target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Any value that is not a String throws ClassCastException here.
        String str = (String) obj;
        if (str != null) {
            if (str.length() != 0) {
                this.target.restart();
            }
        }
    }
}
