package com.fenroro.smilingwarrior.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.smilingwarrior.emoji.bean.AngleEmojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose pages are emoji grids; each setList call appends one more page.
 */
public class AngelEmojiconMenu extends ViewPager {

    private ArrayList<Fragment> fragments=new ArrayList<>();
    private EmojiconPagerAdapter adapter;

    private OnEmojiSelectedListener listener;
    private Context context;

    public interface OnEmojiSelectedListener{
        void onEmojiSelected(AngleEmojicon emojicon);
    }

    public AngelEmojiconMenu(Context context) {
        this(context,null);

    }

    /**
     * Inflation from XML uses this constructor. The context must be a FragmentActivity, because
     * init casts it to reach the support fragment manager.
     */
    public AngelEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    private void init(){
        // The adapter keeps this same fragments list, so adding to it and notifying is enough to
        // show a new page.
        adapter = new EmojiconPagerAdapter(((FragmentActivity)context).getSupportFragmentManager(),fragments);
        setAdapter(adapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Appends a page rather than replacing one, so two calls give two pages. The listener goes to
     * the new page only. When the activity is made anew, the fragment manager has already restored
     * this page's fragment and the pager shows that one (found by its tag), so it is the one given
     * the list and listener.
     */
    public void setList(List<AngleEmojicon> list,OnEmojiSelectedListener mListener){
        this.listener = mListener;
        Fragment restored = ((FragmentActivity)context).getSupportFragmentManager().findFragmentByTag("android:switcher:" + getId() + ":" + fragments.size());
        EmojiconGridFragment fragment = restored instanceof EmojiconGridFragment ? (EmojiconGridFragment) restored : new EmojiconGridFragment();
        fragment.setListener(this.listener);
        fragment.setEmojicons(list);
        fragments.add(fragment);
        adapter.notifyDataSetChanged();
    }
}
