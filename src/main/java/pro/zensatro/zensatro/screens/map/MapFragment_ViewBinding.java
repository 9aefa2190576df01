/*
 * Sets MapFragment's map image, marker, three info texts, info panel and info button from the
 * fragment's view when ButterKnife binds it; unbind nulls them all again. Every view is required,
 * so a layout that lacks any of these ids fails at binding instead of later.
 */
package pro.zensatro.zensatro.screens.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view has another type.
    target.mapImageView = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapImageView'", ImageView.class);
    target.marker = Utils.findRequiredViewAsType(source, R.id.map_marker, "field 'marker'", ImageView.class);
    target.infoPlaceTextView = Utils.findRequiredViewAsType(source, R.id.map_info_place, "field 'infoPlaceTextView'", TextView.class);
    target.infoTitleTextView = Utils.findRequiredViewAsType(source, R.id.map_info_title, "field 'infoTitleTextView'", TextView.class);
    target.infoGroupTextView = Utils.findRequiredViewAsType(source, R.id.map_info_group, "field 'infoGroupTextView'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.map_info_layout, "field 'infoLayout'", ViewGroup.class);
    // The button is bound as a plain View, so a view of any type under map_info_button fits.
    target.infoButton = Utils.findRequiredView(source, R.id.map_info_button, "field 'infoButton'");
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind fails instead of clearing the fields twice.
    this.target = null;

    target.mapImageView = null;
    target.marker = null;
    target.infoPlaceTextView = null;
    target.infoTitleTextView = null;
    target.infoGroupTextView = null;
    target.infoLayout = null;
    target.infoButton = null;
  }
}
