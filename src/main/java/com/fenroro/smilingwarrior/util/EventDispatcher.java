package com.fenroro.smilingwarrior.util;

import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.manager.JokeActionManager;

public class EventDispatcher {
    public static void dispatchEvent(EventMsg msg, DuanZiFrom duanZiFrom, JokeActionManager jokeActionManager) {
        // Compares by reference, so only messages whose obj is this exact duanZiFrom instance are
        // handled.
        if (msg.obj != duanZiFrom) return;

        if (jokeActionManager != null) {
            // 1006 removes the item and 1007 removes all items by its author. 1005, 1008 and 1009
            // raise the like, comment and share counts. Other codes and a null manager are ignored.
            switch (msg.what) {
                case 1006:
                    jokeActionManager.removeItem();
                    break;
                case 1007:
                    jokeActionManager.removeAllByAuthor();
                    break;
                case 1005:
                    jokeActionManager.addLikeCount();
                    break;
                case 1008:
                    jokeActionManager.addCommentCount();
                    break;
                case 1009:
                    jokeActionManager.addShareCount();
                    break;
            }
        }
    }
}
