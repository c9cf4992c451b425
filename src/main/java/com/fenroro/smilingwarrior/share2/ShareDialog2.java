/*
 * Shows a bottom sheet with four share icons that all report clicks to one listener from the
 * caller, which tells them apart by view id. The shared instance keeps only the most recently
 * shown sheet, and dismiss closes that one.
 */
package com.fenroro.smilingwarrior.share2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenroro.smilingwarrior.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ShareDialog2 {
    private static ShareDialog2 instance;
    private BottomSheetDialog dialog;

    public static ShareDialog2 getInstance() {
        if (instance == null) {
            synchronized (ShareDialog2.class) {
                if (instance == null) {
                    instance = new ShareDialog2();
                }
            }
        }
        return instance;
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show(Context context, View.OnClickListener listener) {
        // Each call builds a new sheet and replaces the stored reference, so an earlier sheet
        // still on screen can no longer be closed through dismiss.
        dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.share_dialog, null);// 得到加载view
        ImageView imgFb = view.findViewById(R.id.img_fb);
        ImageView imgGg = view.findViewById(R.id.img_gg);
        ImageView imgLi = view.findViewById(R.id.img_li);
        ImageView imgMsg = view.findViewById(R.id.img_msg);
        imgFb.setOnClickListener(listener);
        imgGg.setOnClickListener(listener);
        imgLi.setOnClickListener(listener);
        imgMsg.setOnClickListener(listener);
        dialog.setContentView(view);
        dialog.show();
    }
}
