/*
 * Serves the post list for each of three feeds (recommend, all, video), reading it from
 * CacheManager and, when nothing is cached, parsing one of three JSON strings built into the
 * class. getList and saveList share the same three cache keys, and that pairing is the only state
 * the class touches besides its singleton field. A list saved with saveList for a feed is what
 * getList returns for that feed on later calls, so save first to replace the built-in samples. A
 * feed value that matches none of the three branches gets an empty list on read and is ignored on
 * write. Callers reach the class through getInstance, which builds it lazily.
 */
package com.fenroro.smilingwarrior.manager;

import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.cache.CacheManager;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Each instance holds only the three JSON string fields, and all list data lives in CacheManager.
 * Two instances would therefore read and write the same cached lists. Every string field is a
 * concatenation of literals only, which Java folds at compile time into one interned constant. So
 * building an instance assigns three references and does no parsing or string building. A single
 * string constant must fit in the class file constant pool, at most 65535 bytes in modified UTF-8.
 * Adding many entries to one of these strings can make the class fail to compile, so keep each one
 * within that limit.
 */
public class DuanZiManager {

    /**
     * Stays null until the first getInstance call and is set exactly once, inside the synchronized
     * block below. After that every caller gets the same object. Code that reads this field
     * directly, instead of calling getInstance, can see null if nothing has called getInstance
     * yet.
     */
    public   static volatile DuanZiManager instance;
    /**
     * Lazily builds the one shared manager with a double null check. In the common case, once the
     * object exists, it returns without taking any lock. Only the first callers, racing while the
     * field is still null, pay for synchronization. No arguments are needed and no input can make
     * it fail.
     */
    public  static  DuanZiManager getInstance(){

        // Runs without a lock so calls after the first stay cheap. A thread that sees a non-null
        // value skips straight to the return.
        if(instance==null){
            // Locking the class object makes every thread that got past the first check wait here
            // in turn. Only one of them at a time can run the creation step below.
            synchronized (DuanZiManager.class){
                // Checked again under the lock because another thread may have created the
                // instance while this one waited. Without this second check, two threads that both
                // saw null above would each construct an object, and the later assignment would
                // replace the earlier one.
                if(instance==null){
                    // The constructor is the implicit default one, so creation only assigns the
                    // three string fields. It cannot fail on any input.
                    instance = new DuanZiManager();
                }
            }
        }
        // Returns the shared manager. After the first completed call this is always the same
        // object.
        return  instance;
    }

    private String recommendJson =  "{\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"id\": \"448249\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"xe trật rồi\",\n" +
            "            \"time\": \"10-01-2020 23:09:04\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200110230903_1578672543767607.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200110230903_02d706dee94fbc76d83d7533537d5dd1.mp4\",\n" +
            "            \"uid\": \"4041\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200110230903_1578672543767607.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 1\",\n" +
            "            \"nick_name\": \"Demo User 1\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191224123314_448503971.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"4041\",\n" +
            "                \"nick_name\": \"Demo User 1\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191224123314_448503971.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"448248\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"nhanh lên nào\",\n" +
            "            \"time\": \"10-01-2020 23:07:44\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200110230743_1578672463401959.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200110230742_35d4602235ecb951a1462648037c2bec.mp4\",\n" +
            "            \"uid\": \"4041\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200110230743_1578672463401959.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 1\",\n" +
            "            \"nick_name\": \"Demo User 1\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191224123314_448503971.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"4041\",\n" +
            "                \"nick_name\": \"Demo User 1\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191224123314_448503971.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"448219\",\n" +
            "            \"like\": \"1\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"xào ổ qua thôi mmà\",\n" +
            "            \"time\": \"10-01-2020 22:37:47\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200110223746_1578670666852548.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200110223745_d76806f1f56348f72ae9f5161f12192e.mp4\",\n" +
            "            \"uid\": \"4041\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200110223746_1578670666852548.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 1\",\n" +
            "            \"nick_name\": \"Demo User 1\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191224123314_448503971.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"4041\",\n" +
            "                \"nick_name\": \"Demo User 1\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191224123314_448503971.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"448015\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"U\\u0309a gi\\u0300 th\\u00ea\\u0301 sen? Ma\\u0300y th\\u00e2\\u0301y tao co\\u0301 vui k?\\nTƯ\\u0301K O\\u0301H\",\n" +
            "            \"time\": \"09-01-2020 20:59:09\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205905_1578578345748300.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"7728\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578730752\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"25\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205905_1578578345748300.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 2\",\n" +
            "            \"nick_name\": \"Demo User 2\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"7728\",\n" +
            "                \"nick_name\": \"Demo User 2\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"25\",\n" +
            "                \"name\": \"Những con vật bạn nuôi\",\n" +
            "                \"dsc\": \"cuộc sống hàng ngày với con vật cưng\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160911_174788797.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"cute, buồn cười, thú vị\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160915_196977213.jpeg\",\n" +
            "                \"count\": \"7895\",\n" +
            "                \"htid\": \"25\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"448013\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Sen ma\\u0300y ki\\u0300 cu\\u0323c l\\u0103\\u0301m nhen:)) \\u0111a\\u0303 k\\u00eau la\\u0300 chi\\u0309nh m\\u0103\\u0323t thon \\u0111e\\u0323p ma\\u0300[-|xdx_033|-]\",\n" +
            "            \"time\": \"09-01-2020 20:56:08\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205549_1578578149521387.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205551_1578578151597793.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205555_1578578155123655.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205557_1578578157549661.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205559_1578578159457677.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205601_157857816118711.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205603_1578578163493475.jpg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109205606_1578578165914315.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"7728\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578730787\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"25\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205549_1578578149521387.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205551_1578578151597793.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205555_1578578155123655.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205557_1578578157549661.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205559_1578578159457677.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205601_157857816118711.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205603_1578578163493475.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109205606_1578578165914315.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 2\",\n" +
            "            \"nick_name\": \"Demo User 2\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"7728\",\n" +
            "                \"nick_name\": \"Demo User 2\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"25\",\n" +
            "                \"name\": \"Những con vật bạn nuôi\",\n" +
            "                \"dsc\": \"cuộc sống hàng ngày với con vật cưng\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160911_174788797.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"cute, buồn cười, thú vị\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160915_196977213.jpeg\",\n" +
            "                \"count\": \"7895\",\n" +
            "                \"htid\": \"25\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"447901\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Ăn thôi chứ làm gì\",\n" +
            "            \"time\": \"09-01-2020 18:17:30\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109181728_1578568648742711.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200109181726_video_20200101_001731.mp4\",\n" +
            "            \"uid\": \"12361\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578568856\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109181728_1578568648742711.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 3\",\n" +
            "            \"nick_name\": \"Demo User 3\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"12361\",\n" +
            "                \"nick_name\": \"Demo User 3\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"447855\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"wow đã quá\",\n" +
            "            \"time\": \"09-01-2020 16:43:21\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109164320_1578563000868515.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200109164319_7f7a7cb4187c001a23e217dbde9b06b8.mp4\",\n" +
            "            \"uid\": \"5816\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578568852\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"23\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109164320_1578563000868515.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 4\",\n" +
            "            \"nick_name\": \"Demo User 4\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5816\",\n" +
            "                \"nick_name\": \"Demo User 4\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"23\",\n" +
            "                \"name\": \"những điều vui trong du lịch của tôi\",\n" +
            "                \"dsc\": \"Trong những chuyến du lịch, chúng ta thường bắt gặp những cảnh đẹp, những người hiện lành,hãy share những gì về du lịch của bạn\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230154732_1676414324.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"du lich, cảnh đẹp\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230154737_1939821800.jpeg\",\n" +
            "                \"count\": \"4817\",\n" +
            "                \"htid\": \"23\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"447854\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Tuyệt vời\",\n" +
            "            \"time\": \"09-01-2020 16:43:02\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109164301_1578562981772145.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200109164300_1757aef13dfcf3b7c6850b1f2655d29d.mp4\",\n" +
            "            \"uid\": \"5816\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578568852\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"20\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109164301_1578562981772145.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 4\",\n" +
            "            \"nick_name\": \"Demo User 4\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5816\",\n" +
            "                \"nick_name\": \"Demo User 4\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"20\",\n" +
            "                \"name\": \"idol của tôi\",\n" +
            "                \"dsc\": \"supersatr tôi thích, có thể là nhà ca hát, nhà biểu diễn và những người hot trên mạng xã hội...\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151422_340183665.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"idol, đẹp trai, xinh gái\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151426_764616814.jpeg\",\n" +
            "                \"count\": \"3987\",\n" +
            "                \"htid\": \"20\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"446313\",\n" +
            "            \"like\": \"3\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"có ai đang chuẩn bị cưới không hihi\",\n" +
            "            \"time\": \"07-01-2020 22:50:21\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200107225019_157841221975322.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"4346\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578451346\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"24\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200107225019_157841221975322.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 5\",\n" +
            "            \"nick_name\": \"Demo User 5\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user5.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"4346\",\n" +
            "                \"nick_name\": \"Demo User 5\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user5.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"24\",\n" +
            "                \"name\": \"Hôm nay bạn sống ảo chưa?\",\n" +
            "                \"dsc\": \"Những hình bạn ps quá nhiều,chắc phù huynh bạn cũng ko nhận ra được\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230155821_1445843206.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"ps, đẹp trai, xinh gái\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230155948_530407350.png\",\n" +
            "                \"count\": \"4522\",\n" +
            "                \"htid\": \"24\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"445895\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"nhớ lại lúc đi học không có gì gắn kết tình bạn bằng lúc kiểm tra\",\n" +
            "            \"time\": \"07-01-2020 13:09:44\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200107130946_1578377386527403.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"11996\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578400699\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200107130946_1578377386527403.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 6\",\n" +
            "            \"nick_name\": \"Demo User 6\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20200101130104_547506185.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"11996\",\n" +
            "                \"nick_name\": \"Demo User 6\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20200101130104_547506185.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"445534\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"mực nướng ngon quá\",\n" +
            "            \"time\": \"07-01-2020 00:53:29\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200107005329_1578333208972791.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"0\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200107005327_eae6d8a344f70ec20bcac35d96f33157.mp4\",\n" +
            "            \"uid\": \"5816\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"23\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200107005329_1578333208972791.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 4\",\n" +
            "            \"nick_name\": \"Demo User 4\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5816\",\n" +
            "                \"nick_name\": \"Demo User 4\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"23\",\n" +
            "                \"name\": \"những điều vui trong du lịch của tôi\",\n" +
            "                \"dsc\": \"Trong những chuyến du lịch, chúng ta thường bắt gặp những cảnh đẹp, những người hiện lành,hãy share những gì về du lịch của bạn\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230154732_1676414324.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"du lich, cảnh đẹp\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230154737_1939821800.jpeg\",\n" +
            "                \"count\": \"4817\",\n" +
            "                \"htid\": \"23\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"443663\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"tưởng ăn được anh ak chú chưa đủ tuổi nhé. vào tham gia chơi game đi mọi người\",\n" +
            "            \"time\": \"05-01-2020 23:30:48\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200105233047_1578241847553665.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200105233030_20191230195125.mp4\",\n" +
            "            \"uid\": \"2035\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578297448\",\n" +
            "            \"fabu_user\": \"audit5\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200105233047_1578241847553665.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 7\",\n" +
            "            \"nick_name\": \"Demo User 7\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191230221653_1035172245.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"2035\",\n" +
            "                \"nick_name\": \"Demo User 7\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191230221653_1035172245.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"442536\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"xịn\",\n" +
            "            \"time\": \"05-01-2020 16:24:45\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200105162444_1578216284700324.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"2\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200105162442_compress373978725.mp4\",\n" +
            "            \"uid\": \"9632\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200105162444_1578216284700324.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 8\",\n" +
            "            \"nick_name\": \"Demo User 8\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"9632\",\n" +
            "                \"nick_name\": \"Demo User 8\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"91382\",\n" +
            "            \"like\": \"2\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"tìm ra điểm khác nhau trong hình\",\n" +
            "            \"time\": \"14-12-2019 15:24:26\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191214152425_1576311865786161.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"3001\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1576466590\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191214152425_1576311865786161.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 9\",\n" +
            "            \"nick_name\": \"Demo User 9\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"3001\",\n" +
            "                \"nick_name\": \"Demo User 9\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"51745\",\n" +
            "            \"like\": \"11\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"lag tí thôi mà...haha\",\n" +
            "            \"time\": \"06-12-2019 02:27:38\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191206022732_d44d778dcfef93d332c741f0994b9621.mp4\",\n" +
            "            \"uid\": \"1398\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575606034\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 10\",\n" +
            "            \"nick_name\": \"Demo User 10\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20200101135156_373302569.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1398\",\n" +
            "                \"nick_name\": \"Demo User 10\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20200101135156_373302569.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"pages\": 100,\n" +
            "    \"count\": 100\n" +
            "}";

    /**
     * Built-in sample for the all feed, with the same root shape as the recommend string. Its list
     * holds 14 entries sorted by descending id. In this string every entry has type "1" and an
     * empty v_url, and each thumbs array has one element per imgs element (two and two in entry
     * 48794). Any edit must keep the text valid JSON: Gson throws JsonSyntaxException on malformed
     * input, and that exception would escape getList whenever the all cache is empty.
     */
    private String allJson = "{\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"id\": \"448334\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Bom k đủ măc rồi\",\n" +
            "            \"time\": \"11-01-2020 12:50:18\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/F6320611_IMG_5539.JPG\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"8587\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/F6320611_IMG_5539.JPG?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 11\",\n" +
            "            \"nick_name\": \"Demo User 11\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user11.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"8587\",\n" +
            "                \"nick_name\": \"Demo User 11\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user11.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"447095\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Thôi xong hết đường té luôn rồi anh em ạ 😢😢😢\",\n" +
            "            \"time\": \"08-01-2020 20:00:14\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/BAFE5D8C_IMG_4118.JPG\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"7347\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578488443\",\n" +
            "            \"fabu_user\": \"audit7\",\n" +
            "            \"htid\": \"17\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/BAFE5D8C_IMG_4118.JPG?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 12\",\n" +
            "            \"nick_name\": \"Demo User 12\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191228000356_1561300726.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"7347\",\n" +
            "                \"nick_name\": \"Demo User 12\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191228000356_1561300726.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"17\",\n" +
            "                \"name\": \"Cùng bàn thú vị của tôi\",\n" +
            "                \"dsc\": \"Cuộc sống hàng ngày  trong tuổi trẻ,có thể là những việc thú vị với bạn, cũng có thể là kỷ niệm với ai đó....\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230142855_1194424024.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"thann xuân, crush,thời đẹp\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230142955_715521307.jpeg\",\n" +
            "                \"count\": \"4563\",\n" +
            "                \"htid\": \"17\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"91322\",\n" +
            "            \"like\": \"19\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"đắp chăn này một lần là ấm áp cả mùa đông luôn nhé! :v\",\n" +
            "            \"time\": \"14-12-2019 15:11:56\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191214151156_1576311116733840.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1690\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1576467692\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191214151156_1576311116733840.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 13\",\n" +
            "            \"nick_name\": \"Demo User 13\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user13.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1690\",\n" +
            "                \"nick_name\": \"Demo User 13\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user13.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"91300\",\n" +
            "            \"like\": \"10\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Cần lắm ngay lúc này ...\",\n" +
            "            \"time\": \"14-12-2019 15:04:41\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191214150440_1576310680736917.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1690\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1576468271\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191214150440_1576310680736917.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 13\",\n" +
            "            \"nick_name\": \"Demo User 13\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user13.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1690\",\n" +
            "                \"nick_name\": \"Demo User 13\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user13.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"91075\",\n" +
            "            \"like\": \"20\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Ngày cá tháng tư mà dám giả mạo ak\",\n" +
            "            \"time\": \"14-12-2019 13:43:07\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191214134359_FB_IMG_1576302394893.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1749\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1576469356\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191214134359_FB_IMG_1576302394893.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 14\",\n" +
            "            \"nick_name\": \"Demo User 14\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1749\",\n" +
            "                \"nick_name\": \"Demo User 14\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"90829\",\n" +
            "            \"like\": \"13\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"gia đình không có gì ngoài điều kiện\",\n" +
            "            \"time\": \"14-12-2019 12:33:27\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191214123420_FB_IMG_1576296105797.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1200\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1576481496\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191214123420_FB_IMG_1576296105797.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 15\",\n" +
            "            \"nick_name\": \"Demo User 15\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1200\",\n" +
            "                \"nick_name\": \"Demo User 15\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"90820\",\n" +
            "            \"like\": \"3\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Đôi bạn đồng cam cộng khổ:)))\",\n" +
            "            \"time\": \"14-12-2019 12:31:11\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191214123110_1576301470441561.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1696\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1576481496\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191214123110_1576301470441561.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 16\",\n" +
            "            \"nick_name\": \"Demo User 16\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user16.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1696\",\n" +
            "                \"nick_name\": \"Demo User 16\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user16.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48989\",\n" +
            "            \"like\": \"5\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"tao cũng thắc mắc tại sao ai cũng nhắc tên ổng khi đau bụng\",\n" +
            "            \"time\": \"05-12-2019 19:38:27\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205193826_8839ef0f0ea59b6a57f3cd3a1c738d91.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1364\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575626103\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205193826_8839ef0f0ea59b6a57f3cd3a1c738d91.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 17\",\n" +
            "            \"nick_name\": \"Demo User 17\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user17.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1364\",\n" +
            "                \"nick_name\": \"Demo User 17\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user17.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48835\",\n" +
            "            \"like\": \"4\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Phút suy ngẫm cho xã hội chúng ta đang sống\",\n" +
            "            \"time\": \"05-12-2019 19:18:27\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205191824_received_2701261616768658.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1465\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575625189\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 2,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205191824_received_2701261616768658.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 18\",\n" +
            "            \"nick_name\": \"Demo User 18\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user18.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1465\",\n" +
            "                \"nick_name\": \"Demo User 18\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user18.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48794\",\n" +
            "            \"like\": \"14\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"nỗi khổ say xe\",\n" +
            "            \"time\": \"05-12-2019 19:10:09\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205191008_received_2263647477033940.jpeg\",\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205191008_received_384481569021926.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1450\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575624601\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 4,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205191008_received_2263647477033940.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\",\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205191008_received_384481569021926.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 19\",\n" +
            "            \"nick_name\": \"Demo User 19\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1450\",\n" +
            "                \"nick_name\": \"Demo User 19\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48757\",\n" +
            "            \"like\": \"4\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"chọn giờ đẹp nào các men\",\n" +
            "            \"time\": \"05-12-2019 19:04:02\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205190401_FB_IMG_1575545239306.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1150\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575624356\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205190401_FB_IMG_1575545239306.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 20\",\n" +
            "            \"nick_name\": \"Demo User 20\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1150\",\n" +
            "                \"nick_name\": \"Demo User 20\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48753\",\n" +
            "            \"like\": \"4\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Số lượt thích Bà Tân Vlog\\n=》.....\",\n" +
            "            \"time\": \"05-12-2019 19:03:28\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205190326_FB_IMG_1575547143300.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1443\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575624343\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"13\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205190326_FB_IMG_1575547143300.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 21\",\n" +
            "            \"nick_name\": \"Demo User 21\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1443\",\n" +
            "                \"nick_name\": \"Demo User 21\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"13\",\n" +
            "                \"name\": \"Đỡ hộ luôn\",\n" +
            "                \"dsc\": \"Thao tác hàng ngày của những vật đỡ hộ, cực kỳ thuyết phục!\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191120\\/duanzi_0_20191120160834_1866086404.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1574200800\",\n" +
            "                \"show_time_end\": \"1577764800\",\n" +
            "                \"keywords\": \"ngốc ，hài hước\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"\",\n" +
            "                \"count\": \"2602\",\n" +
            "                \"htid\": \"13\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48721\",\n" +
            "            \"like\": \"4\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"mẹ là siêu anh hùng,chỉ cần con khỏe mạnh thế giới để mẹ cân\",\n" +
            "            \"time\": \"05-12-2019 18:58:26\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205185825_FB_IMG_1575545571257.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1150\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575623685\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 2,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205185825_FB_IMG_1575545571257.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 20\",\n" +
            "            \"nick_name\": \"Demo User 20\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1150\",\n" +
            "                \"nick_name\": \"Demo User 20\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"48720\",\n" +
            "            \"like\": \"13\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Chán chả buồn nói :(\",\n" +
            "            \"time\": \"05-12-2019 18:58:18\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"1\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20191205185815_FB_IMG_1575547042380.jpeg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"\",\n" +
            "            \"uid\": \"1321\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575623679\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20191205185815_FB_IMG_1575547042380.jpeg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 22\",\n" +
            "            \"nick_name\": \"Demo User 22\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1321\",\n" +
            "                \"nick_name\": \"Demo User 22\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"pages\": 100,\n" +
            "    \"count\": 100\n" +
            "}";

    /**
     * Built-in sample for the video feed. Its list holds 15 entries sorted by descending id, and
     * in this string every entry has type "2" and a non-empty v_url. The later entries have an
     * empty imgs array and no thumbs key, so Gson leaves the matching bean field unset for them.
     * Entry 51745 also appears in the recommend string with the same values. The two parsed lists
     * still hold separate objects, because each parse builds new beans.
     */
    private String videoJson =  "{\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"id\": \"447868\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Idol của tui nha\",\n" +
            "            \"time\": \"09-01-2020 16:47:03\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109164702_1578563222910131.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200109164659_1d67140c05aabdd3b8c367adb29edb7a.mp4\",\n" +
            "            \"uid\": \"5816\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578568852\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"20\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109164702_1578563222910131.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 4\",\n" +
            "            \"nick_name\": \"Demo User 4\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5816\",\n" +
            "                \"nick_name\": \"Demo User 4\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"20\",\n" +
            "                \"name\": \"idol của tôi\",\n" +
            "                \"dsc\": \"supersatr tôi thích, có thể là nhà ca hát, nhà biểu diễn và những người hot trên mạng xã hội...\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151422_340183665.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"idol, đẹp trai, xinh gái\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151426_764616814.jpeg\",\n" +
            "                \"count\": \"3987\",\n" +
            "                \"htid\": \"20\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"447864\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Đẹp trai\",\n" +
            "            \"time\": \"09-01-2020 16:45:55\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109164555_1578563155252310.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200109164554_676e3430aa4b3b5bf60c8481bf1253e7.mp4\",\n" +
            "            \"uid\": \"5816\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578568852\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"20\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109164555_1578563155252310.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 4\",\n" +
            "            \"nick_name\": \"Demo User 4\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5816\",\n" +
            "                \"nick_name\": \"Demo User 4\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"20\",\n" +
            "                \"name\": \"idol của tôi\",\n" +
            "                \"dsc\": \"supersatr tôi thích, có thể là nhà ca hát, nhà biểu diễn và những người hot trên mạng xã hội...\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151422_340183665.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"idol, đẹp trai, xinh gái\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151426_764616814.jpeg\",\n" +
            "                \"count\": \"3987\",\n" +
            "                \"htid\": \"20\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"447859\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"cô dâu xinh đẹp\",\n" +
            "            \"time\": \"09-01-2020 16:44:24\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200109164424_1578563064102129.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200109164423_134f25cebcf44b9b2a0438fdd8c448c4.mp4\",\n" +
            "            \"uid\": \"5816\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578568852\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"20\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200109164424_1578563064102129.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 4\",\n" +
            "            \"nick_name\": \"Demo User 4\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5816\",\n" +
            "                \"nick_name\": \"Demo User 4\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user4.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"20\",\n" +
            "                \"name\": \"idol của tôi\",\n" +
            "                \"dsc\": \"supersatr tôi thích, có thể là nhà ca hát, nhà biểu diễn và những người hot trên mạng xã hội...\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151422_340183665.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"idol, đẹp trai, xinh gái\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230151426_764616814.jpeg\",\n" +
            "                \"count\": \"3987\",\n" +
            "                \"htid\": \"20\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"444398\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"k cố ý thôi mà anh tài\",\n" +
            "            \"time\": \"06-01-2020 12:04:12\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200106120412_1578287052309215.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200106120407_7e650e524752a6260bebd84307ddee8c.mp4\",\n" +
            "            \"uid\": \"4368\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1578296726\",\n" +
            "            \"fabu_user\": \"audit5\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200106120412_1578287052309215.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 23\",\n" +
            "            \"nick_name\": \"Demo User 23\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"4368\",\n" +
            "                \"nick_name\": \"Demo User 23\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"440949\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"em đang chờ người yêu\",\n" +
            "            \"time\": \"04-01-2020 23:28:28\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200104232826_1578155305952321.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"0\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200104232811_compress7397844743384172658.mp4\",\n" +
            "            \"uid\": \"5832\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"25\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200104232826_1578155305952321.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 24\",\n" +
            "            \"nick_name\": \"Demo User 24\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user24.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"5832\",\n" +
            "                \"nick_name\": \"Demo User 24\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user24.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"25\",\n" +
            "                \"name\": \"Những con vật bạn nuôi\",\n" +
            "                \"dsc\": \"cuộc sống hàng ngày với con vật cưng\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160911_174788797.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"cute, buồn cười, thú vị\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160915_196977213.jpeg\",\n" +
            "                \"count\": \"7895\",\n" +
            "                \"htid\": \"25\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"440454\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"ăn vụng\",\n" +
            "            \"time\": \"04-01-2020 21:53:26\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200104215325_1578149605536623.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"0\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200104215323_80a681d4487d9f2dd958aafe074a3b0f.mp4\",\n" +
            "            \"uid\": \"7623\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"25\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200104215325_1578149605536623.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 25\",\n" +
            "            \"nick_name\": \"Demo User 25\",\n" +
            "            \"user_picture\": \"https:\\/\\/avatars.example\\/user25.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"7623\",\n" +
            "                \"nick_name\": \"Demo User 25\",\n" +
            "                \"user_picture\": \"https:\\/\\/avatars.example\\/user25.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"25\",\n" +
            "                \"name\": \"Những con vật bạn nuôi\",\n" +
            "                \"dsc\": \"cuộc sống hàng ngày với con vật cưng\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160911_174788797.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"cute, buồn cười, thú vị\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230160915_196977213.jpeg\",\n" +
            "                \"count\": \"7895\",\n" +
            "                \"htid\": \"25\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"439131\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Cú failed quá[-|xdx_007|-][-|xdx_007|-]\",\n" +
            "            \"time\": \"04-01-2020 16:06:04\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [\n" +
            "                \"http:\\/\\/static.media.example\\/xiaodaxia\\/image\\/icon_20200104160615_1578128775475502.jpg\"\n" +
            "            ],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"0\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20200104160612_received_373897503473274.mp4\",\n" +
            "            \"uid\": \"6758\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"0\",\n" +
            "            \"fabu_user\": \"\",\n" +
            "            \"htid\": \"24\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"thumbs\": [\n" +
            "                \"http:\\/\\/thumb.media.example\\/xiaodaxia\\/image\\/icon_20200104160615_1578128775475502.jpg?imageMogr2\\/auto-orient\\/thumbnail\\/400>\\/blur\\/1x0\\/quality\\/75|imageslim\"\n" +
            "            ],\n" +
            "            \"user_name\": \"Demo User 26\",\n" +
            "            \"nick_name\": \"Demo User 26\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191222144333_1752404203.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"6758\",\n" +
            "                \"nick_name\": \"Demo User 26\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191222144333_1752404203.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"id\": \"24\",\n" +
            "                \"name\": \"Hôm nay bạn sống ảo chưa?\",\n" +
            "                \"dsc\": \"Những hình bạn ps quá nhiều,chắc phù huynh bạn cũng ko nhận ra được\",\n" +
            "                \"img_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230155821_1445843206.jpeg\",\n" +
            "                \"view\": \"0\",\n" +
            "                \"is_delete\": \"0\",\n" +
            "                \"time\": \"0\",\n" +
            "                \"show_time_start\": \"1577635200\",\n" +
            "                \"show_time_end\": \"1580400000\",\n" +
            "                \"keywords\": \"ps, đẹp trai, xinh gái\",\n" +
            "                \"tag\": \"\",\n" +
            "                \"opt_user\": \"admin\",\n" +
            "                \"display_url\": \"https:\\/\\/oss.media.example\\/tinisho\\/duanzi\\/20191230\\/duanzi_0_20191230155948_530407350.png\",\n" +
            "                \"count\": \"4522\",\n" +
            "                \"htid\": \"24\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"54016\",\n" +
            "            \"like\": \"5\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Đố anh bắt được em =))\",\n" +
            "            \"time\": \"06-12-2019 14:12:01\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191206141159_FB_VIDEO_15756162846001.mp4\",\n" +
            "            \"uid\": \"1321\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575619989\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 22\",\n" +
            "            \"nick_name\": \"Demo User 22\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1321\",\n" +
            "                \"nick_name\": \"Demo User 22\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"53929\",\n" +
            "            \"like\": \"3\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Vỏ quýt dày có móng tay nhọn :v\",\n" +
            "            \"time\": \"06-12-2019 13:58:25\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191206135822_78720676_499044457637479_3331739773709582336_n.mp4\",\n" +
            "            \"uid\": \"1605\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575619967\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 27\",\n" +
            "            \"nick_name\": \"Demo User 27\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1605\",\n" +
            "                \"nick_name\": \"Demo User 27\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"53674\",\n" +
            "            \"like\": \"1\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"phải yêu nước nghennn:))\",\n" +
            "            \"time\": \"06-12-2019 13:25:53\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191206132550_438774290372738.mp4\",\n" +
            "            \"uid\": \"655\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575619730\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 28\",\n" +
            "            \"nick_name\": \"Demo User 28\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"655\",\n" +
            "                \"nick_name\": \"Demo User 28\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"51745\",\n" +
            "            \"like\": \"11\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"lag tí thôi mà...haha\",\n" +
            "            \"time\": \"06-12-2019 02:27:38\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191206022732_d44d778dcfef93d332c741f0994b9621.mp4\",\n" +
            "            \"uid\": \"1398\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575606034\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 10\",\n" +
            "            \"nick_name\": \"Demo User 10\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20200101135156_373302569.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1398\",\n" +
            "                \"nick_name\": \"Demo User 10\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20200101135156_373302569.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"51250\",\n" +
            "            \"like\": \"15\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Các bạn nghĩ các bạn lừa được mình sao :v\",\n" +
            "            \"time\": \"05-12-2019 23:31:42\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191205233137_compress-119280624.mp4\",\n" +
            "            \"uid\": \"1402\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575605700\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"user_name\": \"Demo User 29\",\n" +
            "            \"nick_name\": \"Demo User 29\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191223225341_1210046122.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1402\",\n" +
            "                \"nick_name\": \"Demo User 29\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191223225341_1210046122.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"50391\",\n" +
            "            \"like\": \"0\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"make up sương sương đi gặp nyc\",\n" +
            "            \"time\": \"05-12-2019 21:56:39\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191205215638_compress5561217174452996063.mp4\",\n" +
            "            \"uid\": \"1643\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575604464\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 30\",\n" +
            "            \"nick_name\": \"Demo User 30\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1643\",\n" +
            "                \"nick_name\": \"Demo User 30\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"50294\",\n" +
            "            \"like\": \"12\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Đi bơi cũng phải thần thái\",\n" +
            "            \"time\": \"05-12-2019 21:44:35\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191205214433_f2192723da32a9abc5891ecd85c7fe9b.mp4\",\n" +
            "            \"uid\": \"1402\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1575604018\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 1,\n" +
            "            \"user_name\": \"Demo User 29\",\n" +
            "            \"nick_name\": \"Demo User 29\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191223225341_1210046122.jpg\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"1402\",\n" +
            "                \"nick_name\": \"Demo User 29\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/duanzi_0_20191223225341_1210046122.jpg\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"40975\",\n" +
            "            \"like\": \"9\",\n" +
            "            \"share\": \"0\",\n" +
            "            \"ip\": \"\",\n" +
            "            \"title\": \"\",\n" +
            "            \"content\": \"Em không sợ lạnh \\nChỉ mong có Like và lời bình luận quan tâm từ các anh chị\",\n" +
            "            \"time\": \"14-11-2019 20:32:14\",\n" +
            "            \"shenhe\": \"0\",\n" +
            "            \"is_delete\": \"0\",\n" +
            "            \"type\": \"2\",\n" +
            "            \"imgs\": [],\n" +
            "            \"top\": \"0\",\n" +
            "            \"pinglun\": \"0\",\n" +
            "            \"old_like\": \"0\",\n" +
            "            \"shaixuan\": \"\",\n" +
            "            \"img_content\": null,\n" +
            "            \"fabu\": \"1\",\n" +
            "            \"fanyi\": \"\",\n" +
            "            \"source\": \"\",\n" +
            "            \"url\": \"\",\n" +
            "            \"v_id\": \"0\",\n" +
            "            \"v_url\": \"http:\\/\\/static.media.example\\/xiaodaxia\\/video\\/video_20191114213212_1573738156922.mp4\",\n" +
            "            \"uid\": \"286\",\n" +
            "            \"jujue_yy\": \"\",\n" +
            "            \"fabu_time\": \"1573738355\",\n" +
            "            \"fabu_user\": \"admin\",\n" +
            "            \"htid\": \"0\",\n" +
            "            \"fushen_status\": \"0\",\n" +
            "            \"content_tmp\": null,\n" +
            "            \"pl_count\": 0,\n" +
            "            \"user_name\": \"Demo User 31\",\n" +
            "            \"nick_name\": \"Demo User 31\",\n" +
            "            \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\",\n" +
            "            \"base_info\": {\n" +
            "                \"uid\": \"286\",\n" +
            "                \"nick_name\": \"Demo User 31\",\n" +
            "                \"user_picture\": \"http:\\/\\/static.media.example\\/tinisho\\/duanzi\\/ali_back\\/head.png\"\n" +
            "            },\n" +
            "            \"ht_info\": {\n" +
            "                \"name\": \"\",\n" +
            "                \"dsc\": \"\",\n" +
            "                \"id\": \"0\",\n" +
            "                \"htid\": \"0\"\n" +
            "            },\n" +
            "            \"is_like\": 0\n" +
            "        }\n" +
            "    ],\n" +
            "    \"pages\": 100,\n" +
            "    \"count\": 100\n" +
            "}";

    // Returns the cached list for the given feed, falling back to the bundled sample data.
    public ArrayList<JokesListResponse.DataBean.ListBean> getList(DuanZiFrom from){
        // Starts as null so that a feed value matching none of the three branches, including null,
        // reaches the empty-list return at the end.
        ArrayList<JokesListResponse.DataBean.ListBean> list = null;
        // Enum constants are compared by identity, and a null from simply fails every comparison,
        // so no NullPointerException is thrown here.
        if (from == DuanZiFrom.RECOMMEND){
            // Reads what saveList stored under the same key. The cast is unchecked for the element
            // type: only the ArrayList part is checked at runtime. A non-ArrayList value stored
            // under this key would throw ClassCastException, while a list of other element types
            // would fail only later, when an element is used.
            list = (ArrayList<JokesListResponse.DataBean.ListBean>) CacheManager.getInstance().get("hawk_recommend_data");
            // Only a missing entry (null) switches to the built-in data. A cached empty list is
            // non-null, so it is returned as is and the samples are not shown.
            if (list == null){
                // Parses the whole recommend string on every call that finds no cache entry. Each
                // such call returns a new list of new beans, and the result is never written back
                // to the cache. Gson matches JSON keys to bean fields, skips keys the bean lacks,
                // and leaves null JSON values unset. The root pages and count values are read only
                // if DataBean declares them, and this method ignores them either way.
                list = new Gson().fromJson(recommendJson, JokesListResponse.DataBean.class).getList();
            }
        }else if (from == DuanZiFrom.ALL){
            // Same lookup as the recommend branch, but under the all-feed key. It must stay
            // identical to the key saveList writes, or saved lists would never be found.
            list = (ArrayList<JokesListResponse.DataBean.ListBean>) CacheManager.getInstance().get("hawk_all_data");
            // As in the recommend branch, only a null result falls back, so an empty saved list
            // for this feed stays empty.
            if (list == null){
                // Parses the all string into new beans each time the cache has nothing. Because
                // the result is not cached, two calls return equal but separate lists until
                // saveList stores one.
                list = new Gson().fromJson(allJson, JokesListResponse.DataBean.class).getList();
            }
        }else if (from == DuanZiFrom.VIDEO){
            // Reads the video-feed entry under the key saveList uses for VIDEO, with the same
            // unchecked-cast behavior as the other branches.
            list = (ArrayList<JokesListResponse.DataBean.ListBean>) CacheManager.getInstance().get("hawk_video_data");
            // Null means nothing was ever saved for this feed, or the cache returned no value.
            // Either way the built-in video sample is used.
            if (list == null){
                // Builds the video list from its string. Entries without a thumbs key produce
                // beans whose thumbs field is not set by Gson, so any code that reads it must
                // allow for that.
                list = new Gson().fromJson(videoJson, JokesListResponse.DataBean.class).getList();
            }
        }
        // Null here comes only from a feed value outside the three branches, or from a parsed bean
        // that yields no list. It is not reached for a cached empty list.
        if (list == null){
            // Returns a new, empty, modifiable list on each call, so callers never get null and
            // can add to it directly.
            return new ArrayList<>();
        }
        // Returns either the object obtained from CacheManager or the newly parsed list. The
        // method does not copy it.
        return list;
    }


    /**
     * Stores a feed's list under the key that getList reads for that same feed. Calling it with
     * RECOMMEND, ALL or VIDEO replaces the built-in sample for later reads of that feed. A null
     * from, or any other value, matches no branch and stores nothing. The list is handed to
     * CacheManager unchanged, and any copying or persistence is up to CacheManager.
     */
    public void  saveList(ArrayList<JokesListResponse.DataBean.ListBean> list,DuanZiFrom from ){
        // The branch order and keys mirror getList exactly. A list saved for one feed is
        // therefore never returned for another.
        if (from == DuanZiFrom.RECOMMEND){
            // Writes under the recommend key. Passing an empty list here makes later recommend
            // reads return that empty list instead of the sample.
            CacheManager.getInstance().put("hawk_recommend_data",list);
        }else if (from == DuanZiFrom.ALL){
            // Writes under the all-feed key that getList checks before parsing the all string.
            CacheManager.getInstance().put("hawk_all_data",list);
        }else if (from == DuanZiFrom.VIDEO){
            // Writes under the video-feed key, which replaces the built-in video sample for later
            // getList calls with VIDEO.
            CacheManager.getInstance().put("hawk_video_data",list);
        }
    }



}
