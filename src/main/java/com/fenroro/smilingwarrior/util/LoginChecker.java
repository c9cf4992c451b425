package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.content.Intent;

import com.fenroro.smilingwarrior.listener.OnLoggedInListener;
import com.fenroro.smilingwarrior.ui.activity.MainActivity;

public class LoginChecker {
    public static LoginChecker instance;

    public static LoginChecker getInstance() {
        if (instance == null) {
            synchronized (LoginChecker.class) {
                if (instance == null) {
                    instance = new LoginChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Calls onLoggedIn at once when logged in. Otherwise it opens MainActivity and onLoggedIn is
     * never called. No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
     */
    public void checkLogin(Context context, OnLoggedInListener onLoggedInListener) {
        if (CommonUtils.isLoggedIn(context)) {
            onLoggedInListener.onLoggedIn();
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }
    }
}
