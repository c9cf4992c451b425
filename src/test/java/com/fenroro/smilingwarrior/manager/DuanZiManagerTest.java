/*
 * Checks DuanZiManager's per-feed lists under Robolectric. A feed with nothing saved returns a
 * built-in list, saving a list replaces what that feed returns, and another feed keeps its own
 * list.
 */
package com.fenroro.smilingwarrior.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DuanZiManagerTest {

    @Test
    public void feedShowsBuiltInListUntilOneIsSavedThenTheSavedOne() {
        DuanZiManager manager = DuanZiManager.getInstance();
        ArrayList<JokesListResponse.DataBean.ListBean> videos = manager.getList(DuanZiFrom.VIDEO);
        assertFalse(videos.isEmpty());
        for (JokesListResponse.DataBean.ListBean item : videos) {
            assertEquals("2", item.getType());
        }

        // Copies the first two ALL items into a new list, so the saved list is a separate object
        // from the one getList returned.
        ArrayList<JokesListResponse.DataBean.ListBean> saved = new ArrayList<>(manager.getList(DuanZiFrom.ALL).subList(0, 2));
        manager.saveList(saved, DuanZiFrom.ALL);
        ArrayList<JokesListResponse.DataBean.ListBean> back = manager.getList(DuanZiFrom.ALL);
        assertEquals(2, back.size());
        // Comparing the second item's id checks the order as well as the count.
        assertEquals(saved.get(1).getId(), back.get(1).getId());
        // another feed keeps its own list
        assertEquals(videos.size(), manager.getList(DuanZiFrom.VIDEO).size());
    }
}
