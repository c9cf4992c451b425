/*
 * Edits the profile that arrives as a MyPageResponse.DataBean extra. Tapping the avatar opens the
 * media picker; the picked file comes back in onActivityResult and is stored in picturePath. Save
 * shows a loading dialog and then either sends the edit at once or uploads the picture first,
 * sending the edit from onUploaded with the returned URL. The dialog is dismissed by the handler
 * when the edit reply arrives, or by onUploadFailed. Only a reply with code 200 closes the screen.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.listener.OnUploadListener;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.UserInfoRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.MyPageResponse;
import com.fenroro.smilingwarrior.share2.LoadingDialog;
import com.fenroro.smilingwarrior.upload.QiniuUploader;
import com.fenroro.smilingwarrior.util.MediaPicker;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.io.File;

/**
 * Edits the nick name and avatar of the profile passed as "first_param". A newly picked avatar is
 * uploaded first, and the edit is sent with its URL; without one only the nick name is sent.
 */
public class EditInformationActivity extends TitleBarActivity implements OnUploadListener {

    private CircleImageView civHead;
    private AppCompatEditText edNickName;
    /**
     * Local path of the picked avatar, null until one is picked.
     */
    private String picturePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_information);
    }

    @Override
    protected void initView() {
        super.initView();
        civHead = findViewById(R.id.civ_head);
        edNickName = findViewById(R.id.ed_nick_name);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // The cast needs the starter to have put a MyPageResponse.DataBean under first_param; any
        // other Serializable type throws ClassCastException here.
        MyPageResponse.DataBean dataBean = (MyPageResponse.DataBean) getIntent().getSerializableExtra("first_param");
        ImageLoader.getInstance().loadImage(this, dataBean.getBase_info().getUser_picture(), R.drawable.placeholder_head, R.drawable.placeholder_head, civHead);
        edNickName.setText(dataBean.getBase_info().getNick_name());
        // The handler receives the edit reply. msg.obj is cast to CommonResponse, which is the
        // response type that saveInformation passes.
        handler = new Handler(msg -> {
            LoadingDialog.dismissLoading();
            CommonResponse response = (CommonResponse) msg.obj;
            ToastHelper.showToast(response.getMsg());
            // Any other code leaves the form as filled, so the user can correct it and save again
            // after reading the server's message.
            if (response.getCode() == 200) {
                finish();
            }
            return true;
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        getTitleView().setText(R.string.txt_edit);
        civHead.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.civ_head:
                // The pick returns through onActivityResult with REQUEST_CODE_PICK_FILE.
                MediaPicker.getInstance().pickMediaByType(this, 0);
                break;
            case R.id.btn_save:
                // The dialog is shown before either branch runs, so the direct path and the upload
                // path must each end in a dismiss.
                LoadingDialog.showLoading(this);
                // With no new avatar, null goes out as userPicture. With one, the edit waits for
                // the uploaded URL.
                if (picturePath == null) {
                    saveInformation(null);
                } else {
                    // Position 0 is only echoed back to onUploaded, which does not use it here.
                    QiniuUploader.getInstance().uploadFile(new File(picturePath), this, 0);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled pick leave picturePath as it was.
        if (resultCode == RESULT_OK && requestCode == MediaPicker.REQUEST_CODE_PICK_FILE) {
            // Only the first picked item is used, and its final path replaces any earlier pick.
            picturePath = Phoenix.result(data).get(0).getFinalPath();
            // Shows the local file in the avatar view before anything is uploaded.
            ImageLoader.getInstance().loadImage(this, picturePath, R.drawable.placeholder_head, R.drawable.placeholder_head, civHead);
        }
    }

    private void saveInformation(String userPicture) {
        // The nick name is trimmed before sending. The reply goes to handler, which initParams
        // creates, so this call relies on initParams having run.
        HttpManager.getInstance().upload(this, new UserInfoRequest(edNickName.getText().toString().trim(), userPicture),
                new CommonResponse(), 0, false, "edit_information", handler);
    }

    /**
     * Upload succeeded: the avatar URL goes with the edit.
     */
    @Override
    public void onUploaded(String url, int position) {
        // uploadFile posts this call onto the main thread, so it can read edNickName directly.
        saveInformation(url);
    }

    /**
     * Upload failed: messageId is the text id to show.
     */
    @Override
    public void onUploadFailed(int messageId) {
        // Dismissing here is needed because no edit request is sent on this path, so the handler
        // never runs.
        LoadingDialog.dismissLoading();
        ToastHelper.showToast(messageId);
    }
}
