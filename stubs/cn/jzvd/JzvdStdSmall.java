/*
 * Stand-in for JzvdStdSmall of the patched JiaoZi player (cn.jzvd) the app was built with, which no
 * registry serves: the standard player (JzvdStd) as the app lays it out small in its lists.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStdSmall extends JzvdStd {

    public JzvdStdSmall(Context context) {
        super(context);
    }

    public JzvdStdSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
