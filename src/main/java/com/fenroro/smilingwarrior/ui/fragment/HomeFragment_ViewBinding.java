/*
 * Connects HomeFragment's annotated fields and click handler to the views of its inflated layout.
 * The constructor looks up the pager and the five clickable views, casts each into its field, and
 * gives each clickable view a listener that forwards to onViewClicked. The clickable views are
 * also kept in this object's fields so unbind can detach the listeners. unbind nulls the
 * fragment's fields, removes the listeners and drops its own references, and a second call throws.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View recommendView;
    private View videoView;
    private View imageTextView;
    private View attentionView;
    private View searchView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        recommendView = view;
        // The debouncing listener filters rapid repeat clicks. All five views share onViewClicked,
        // which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_img_text, "field 'tvImgText' and method 'onViewClicked'");
        target.tvImgText = Utils.castView(view, R.id.tv_img_text, "field 'tvImgText'", TextView.class);
        imageTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Clearing target first makes any later unbind call fail instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPage = null;
        target.tvRecommend = null;
        target.tvVideo = null;
        target.tvImgText = null;
        target.tvAttention = null;
        target.imgSearch = null;

        // Removing the listeners keeps late clicks from reaching a fragment whose view fields are
        // now null.
        recommendView.setOnClickListener(null);
        recommendView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        imageTextView.setOnClickListener(null);
        imageTextView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
