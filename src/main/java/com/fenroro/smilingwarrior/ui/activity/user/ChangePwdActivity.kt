/*
 * Lets the user change their password and shows their name and avatar, both read from the
 * launching intent. Tapping save trims the three input fields and checks them. If they pass, it
 * sends a ChangePwdRequest through HttpManager with result code 0 and the inherited handler.
 * PwdResultHandler receives that result, shows the server message, and closes the screen only when
 * the code is 200. The handler is assigned in onCreate, so it exists before any save can happen.
 */
package com.fenroro.smilingwarrior.ui.activity.user

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.base.TitleBarActivity
import com.fenroro.smilingwarrior.util.ToastHelper
import com.fenroro.smilingwarrior.image.ImageLoader
import com.fenroro.smilingwarrior.network.HttpManager
import com.fenroro.smilingwarrior.okhttp.request.ChangePwdRequest
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse
import com.fenroro.smilingwarrior.view.imageview.CircleImageView

import kotlinx.android.synthetic.main.activity_change_pwd.*

class ChangePwdActivity : TitleBarActivity() {
    override fun initTitleBarView() {
        super.initTitleBarView()
        titleView.setText(R.string.txt_change_pwd)
    }

    override fun initView() {
        super.initView()
        // Save clicks are routed to this activity's onClick override.
        findViewById<View>(R.id.btnSave).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnSave -> changePwd()
        }
    }

    private fun changePwd() {
        // The `!!` calls throw if a view or its text is null; all three values are trimmed before
        // the checks.
        val oldPwd = edOldPwd!!.text!!.toString().trim()
        val newPwd = edNewPwd!!.text!!.toString().trim()
        val newAgainPwd = edNewAgainPwd!!.text!!.toString().trim()

        // 检查旧密码非空
        if (oldPwd.isBlank()) {
            ToastHelper.showToast(R.string.toast_ip_old_pwd)
            return
        }

        // 检查新密码已输入
        if (TextUtils.isEmpty(newPwd)) {
            ToastHelper.showToast(R.string.toast_ip_new_pwd)
            return
        }

        // 检查新密码和再次输入密码一致
        if (newPwd != newAgainPwd) {
            ToastHelper.showToast(R.string.toast_pwd_disaffinity)
            return
        }

        // Code 0 here has to match the 0 branch in PwdResultHandler, otherwise the reply is
        // ignored.
        HttpManager.getInstance().upload(this, ChangePwdRequest(oldPwd, newPwd), CommonResponse(), 0, "change-pwd", handler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)
        ButterKnife.bind(this)
        // Set before any click can reach changePwd, because the upload call passes this handler.
        handler = PwdResultHandler()

        val tvName = findViewById<TextView>(R.id.tvName)
        // An absent extra gives null, which leaves the name empty.
        tvName.text = intent.getStringExtra("first_param")
        ImageLoader.getInstance().loadImage(context,
                intent.getStringExtra("second_param"),
                R.drawable.placeholder_head,
                R.drawable.placeholder_head,
                findViewById<CircleImageView>(R.id.imgHead))
    }

    private inner class PwdResultHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    // The cast works because the upload call passed a CommonResponse for this
                    // code.
                    val response = msg.obj as CommonResponse
                    ToastHelper.showToast(response.msg)
                    // On any other code the toast still shows and the screen stays open, so the
                    // user can correct the input and retry.
                    if (response.code == 200) {  // 修改成功
                        finish()
                    }
                }
            }
        }
    }
}
