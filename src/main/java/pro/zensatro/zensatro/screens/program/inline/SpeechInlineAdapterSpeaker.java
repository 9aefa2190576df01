/*
 * Lists speech items in a RecyclerView using SpeechInlineHolderSpeaker rows. A tapped row passes
 * its speech to an optional listener. Calling update swaps in a new list and refreshes every row.
 */
package pro.zensatro.zensatro.screens.program.inline;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;
import pro.zensatro.zensatro.screens.program.list.SpeechAdapterItem;

public class SpeechInlineAdapterSpeaker extends BaseAdapter<SpeechInlineHolderSpeaker> {

  private List<SpeechAdapterItem> items = new ArrayList<>();

  private Listener listener;

  public void update(List<SpeechAdapterItem> items) {
    // The list is stored as given, without a copy; changes the caller makes later appear only
    // after another notify.
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public SpeechInlineHolderSpeaker onCreateViewHolder(ViewGroup parent, int viewType) {
    return SpeechInlineHolderSpeaker.create(parent);
  }

  @Override
  public void onBindViewHolder(SpeechInlineHolderSpeaker holder, int position) {
    holder.bind(items.get(position));
    holder.itemView.setOnClickListener(v -> {
      if (listener == null) return;
      // The bind-time position selects the speech; without a listener the click does nothing.
      listener.onSpeechClick(items.get(position).getSpeech());
    });
  }

  @Override
  public long getItemId(int position) {
    // Each item's id is its speech id.
    return items.get(position).getSpeech().getId();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public interface Listener {

    void onSpeechClick(Speech speech);

  }
}
