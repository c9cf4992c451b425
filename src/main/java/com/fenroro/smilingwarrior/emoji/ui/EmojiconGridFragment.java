/*
 * Shows one page of emoji as an eight-column grid backed by EmojiconAdapter. The list and listener
 * must come in through the setters before the view is built, because initView reads both fields
 * once in onCreateView and hands them to the adapter. Setting them later does not reach an adapter
 * that already exists. Nothing here saves them to a Bundle, so a fragment the system recreates
 * starts with both fields null until they are set again.
 */
package com.fenroro.smilingwarrior.emoji.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.emoji.bean.AngleEmojicon;

import java.util.List;

public class EmojiconGridFragment extends Fragment {

    private RecyclerView recyclerView;
    private EmojiconAdapter adapter;
    private List<AngleEmojicon> emojicons;
    private AngelEmojiconMenu.OnEmojiSelectedListener listener;

    private void initView(View v){
        recyclerView = v.findViewById(R.id.rv);
        // getActivity() serves as the inflating context. The adapter keeps this same list
        // reference rather than a copy.
        adapter = new EmojiconAdapter(getActivity(),emojicons,listener);
        // Eight cells per row, so a list of 20 emoji fills two full rows and four cells of a
        // third.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),8);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(AngelEmojiconMenu.OnEmojiSelectedListener listener) {
        this.listener = listener;
    }

    public void setEmojicons(List<AngleEmojicon> emojicons) {
        this.emojicons = emojicons;
    }

    /**
     * 当Fragment初次创建的时候调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 当Fragment的用户界面第一次绘制的时候调用
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.angle_emojicon_fragment,container,false);
        initView(v);
        return v;
    }
}
