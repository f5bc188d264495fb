/*
 * Binder for SimpleTextHolder. The constructor looks up the text view by id, checks its type and
 * stores it. unbind releases the holder and clears the field, and it may be called only once.
 */
package com.dorbetix.android.ui.base.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SimpleTextHolder_ViewBinding implements Unbinder {
    private SimpleTextHolder target;

    public SimpleTextHolder_ViewBinding(SimpleTextHolder target, View source) {
        this.target = target;

        // A missing view, or one that is not a TextView, fails here, and the field name is used in
        // the error message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        SimpleTextHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
