/*
 * Connects TopicFragment's two tab labels and topic container to the inflated layout and routes
 * label clicks to onViewClicked. The constructor looks up each view and casts it into the
 * fragment's field. For the two labels it also installs a debouncing click listener and keeps the
 * view here so unbind can remove that listener. unbind clears the fragment's fields and listeners
 * once and throws on a second call.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;

public class TopicFragment_ViewBinding implements Unbinder {
    private TopicFragment target;

    private View recommendView;
    private View attentionView;

    @UiThread
    public TopicFragment_ViewBinding(final TopicFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // fr_topic must be a FrameLayout.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        recommendView = view;
        // Both labels forward to the same onViewClicked, which picks the tab by view id.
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
        target.frTopic = Utils.findRequiredViewAsType(source, R.id.fr_topic, "field 'frTopic'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.tvRecommend = null;
        target.tvAttention = null;
        target.frTopic = null;

        // Detaching the listeners stops clicks from reaching the fragment after its fields are
        // nulled.
        recommendView.setOnClickListener(null);
        recommendView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
    }
}
