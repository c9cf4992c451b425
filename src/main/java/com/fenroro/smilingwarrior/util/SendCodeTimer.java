package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.fenroro.smilingwarrior.R;

/**
 * 发送验证码计时器
 */
public class SendCodeTimer extends CountDownTimer {
    public static final long SECOND_IN_MILLIS = 1000;
    /**
     * 60 * 1000 = 60,000 ms.
     */
    public static final long MINUTE_IN_MILLIS = 60 * SECOND_IN_MILLIS;

    private TextView textView;
    private Context context;

    /**
     * @param millisInFuture    毫秒数
     * @param countDownInterval 间隔数（多少毫秒间隔）
     */
    public SendCodeTimer(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        // CountDownTimer posts its callbacks through a Handler on the thread that creates it, so
        // that thread needs a Looper to update the view.
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
    }

    //在定时器走完后 默认回调这个函数
    @Override
    public void onFinish() {
        // Restores the label and re-enables the view so the code can be sent again.
        textView.setText(context.getResources().getString(R.string.txt_send_code));
        textView.setEnabled(true);
        textView.setTextColor(context.getResources().getColor(R.color.c_FF3259));
    }

    //定时器走的过程中 默认回调这个函数 需要一个毫秒数
    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is the remaining time in ms, and integer division rounds down:
        // 59,400 shows as "59s". The view stays disabled while counting.
        textView.setText(millisUntilFinished / SECOND_IN_MILLIS + "s");
        textView.setEnabled(false);
        textView.setTextColor(context.getResources().getColor(R.color.c_333333));
    }
}
