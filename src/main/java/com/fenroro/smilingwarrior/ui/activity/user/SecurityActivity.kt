/*
 * Shows the account and security screen for the user data passed in the "first_param" extra.
 * initParams reads that extra and picks one of two layouts. An empty connect_code fills in the
 * local nick name and email and makes the change-password row clickable. Any other value hides the
 * local section and shows a third-party row with a provider icon and the nick name. onClick
 * responds only to the change-password row and opens ChangePwdActivity with the nick name and
 * picture.
 */
package com.fenroro.smilingwarrior.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.base.TitleBarActivity
import com.fenroro.smilingwarrior.okhttp.response.InfoResponse

/**
 * 账号与安全
 */
class SecurityActivity : TitleBarActivity() {
    private var infoData: InfoResponse.DataBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security)
    }

    override fun initParams() {
        super.initParams()
        // Without the extra, infoData stays null; connect_code is then null and
        // TextUtils.isEmpty(null) is true, so the local branch runs with null texts.
        if (intent.getSerializableExtra("first_param") != null) infoData = intent.getSerializableExtra("first_param") as InfoResponse.DataBean
        if (TextUtils.isEmpty(infoData?.connect_code)) {
            val tvNickName = findViewById<AppCompatTextView>(R.id.tvNickName)
            tvNickName.text = infoData?.nick_name
            val tvEmail = findViewById<AppCompatTextView>(R.id.tvEmail)
            tvEmail.text = infoData?.email

            val rltChangePwd = findViewById<RelativeLayout>(R.id.rltChangePwd)
            rltChangePwd.setOnClickListener(this)

        } else {
            val lltLocal = findViewById<LinearLayout>(R.id.lltLocal)
            lltLocal.visibility = View.GONE

            val rltThird = findViewById<RelativeLayout>(R.id.rltThird)
            rltThird.visibility = View.VISIBLE

            val imgThridHead = findViewById<AppCompatImageView>(R.id.imgThridHead)
            // Any connect_code not matched below keeps the google icon, so "twitter" would also
            // show it.
            var drawableId = R.drawable.google
            when (infoData?.connect_code) {
                "line" -> drawableId = R.drawable.line
                "google" -> drawableId = R.drawable.google
                "facebook" -> drawableId = R.drawable.facebook
            }
            imgThridHead.setBackgroundResource(drawableId)

            val tvThridName = findViewById<AppCompatTextView>(R.id.tvThridName)
            tvThridName.text = infoData?.nick_name
        }
    }

    override fun initListener() {
        super.initListener()
        // Sets the title text in initListener rather than in onCreate.
        titleView.setText(R.string.txt_account_security)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rltChangePwd -> {
                val intent = Intent(context, ChangePwdActivity::class.java)
                // Either extra may be null when infoData is null or lacks the field.
                intent.putExtra("first_param", infoData?.nick_name)
                intent.putExtra("second_param", infoData?.user_picture)
                startActivity(intent)
            }
        }
    }

}
