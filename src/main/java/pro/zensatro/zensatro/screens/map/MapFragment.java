/*
 * Shows a zoomable venue map image, highlights the stands of favorite partners, and lets the user
 * tap a stand to see its details and open the partner or the hall's program. init loads the Map by
 * the id in the arguments from the map repository cache and preselects a record that matches the
 * partner or place argument. It then loads the image with Glide into srcBitmap. updateMap draws
 * the highlights onto a copy of that bitmap, shows it, and attaches PhotoViewAttacher once. Taps
 * are mapped back to image pixels to choose selectedRecord, and each matrix change moves the
 * marker; the init flag tells onResume whether to redraw or reload.
 */
package pro.zensatro.zensatro.screens.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

import pro.zensatro.zensatro.BuildConfig;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.map.Map;
import pro.zensatro.zensatro.models.content.map.MapRecord;
import pro.zensatro.zensatro.models.content.partners.Partner;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.PartnerRepository;
import pro.zensatro.zensatro.screens.base.fragments.BaseEmptyFragment;
import pro.zensatro.zensatro.screens.base.interfaces.Updating;
import pro.zensatro.zensatro.screens.partners.PartnerActivity;
import pro.zensatro.zensatro.screens.program.ProgramActivity;
import pro.zensatro.zensatro.support.utils.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.DefaultOnDoubleTapListener;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MapFragment extends BaseEmptyFragment implements PhotoViewAttacher.OnPhotoTapListener, View.OnClickListener,
        PhotoViewAttacher.OnMatrixChangedListener, Updating {

    @BindView(R.id.map_image)
    ImageView mapImageView;
    @BindView(R.id.map_marker)
    ImageView marker;
    @BindView(R.id.map_info_place)
    TextView infoPlaceTextView;
    @BindView(R.id.map_info_title)
    TextView infoTitleTextView;

    @BindView(R.id.map_info_group)
    TextView infoGroupTextView;
    @BindView(R.id.map_info_layout)
    ViewGroup infoLayout;

    @BindView(R.id.map_info_button)
    View infoButton;

    private PartnerRepository repository;

    private PhotoViewAttacher attacher;
    private Drawable overlay;

    /**
     * Mutable copy of the loaded map image; null means nothing is loaded yet, which shows the
     * empty layout and makes updateMap and onPhotoTap return early.
     */
    Bitmap srcBitmap;
    private Map map;
    /**
     * Set once the map data arrives, before its image has loaded; onResume redraws when it is true
     * and reloads when it is false.
     */
    private boolean init;
    private List<MapRecord> records;
    /**
     * Record whose marker and info panel are shown; null hides both.
     */
    private MapRecord selectedRecord;

    public MapFragment() {
    }

    /**
     * init reloads the map from the cache by the argument id, so the map passed here is replaced
     * once that load returns.
     */
    public void update(Map map) {
        setMap(map);
        init = false;
        init();
    }

    public void setMap(Map map) {
        this.map = map;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        repository = RepositoryProvider.providePartnerRepository();

        infoLayout.setOnClickListener(this);
        marker.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void updateEmptyVisibility() {
        if (emptyLayout != null) {
            // The empty placeholder stays visible for as long as no bitmap has loaded.
            emptyLayout.setVisibility(srcBitmap == null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing loads on resume until a map has been given through setMap or update.
        if (map == null) {
            return;
        }
        if (init) {
            updateMap();
        } else {
            init();
        }
    }

    private Uri getMapUri() {
        // The address is MEDIA_URL, then "//", then the map's image path.
        return Uri.parse(BuildConfig.MEDIA_URL + "//" + map.getImage());
    }

    private void init() {
        // Clears the selection and the bitmap first, so a reload starts from an empty map; without
        // arguments it stops after this reset.
        init = false;
        selectedRecord = null;
        srcBitmap = null;

        if(getArguments() == null) return;
        int mapId = getArguments().getInt(Extras.ExtrasMap.EXTRA_MAP_ID);
        compositeSubscription.add(RepositoryProvider.provideMapRepository().getCachedObject(mapId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object -> {
                            this.map = object;
                            this.records = object.getRecords();

                            if(this.getArguments() != null) {
                                if(this.getArguments().containsKey(Extras.ExtrasPartner.EXTRA_PARTNER_ID)) {
                                    int partnerId = this.getArguments().getInt(Extras.ExtrasPartner.EXTRA_PARTNER_ID);
                                    int hallID = this.getArguments().getInt(Extras.ExtrasPartner.EXTRA_PLACE_ID);
                                    for(MapRecord mapRecord : records) {
                                        // Takes the first record whose hall id equals a non-zero
                                        // place id or whose partner id equals a non-zero partner
                                        // id; for example, with place 0 and partner 7 it takes the
                                        // first record of partner 7, and zero ids never match.
                                        if ((mapRecord.getHallId() == hallID && hallID != 0) || (mapRecord.getPartnerId() == partnerId && partnerId != 0)) {
                                            selectedRecord = mapRecord;
                                            break;
                                        }
                                    }
                                }
                            }
                            init = true;

                            Glide.with(getContext())
                                .load(getMapUri())
                                .asBitmap()
                                .encoder(new BitmapEncoder(Bitmap.CompressFormat.PNG, 100))
                                .into(new BitmapImageViewTarget(mapImageView) {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // The view lets go of the old image before the previous
                                        // copy is recycled, and the new copy is mutable and owned
                                        // by this fragment, so a later recycle does not reach the
                                        // bitmap Glide delivered.
                                        mapImageView.setImageDrawable(null);
                                        if (srcBitmap != null) {
                                            srcBitmap.recycle();
                                        }
                                        srcBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                        updateEmptyVisibility();
                                        updateMap();
                                    }
                                });


                        },
                        this::handleError)
        );
    }

    final void updateMap() {
        // Called from onResume and after image loads, so it may run before the bitmap exists or
        // after the fragment has detached.
        if (srcBitmap == null || srcBitmap.isRecycled() || getContext() == null) {
            return;
        }

        overlay = ContextCompat.getDrawable(getContext(), R.drawable.map_selection);
        // Each pass draws on a fresh copy of srcBitmap, so highlights from an earlier pass, such
        // as for a partner no longer marked favorite, do not remain on the source.
        Bitmap bmp = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmp);

        // Emits a record and partner pair for each record with a positive partner id whose partner
        // is in the cache; because of subscribeOn, these cache lookups run on the IO thread.
        Observable<Pair<MapRecord, Partner>> observable =
                Observable.create(subscriber -> {
                    for (MapRecord record : records) {
                        final int partnerId = record.getPartnerId();
                        if (partnerId > 0) {
                            Partner partner = repository.getCachedObjectSync(partnerId);
                            if (partner != null) {
                                subscriber.onNext(new Pair<>(record, partner));
                            }
                        }
                    }
                    subscriber.onCompleted();
                });


        // Up to 10000 pairs are buffered while the main thread draws them one by one onto the
        // shared canvas.
        compositeSubscription.add(observable.onBackpressureBuffer(10000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> {
                     final MapRecord mapRecord = pair.first;
                     final Partner partner = pair.second;
                     // highlight stands of favorite partners
                     if (partner != null && partner.isFavorite()) {
                         // Record coordinates are source-bitmap pixels; for example, x 100, y 50,
                         // width 40 and height 20 give Rect(100, 50, 140, 70).
                         Rect rect = new Rect(mapRecord.getX(), mapRecord.getY(),
                                 mapRecord.getX() + mapRecord.getWidth(), mapRecord.getY() + mapRecord.getHeight());
                         overlay.setBounds(rect);
                         overlay.draw(canvas);
                     }
                }, this::handleError,
                () -> {
                    // Runs once all pairs are drawn; the attacher is created on the first pass
                    // only and reused on later redraws.
                    mapImageView.setImageBitmap(bmp);

                    if (attacher == null) {
                        attacher = new PhotoViewAttacher(mapImageView);
                        attacher.setOnPhotoTapListener(this);
                        attacher.setOnMatrixChangeListener(this);
                        // Keeps the default tap handling, which reaches onPhotoTap, but consumes
                        // double taps, so they do not zoom.
                        attacher.setOnDoubleTapListener(new DefaultOnDoubleTapListener(attacher) {
                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                return true;
                            }
                        });
                    }

                    // Comes after the attacher exists, because the marker position is read from
                    // its draw matrix.
                    updateSelectedStand();
                }));
    }

    /**
     * The title starts as the record name and is replaced by the cached partner's name; the group
     * line shows the partner's group, and a non-zero hall id overrides it with a fixed label. When
     * the partner id is set but that partner is not cached, the method returns early, which skips
     * the hall check.
     */
    private void updateSelectedStand() {
        if (selectedRecord == null) {
            marker.setVisibility(View.INVISIBLE);
            infoLayout.setVisibility(View.GONE);
        } else {
            marker.setVisibility(View.VISIBLE);
            updateMarkerPosition();

            infoLayout.setVisibility(View.VISIBLE);

            String number = selectedRecord.getStandNumber();
            infoPlaceTextView.setVisibility(StringUtils.isEmpty(number)?View.GONE:View.VISIBLE);
            infoPlaceTextView.setText(number);

            String name = selectedRecord.getName();
            infoTitleTextView.setVisibility(StringUtils.isEmpty(name)?View.GONE:View.VISIBLE);
            infoTitleTextView.setText(name);

            if (selectedRecord.getPartnerId() != 0) {
                Partner partner = repository.getCachedObjectSync(selectedRecord.getPartnerId());
                if (partner == null) {
                    infoGroupTextView.setVisibility(View.GONE);
                    return;
                }
                Partner group = repository.getCachedObjectSync(partner.getGroupId());
                if (group != null) {
                    infoGroupTextView.setText(group.getName());
                    infoGroupTextView.setVisibility(View.VISIBLE);
                } else {
                    infoGroupTextView.setVisibility(View.GONE);
                }

                infoTitleTextView.setText(partner.getName());
                infoTitleTextView.setVisibility(View.VISIBLE);
            }
            if (selectedRecord.getHallId() != 0) {
                infoGroupTextView.setText("Посмотреть программу");
                infoGroupTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // While update() reloads the map there is no bitmap to select on.
        if (srcBitmap == null) {
            return;
        }

        // The attacher reports tap coordinates as fractions of the image, so for example 0.5 on an
        // 800-pixel-wide bitmap gives x 400, in the same units as the record rectangles.
        x *= srcBitmap.getWidth();
        y *= srcBitmap.getHeight();

        // A tap that lands inside no stand clears the selection; the comparisons are strict, so a
        // tap exactly on an edge misses, and the first matching record wins.
        selectedRecord = null;
        for (MapRecord record : records) {
            int left = record.getX();
            int right = record.getX() + record.getWidth();
            int top = record.getY();
            int bottom = record.getY() + record.getHeight();

            if (left < x && x < right && top < y && y < bottom) {
                selectedRecord = record;
                break;
            }
        }

        updateSelectedStand();

    }

    public void onOutsidePhotoTap() {

    }

    private void updateMarkerPosition() {
        if (attacher == null || selectedRecord == null) {
            return;
        }
        // The draw matrix maps bitmap pixels to view coordinates, and its x scale is applied to
        // both axes.
        Matrix matrix = attacher.getDrawMatrix();
        float[] values = new float[9];
        matrix.getValues(values);

        float scale = values[Matrix.MSCALE_X];

        float windowX = values[Matrix.MTRANS_X];
        float windowY = values[Matrix.MTRANS_Y];

        if (marker.getMeasuredWidth() == 0) {
            marker.setTranslationX(0);
            marker.setTranslationY(0);
        }

        // Centers the marker horizontally and puts its bottom edge at the record's vertical
        // center. Example: record x 100, width 40, marker width 20, scale 2 and translation 10
        // give offsetX = 20 - 10 / 2 = 15 and x = (100 + 15) * 2 + 10 = 240, so the marker spans
        // 240 to 260 around the stand's center at 250.
        float offsetX = selectedRecord.getWidth() / 2 - (marker.getMeasuredWidth()/2) / scale;
        float offsetY = selectedRecord.getHeight() / 2 - (marker.getMeasuredHeight()) / scale;


        float x = (selectedRecord.getX() + offsetX) * scale + windowX;
        float y = (selectedRecord.getY() + offsetY) * scale + windowY;


        marker.setTranslationX(x);
        marker.setTranslationY(y);
    }

    @Override
    public void onClick(View v) {
        // A positive partner id opens that partner; any other record opens the program of its hall
        // id.
        if (v == infoLayout) {
            if (selectedRecord == null) {
                return;
            }
            int partnerId = selectedRecord.getPartnerId();
            if (partnerId > 0) {
                PartnerActivity.startActivity(getContext(), partnerId);
            } else {
                ProgramActivity.startActivity(getActivity(), selectedRecord.getHallId());
            }
        }
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        // Keeps the marker on its stand while the user pans or zooms.
        updateMarkerPosition();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }


    @Override
    public void update() {
        // Reloads from the argument id; unlike onResume, it does not need a map to have been set
        // first.
        init();
    }

    @Override
    public int getEmptyImage() {
        return R.drawable.placeholder_map;
    }

    @Override
    public int getEmptyText() {
        return R.string.map_empty;
    }
}
