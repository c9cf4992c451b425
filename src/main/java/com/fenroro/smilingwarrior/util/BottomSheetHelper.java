/*
 * Builds and shows Material bottom sheet dialogs for three flows: picking one entry from a text
 * list, choosing what kind of post to publish, and choosing how to pick media. Each method
 * inflates its layout, wires click listeners that dismiss the sheet before acting, then sets the
 * content view and shows it. The send sheet launches ReleaseActivity with the choice carried in
 * intent extras, and the media sheet hands the choice on to MediaPicker. A lazily created shared
 * instance keeps no state between calls.
 */
package com.fenroro.smilingwarrior.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.TextSheetAdapter;
import com.fenroro.smilingwarrior.constants.EventNames;
import com.fenroro.smilingwarrior.listener.OnPositionListener;
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;
import com.fenroro.smilingwarrior.ui.activity.release.ReleaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.util.List;

public class BottomSheetHelper {
    /**
     * Set by getInstance on first use. The helper holds no other fields, so all callers share a
     * stateless object.
     */
    public static BottomSheetHelper instance;

    public static BottomSheetHelper getInstance() {
        if (instance == null) {
            synchronized (BottomSheetHelper.class) {
                if (instance == null)
                    instance = new BottomSheetHelper();
            }
        }

        return instance;
    }

    /**
     * The listener gets the zero-based index of the tapped row within items, and then the sheet
     * closes. Cancel closes the sheet without calling the listener.
     */
    public void showTextListSheet(Context ctx, String[] items, OnPositionListener listener) {
        final BottomSheetDialog dlg = new BottomSheetDialog(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.text_dialog_sheet, null);

        ListView lv = view.findViewById(R.id.list);
        TextSheetAdapter adapter = new TextSheetAdapter(ctx, items);

        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view1, position, id) -> {
            listener.onPosition(position);
            dlg.dismiss();

        });

        view.findViewById(R.id.tv_cancle).setOnClickListener(view1 -> {
            dlg.dismiss();
        });

        dlg.setContentView(view);
        dlg.show();
    }

    /**
     * A null bean marks a plain send from the app's own entry point. In that case each choice also
     * logs an analytics event, and second_param is left out of the intent. With a bean, no events
     * are logged and the bean travels as second_param.
     */
    public void showSendOptions(Context ctx, HtInfoBean bean, boolean isTopicSend) {
        final BottomSheetDialog dialog = new BottomSheetDialog(ctx);

        View view = LayoutInflater.from(ctx).inflate(R.layout.send_dialog_sheet, null);

        view.findViewById(R.id.llt_xh).setOnClickListener(v -> {
            if (bean == null)
                AnalyticsHelper.logEvent(ctx, EventNames.CLICK_APP_ISSUE_JOKE);

            // The sheet is dismissed before the activity starts, so it does not stay open behind
            // the new screen.
            dialog.dismiss();
            Intent toAuditIntent = new Intent(ctx, ReleaseActivity.class);
            // first_param tells ReleaseActivity which option was picked: 0 for this one, 1 for the
            // llt_video option below. third_param carries isTopicSend unchanged.
            toAuditIntent.putExtra("first_param", 0);
            if (bean != null)
                toAuditIntent.putExtra("second_param", bean);
            toAuditIntent.putExtra("third_param", isTopicSend);

            ctx.startActivity(toAuditIntent);

        });

        view.findViewById(R.id.llt_video).setOnClickListener(v -> {
            if (bean == null)
                AnalyticsHelper.logEvent(ctx, EventNames.CLICK_APP_ISSUE_VIDEO);

            dialog.dismiss();
            Intent toAuditIntent = new Intent(ctx, ReleaseActivity.class);
            toAuditIntent.putExtra("first_param", 1);
            if (bean != null)
                toAuditIntent.putExtra("second_param", bean);
            toAuditIntent.putExtra("third_param", isTopicSend);

            ctx.startActivity(toAuditIntent);
        });

        view.findViewById(R.id.tv_cancle).setOnClickListener(view1 -> {
            if (bean == null)
                AnalyticsHelper.logEvent(ctx, EventNames.CLICK_APP_ISSUE_CANCEL);

            dialog.dismiss();
        });

        // This listener catches cancels from the back key or an outside touch and logs them as the
        // same event as the cancel button. dismiss() from the button does not fire it, so a button
        // press is logged only once.
        dialog.setOnCancelListener(dialog1 -> {
            if (bean == null)
                AnalyticsHelper.logEvent(ctx, EventNames.CLICK_APP_ISSUE_CANCEL);
        });

        dialog.setContentView(view);
        dialog.show();
    }

    public void showDefaultSendOptions(Context ctx) {
        // Passes no bean and a non-topic send, so every choice on the sheet logs its analytics
        // event.
        showSendOptions(ctx, null, false);
    }

    /**
     * A type of 0 means images; any other value means video. This choice sets both the mime type
     * and the selection limit used by the album option.
     */
    public void showMediaPickSheet(Activity activity, int type, List<MediaEntity> mMediaEntityList) {
        final BottomSheetDialog dlg = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.send_sheet, null);

        view.findViewById(R.id.tv_take).setOnClickListener(view13 -> {
            dlg.dismiss();
            MediaPicker.getInstance().pickMediaByType(activity, type);
        });

        view.findViewById(R.id.tv_photo).setOnClickListener(view12 -> {
            dlg.dismiss();
            // The album picker allows up to 9 items for images and only 1 for video.
            // mMediaEntityList is passed along with the current selection.
            MediaPicker.getInstance().pickMedia(activity, mMediaEntityList, type == 0 ? 9 : 1, type == 0 ? MimeType.ofImage() : MimeType.ofVideo());
        });

        view.findViewById(R.id.tv_cancle).setOnClickListener(view1 -> {
            dlg.dismiss();
        });

        dlg.setContentView(view);
        dlg.show();
    }
}
