/*
 * Wires HomeActivity's view fields and its click handler to the inflated layout with ButterKnife.
 * The constructor looks up each view by id and assigns it to the target's field, and the five
 * bottom buttons also get a debouncing listener that forwards to onViewClicked. unbind reverses
 * this: it clears the fields, removes the listeners and drops its own references, and can succeed
 * only once.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null so that a second call is detected.
     */
    private HomeActivity target;

    /**
     * Buttons that received a click listener, kept so unbind can remove those listeners.
     */
    private View homeClickView;
    private View addClickView;
    private View myClickView;
    private View topicClickView;
    private View messageClickView;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired and cast helpers throw if the id is missing from the layout or the view
        // is not of the given class; the string names the field in that error.
        target.fr = Utils.findRequiredViewAsType(source, R.id.fr, "field 'fr'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.llt_home, "field 'lltHome' and method 'onViewClicked'");
        target.lltHome = Utils.castView(view, R.id.llt_home, "field 'lltHome'", LinearLayout.class);
        homeClickView = view;
        // ButterKnife's debouncing listener ignores clicks that follow in quick succession, so a
        // fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_add, "field 'lltAdd' and method 'onViewClicked'");
        target.lltAdd = Utils.castView(view, R.id.llt_add, "field 'lltAdd'", LinearLayout.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_my, "field 'lltMy' and method 'onViewClicked'");
        target.lltMy = Utils.castView(view, R.id.llt_my, "field 'lltMy'", LinearLayout.class);
        myClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // lltBottom gets no listener, so it needs no click-view field.
        target.lltBottom = Utils.findRequiredViewAsType(source, R.id.llt_bottom, "field 'lltBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llt_topic, "field 'lltTopic' and method 'onViewClicked'");
        target.lltTopic = Utils.castView(view, R.id.llt_topic, "field 'lltTopic'", LinearLayout.class);
        topicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_message, "field 'lltMessage' and method 'onViewClicked'");
        target.lltMessage = Utils.castView(view, R.id.llt_message, "field 'lltMessage'", LinearLayout.class);
        messageClickView = view;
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
        HomeActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fr = null;
        target.lltHome = null;
        target.lltAdd = null;
        target.lltMy = null;
        target.lltBottom = null;
        target.lltTopic = null;
        target.lltMessage = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        myClickView.setOnClickListener(null);
        myClickView = null;
        topicClickView.setOnClickListener(null);
        topicClickView = null;
        messageClickView.setOnClickListener(null);
        messageClickView = null;
    }
}
