/*
 * Draws each location marker as a pin image with the location's one-based list number printed near
 * its upper right corner, using a visited or a normal drawable depending on the location. The
 * clustering library calls onBeforeClusterItemRendered for each single marker; that builds the
 * icon through getBitmap and drawTextToBitmap and copies title and snippet from the item. Groups
 * of nearby markers are drawn as a single cluster only when they hold more than nine items.
 */
package com.dorbetix.android.ui.main.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.dorbetix.android.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class LocationClusterItemRender extends DefaultClusterRenderer<LocationClusterItem> {
	/**
	 * Kept so drawTextToBitmap can load the drawables from the activity's resources.
	 */
	private Activity mActivity;

	public LocationClusterItemRender(Activity act, GoogleMap googleMap,
	                                 ClusterManager<LocationClusterItem> clusterManager) {
		super(act, googleMap, clusterManager);
		this.mActivity = act;
	}

	@Override
	protected void onBeforeClusterItemRendered(LocationClusterItem item,
	                                           MarkerOptions markerOptions) {
		super.onBeforeClusterItemRendered(item, markerOptions);
		markerOptions.icon(getBitmap(item))
				.title(item.getTitle())
				.snippet(item.getSnippet());
	}

	@Override
	protected void onBeforeClusterRendered(Cluster<LocationClusterItem> cluster,
	                                       MarkerOptions markerOptions) {
		super.onBeforeClusterRendered(cluster, markerOptions);
	}

	/**
	 * A group of nine or fewer items is drawn as separate numbered markers; a group of ten or more
	 * becomes one cluster marker.
	 */
	@Override
	protected boolean shouldRenderAsCluster(Cluster<LocationClusterItem> cluster) {
		return cluster.getSize() > 9;
	}

	/**
	 * The label is the list position plus one, so the item at index 0 shows "1"; only the drawable
	 * differs between visited and not visited.
	 */
	private BitmapDescriptor getBitmap(LocationClusterItem item) {
		return BitmapDescriptorFactory.fromBitmap(item.isVisited()? drawTextToBitmap(mActivity,
				R.drawable.map_visited, String.valueOf(item.getListPosition() + 1)) :
				drawTextToBitmap(mActivity, R.drawable.map_normal, String.valueOf(item.getListPosition() + 1)));
	}

	/**
	 * Decodes the drawable, copies it into a mutable bitmap and paints gText on it; each call
	 * decodes and returns a new bitmap, nothing is cached between markers.
	 */
	private Bitmap drawTextToBitmap(Context gContext, int gResId, String gText) {
		Bitmap bitmap = BitmapFactory.decodeResource(gContext.getResources(), gResId);

		android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
		// set default bitmap config if none
		if (bitmapConfig == null) {
			bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
		}
		// resource bitmaps are immutable,
		// so we need to convert it to mutable one
		bitmap = bitmap.copy(bitmapConfig, true);

		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Color
		paint.setColor(Color.rgb(61, 61, 61));
		// Text height
		paint.setTextSize((float) (25.0f));

		paint.setStrokeMiter(6.0f);
		// Font
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		// text shadow
		paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

		// draw text towards the upper right of the marker
		Rect bounds = new Rect();
		paint.getTextBounds(gText, 0, gText.length(), bounds);
		// Puts the text at 90 percent of the horizontal space left beside it, and the baseline at
		// 30 percent of image height plus text height; for a 60 by 80 image and text 20 wide and
		// 18 high, x is 36 and y is 29.
		int x = (int) (0.9 * (bitmap.getWidth() - bounds.width()));
		int y = (int) (0.3 * (bitmap.getHeight() + bounds.height()));

		canvas.drawText(gText, x, y, paint);

		return bitmap;
	}
}
