/*
 * Stand-in for JzvdStd of the patched JiaoZi player (cn.jzvd) the app was built with, which no
 * registry serves (build/aapt.sh leaves the served 7.0.5 JzvdStd out): the standard player on the
 * served Jzvd base and its jz_layout_std layout (cover, loading, play/pause/replay, fullscreen with
 * back and title, mobile-data prompt), plus the fork's setPlayState, whose handler follows playback.
 */
package cn.jzvd;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class JzvdStd extends Jzvd {
    public ImageView thumbImageView;
    public ImageView backButton;
    public ProgressBar loadingProgressBar;
    public TextView titleTextView;
    private VideoPlayingState playState;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(R.id.thumb);
        backButton = findViewById(R.id.back);
        loadingProgressBar = findViewById(R.id.loading);
        titleTextView = findViewById(R.id.title);
        thumbImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    public void setPlayState(VideoPlayingState playState) {
        this.playState = playState;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        titleTextView.setText(jzDataSource.title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.thumb && state == STATE_NORMAL) {
            startButton.performClick();
        } else if (v.getId() == R.id.back) {
            backPress();
        } else if (v.getId() == R.id.surface_container && playing()) {
            // Tapping the video only toggles the bottom bar in this stub, and the bar never hides
            // again on its own, whereas JiaoZi's JzvdStd also hides its controls on a timer a few
            // seconds into playback.
            bottomContainer.setVisibility(bottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public void showWifiDialog() {
        new AlertDialog.Builder(getContext()).setMessage(R.string.tips_not_wifi)
                .setPositiveButton(R.string.tips_not_wifi_confirm, (dialog, which) -> {
                    WIFI_TIP_DIALOG_SHOWED = true;
                    startVideo();
                })
                .setNegativeButton(R.string.tips_not_wifi_cancel, null).show();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        topContainer.setVisibility(GONE);
        fullscreenButton.setImageResource(R.drawable.jz_enlarge);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        topContainer.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.jz_shrink);
    }

    @Override
    public void onStateNormal() {
        boolean stopped = playing();
        super.onStateNormal();
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, R.drawable.jz_click_play_selector);
        if (stopped && playState != null) playState.stop();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showUi(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, R.drawable.jz_click_play_selector);
    }

    @Override
    public void onStatePlaying() {
        boolean resumed = state == STATE_PAUSE;
        super.onStatePlaying();
        showUi(INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, R.drawable.jz_click_pause_selector);
        if (playState != null) {
            if (resumed) playState.resume();
            else playState.start();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showUi(INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, R.drawable.jz_click_play_selector);
        if (playState != null) playState.pause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, R.drawable.jz_click_replay_selector);
        if (playState != null) playState.stop();
    }

    @Override
    public void onStateError() {
        boolean stopped = playing();
        super.onStateError();
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, R.drawable.jz_click_play_selector);
        if (stopped && playState != null) playState.stop();
    }

    private boolean playing() {
        return state == STATE_PLAYING || state == STATE_PAUSE;
    }

    private void showUi(int thumb, int loading, int start, int bottom, int startImage) {
        thumbImageView.setVisibility(thumb);
        loadingProgressBar.setVisibility(loading);
        startButton.setVisibility(start);
        startButton.setImageResource(startImage);
        bottomContainer.setVisibility(bottom);
    }
}
