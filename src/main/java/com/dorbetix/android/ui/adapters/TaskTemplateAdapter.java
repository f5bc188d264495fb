/*
 * Shows task templates from a Realm collection as text rows, each holding the template's
 * description.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class TaskTemplateAdapter extends SimpleTextRealmAdapter<TaskTemplate> {
    public TaskTemplateAdapter(OrderedRealmCollection<TaskTemplate> data) {
        super(data);
    }

    @Override
    protected void showData(SimpleTextHolder holder, TaskTemplate item) {
        holder.textView.setText(item.getDescription());
    }
}
