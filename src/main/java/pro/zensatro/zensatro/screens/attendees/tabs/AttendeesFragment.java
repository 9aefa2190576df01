/*
 * Shows one attendee page in a RecyclerView. update() reads the current event's attendees or
 * favourites, keeps those the filter accepts, sorts them and hands the new list to the adapter.
 * The page kind comes from the arguments bundle set in newInstance, while the filter and sorter
 * come through init(), which the tabs adapter calls right after creating the page. update() runs
 * when the view is created and again whenever the owning screen refreshes its pages.
 */
package pro.zensatro.zensatro.screens.attendees.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.models.content.users.Person;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.base.interfaces.Updating;
import pro.zensatro.zensatro.support.filters.base.Filter;
import pro.zensatro.zensatro.support.sorters.SorterCollection;
import pro.zensatro.zensatro.support.utils.AvatarGenerator;

/**
 * A page of cached attendees (all, or the user's favourites) that pass the filter, in the
 * selected order.
 */
public class AttendeesFragment extends BaseFragment implements Updating {

    /**
     * Key for the page kind in the arguments bundle. Arguments survive the system re-creating the
     * fragment, while the fields set by init() do not.
     */
    private static final String ARG_FAVORITES = "favorites";

    /**
     * Created with the fragment and attached again each time a view is created, so its items
     * outlive a single view.
     */
    private final AttendeeAdapter adapter = new AttendeeAdapter();
    private Filter<Attendee> filter;
    private SorterCollection<Person> sorterCollection;

    /**
     * Pass true for the favourites page and false for the page listing everyone.
     */
    static AttendeesFragment newInstance(boolean favorites) {
        AttendeesFragment fragment = new AttendeesFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FAVORITES, favorites);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Either argument may be null; update() then skips filtering or sorting.
     */
    void init(Filter<Attendee> filter, SorterCollection<Person> sorterCollection) {
        this.filter = filter;
        this.sorterCollection = sorterCollection;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Fills the list as soon as the view exists, without waiting for an outside refresh.
        update();
    }

    @Override
    public void update() {
        // A page with no view is skipped. onViewCreated calls update() again, so the refresh is
        // not lost.
        if (getView() == null) {
            return;
        }
        int eventId = AccessManager.getInstance().getCurrentEventId();
        AttendeeRepository repository = RepositoryProvider.provideAttendeeRepository();
        // A fresh list, so the sort below never reorders the list the repository returned.
        List<Attendee> attendees = new ArrayList<>();
        for (Attendee attendee : requireArguments().getBoolean(ARG_FAVORITES)
                ? repository.getFavoriteAttendees(eventId) : repository.getAttendees(eventId)) {
            // A null filter lets everything through: with no filter, 30 cached attendees give 30
            // rows.
            if (filter == null || filter.check(attendee)) {
                attendees.add(attendee);
            }
        }
        if (sorterCollection != null) {
            // Runs after filtering, so only the kept attendees are ordered.
            sorterCollection.sort(attendees);
        }
        // The whole list is replaced, and notifyDataSetChanged rebinds every visible row.
        adapter.items = attendees;
        adapter.notifyDataSetChanged();
    }

    /** Rows: avatar (initials until it loads), name, job title, company, online mark. */
    static class AttendeeAdapter extends BaseAdapter<AttendeeAdapter.Holder> {
        /**
         * Starts empty, so getItemCount is 0 until the first update().
         */
        List<Attendee> items = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_attendee, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Attendee attendee = items.get(position);
            holder.nameView.setText(attendee.getName());
            holder.jobView.setText(attendee.getJobTitle());
            holder.companyView.setText(attendee.getCompany());
            // Both branches set the visibility, so a recycled row never keeps the previous
            // attendee's mark. GONE also frees the mark's space.
            holder.onlineView.setVisibility(attendee.isOnline() ? View.VISIBLE : View.GONE);
            // Glide shows the initials avatar built from the name until the picture loads, and
            // crops the result to a circle.
            Glide.with(holder.itemView.getContext())
                    .load(attendee.getAvatar())
                    .placeholder(AvatarGenerator.getInstance().getAvatar(attendee.getName()))
                    .bitmapTransform(new CropCircleTransformation(holder.itemView.getContext()))
                    .into(holder.avatarView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks each view up once when the row view is created, so binding does no findViewById
         * calls.
         */
        static class Holder extends RecyclerView.ViewHolder {
            final ImageView avatarView;
            final TextView nameView;
            final TextView jobView;
            final TextView companyView;
            final View onlineView;

            Holder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.attendee_avatar);
                nameView = itemView.findViewById(R.id.attendee_name);
                jobView = itemView.findViewById(R.id.attendee_job_title);
                companyView = itemView.findViewById(R.id.attendee_company);
                onlineView = itemView.findViewById(R.id.attendee_online);
            }
        }
    }
}
