/*
 * Shows a titled, scrolling list whose items come from an adapter the caller supplies. newInstance
 * puts the title in the arguments, and onCreate reads it and applies a title-less style.
 * onCreateView binds the views and hands the stored adapter to the RecyclerView. setAdapter must
 * therefore be called before the view is created; an adapter set later is not attached.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.ui.view.LinearBottomOffsetDecorator;
import com.dorbetix.android.ui.view.LinearTopOffsetDecorator;

public class ListOptionsDialog extends BaseDialogFragment {


    private static final String KEY_TITLE = "KEY_TITLE";
    @BindView(R.id.option_recycler)
    RecyclerView recyler;

    @BindView(R.id.tv_header_options)
    TextView listHeader;

    /**
     * Only held until onCreateView passes it to the list; the caller builds and fills it.
     */
    private RecyclerView.Adapter adapter;
    private String title;


    public static ListOptionsDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        ListOptionsDialog fragment = new ListOptionsDialog();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TrnasparentDialogStyle);
        title = getArguments().getString(KEY_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_list_options, container, false);
        ButterKnife.bind(this, view);
        // Layout manager, adapter and both offset decorations are set on every view creation,
        // because each new view brings a new RecyclerView with none of them.
        recyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyler.setAdapter(adapter);
        recyler.addItemDecoration(new LinearTopOffsetDecorator(5));
        recyler.addItemDecoration(new LinearBottomOffsetDecorator(5));
        listHeader.setText(title);
        return view;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }


}
