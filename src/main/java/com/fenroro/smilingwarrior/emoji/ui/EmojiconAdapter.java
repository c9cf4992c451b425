/*
 * Binds a list of AngleEmojicon items to RecyclerView cells inflated from emojicon_item, and shows
 * each emoji as text built from its code point. The constructor takes the list and the
 * OnEmojiSelectedListener as given and keeps both by reference, so the item count follows whatever
 * the caller's list holds. A tap on a cell's layout passes that cell's emoji to the listener.
 */
package com.fenroro.smilingwarrior.emoji.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.emoji.bean.AngleEmojicon;

import java.util.ArrayList;
import java.util.List;

public class EmojiconAdapter extends RecyclerView.Adapter<EmojiconAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the list is
     * not copied.
     */
    private List<AngleEmojicon> emojicons = new ArrayList<>();
    private AngelEmojiconMenu.OnEmojiSelectedListener listener;

    public EmojiconAdapter(Context context, List<AngleEmojicon> emojicons, AngelEmojiconMenu.OnEmojiSelectedListener listener) {
        this.context = context;
        this.emojicons = emojicons;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout itemLayout;
        private AppCompatTextView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_llt);
            imageView = itemView.findViewById(R.id.img);
        }
    }

    @NonNull
    @Override
    public EmojiconAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the parent's layout params apply, while
        // RecyclerView itself adds the view.
        return new EmojiconAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.emojicon_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each cell shows its emoji's code point as text.
        holder.imageView.setText(AngleEmojicon.fromCodePoint(emojicons.get(position).getCodePoint()));
        // A null listener makes taps do nothing. The emoji is read from the list at tap time,
        // using the position bound here.
        holder.itemLayout.setOnClickListener(v -> {
            if(listener!=null)
                listener.onEmojiSelected(emojicons.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return emojicons.size();
    }
}
