package com.fenroro.smilingwarrior.widget.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine a player is set up with (Jzvd's setUp takes the engine class): the system
 * MediaPlayer engine.
 */
public class CustomVideoPlayer extends JZMediaSystem {

    public CustomVideoPlayer(Jzvd jzvd) {
        super(jzvd);
    }
}
