package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

/**
 * Assigns the single preview TextView of a location row and clears it on unbind.
 */
public class LoaderPreviewRecyclerAdapter$LocationPreviewHolder_ViewBinding implements Unbinder {
  private LoaderPreviewRecyclerAdapter.LocationPreviewHolder target;

  public LoaderPreviewRecyclerAdapter$LocationPreviewHolder_ViewBinding(LoaderPreviewRecyclerAdapter.LocationPreviewHolder target,
                                                                        View source) {
    this.target = target;

    // Throws if loader_preview_item has no preview_content TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.preview_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    LoaderPreviewRecyclerAdapter.LocationPreviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.content = null;
  }
}
