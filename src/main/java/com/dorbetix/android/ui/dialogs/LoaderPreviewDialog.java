/*
 * Shows a preview list of LoaderPreviewItems with a close control and, when a printer is paired, a
 * print button that reports to a listener. newInstance passes the items, activity, listener and
 * printer flag straight into the constructor rather than through arguments. onCreateView checks
 * the listener, inflates and binds the layout, sets up the print button and close control, and
 * makes the dialog cancelable. onViewCreated then builds the adapter from the activity and feeds
 * it the items.
 */
package com.dorbetix.android.ui.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.LoaderPreviewItems;
import com.dorbetix.android.ui.adapters.LoaderPreviewRecyclerAdapter;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.utils.FontManager;

import java.util.List;

public class LoaderPreviewDialog extends BaseDialogFragment {


    /**
     * Final fields set once at construction; all are null, and printerPaired false, in a copy made
     * through the no-argument constructor.
     */
    private final List<LoaderPreviewItems> loaderPreviewItems;
    private final BaseActivity baseActivity;
    private final LoaderPreviewListener listener;
    private final boolean printerPaired;


    @BindView(R.id.preview_recycler)
    RecyclerView previewRecycler;

    @BindView(R.id.loader_preview_print)
    ImageButton printPreviewButton;

    @BindView(R.id.close_preview)
    TextView closePreview;

    /**
     * The system makes a shown dialog again through this constructor after a rotation or a process
     * restore. Items and listener are lost then, so that copy closes at once.
     */
    public LoaderPreviewDialog() {
        this(null, null, false, null);
    }

    /**
     * Build through newInstance, whose parameter order differs: listener comes before
     * printerPaired.
     */
    private LoaderPreviewDialog(final List<LoaderPreviewItems> loaderPreviewItems, final BaseActivity baseActivity, final boolean printerPaired, final LoaderPreviewListener listener) {

        this.loaderPreviewItems = loaderPreviewItems;
        this.baseActivity = baseActivity;
        this.printerPaired = printerPaired;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null listener marks the copy made by the no-argument constructor. Returning null gives
        // the fragment no view, so onViewCreated is not called and the null items are never read.
        if (listener == null) {
            dismiss();
            return null;
        }
        final View view = inflater.inflate(R.layout.d_loader_preview, container, false);
        ButterKnife.bind(this, view);
        setupPrinterButton();
        setupCloseBehaviour();

        setupDialog();
        return view;
    }

    private void setupPrinterButton() {
        // GONE rather than INVISIBLE lets the layout close up the space the button would take.
        printPreviewButton.setVisibility(printerPaired ? View.VISIBLE : View.GONE);
    }

    private void setupCloseBehaviour() {
        // The close control is a TextView that shows a font icon from the close_window_font string
        // in black; it is made clickable so it can act as a button.
        FontManager.prepareFontawesomeTextView(getContext(), closePreview, R.string.close_window_font, Color.BLACK);
        closePreview.setClickable(true);
        // Dismisses the Dialog directly rather than calling the fragment's dismiss.
        closePreview.setOnClickListener(v ->
                getDialog().dismiss());
    }

    private void setupDialog() {
        // Back presses and taps outside the preview also close it.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.loader_preview_print)
    void onPrintPreviewClicked(View v) {
        // The print button is GONE unless printerPaired was true, so this runs only when a printer
        // is paired.
        listener.onPrinterClicked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView returned a view, so previewRecycler is bound; the items are
        // set after the adapter is attached.
        final LoaderPreviewRecyclerAdapter adapter = LoaderPreviewRecyclerAdapter.newInstance(baseActivity);
        previewRecycler.setAdapter(adapter);
        previewRecycler.setLayoutManager(new LinearLayoutManager(baseActivity));
        adapter.setData(loaderPreviewItems);
    }

    public static LoaderPreviewDialog newInstance(final List<LoaderPreviewItems> loaderPreviewItems,
                                                  final BaseActivity baseActivity,
                                                  final LoaderPreviewListener listener,
                                                  final boolean printerPaired) {
        // Arguments are reordered here to match the private constructor: printerPaired moves ahead
        // of listener.
        return new LoaderPreviewDialog(loaderPreviewItems, baseActivity, printerPaired, listener);
    }

    public interface LoaderPreviewListener {
        void onPrinterClicked();
    }
}
