/*
 * Binder for SimpleCheckHolder. The constructor looks up each required view by id, checks its type
 * and stores it in the holder. unbind later releases the holder and clears those fields, and it
 * may be called only once.
 */
package com.dorbetix.android.ui.base.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class SimpleCheckHolder_ViewBinding implements Unbinder {
    private SimpleCheckHolder target;

    public SimpleCheckHolder_ViewBinding(SimpleCheckHolder target, View source) {
        this.target = target;

        // A missing view, or one of another type, fails here, and the field name is used in the
        // error message.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.secondRow = Utils.findRequiredViewAsType(source, R.id.secondRow, "field 'secondRow'", TextView.class);
    }

    @Override
    public void unbind() {
        SimpleCheckHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views.
        target.checkBox = null;
        target.secondRow = null;
    }
}
