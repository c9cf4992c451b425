/*
 * Shows a paged list of messages of one type, read from the launching intent's "first_param".
 * getMsgList picks SysMsgRequest for type 1 and MsgListRequest otherwise, and passes the id of the
 * last loaded item for paging. HttpManager delivers the response to MyHandler as message 0, which
 * either replaces or extends mList, the list the adapter shows. isDown is the shared flag that
 * decides which: the refresh listener sets it before each request. Item clicks open
 * DetailsActivity or OthersActivity, and Jzvd videos are released on refresh, load-more and
 * destroy.
 */
package com.fenroro.smilingwarrior.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.android.huangl.myokhttp.BaseRequest
import com.blankj.utilcode.util.SizeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.adapter.MessageListAdapter
import com.fenroro.smilingwarrior.base.TitleBarActivity
import com.fenroro.smilingwarrior.bean.DuanZiFrom
import com.fenroro.smilingwarrior.video.VideoViewHolderListener
import com.fenroro.smilingwarrior.network.HttpManager
import com.fenroro.smilingwarrior.okhttp.request.MsgListRequest
import com.fenroro.smilingwarrior.okhttp.request.SysMsgRequest
import com.fenroro.smilingwarrior.okhttp.response.MsgListResponse
import com.fenroro.smilingwarrior.okhttp.response.MsgListResponse.DataBean.ListBean
import com.fenroro.smilingwarrior.ui.activity.DetailsActivity
import com.fenroro.smilingwarrior.ui.activity.OthersActivity
import com.fenroro.smilingwarrior.util.ToastHelper
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration
import kotlinx.android.synthetic.main.activity_msg_detail.*

class MsgDetailActivity : TitleBarActivity(), BaseRecyclerAdapter.OnItemClickListener {

    // Defaults to 0 when the intent carries no "first_param"; 0 gets no title or empty text and is
    // sent to MsgListRequest as "0".
    private var type: Int = 0
    private var adapter: MessageListAdapter? = null
    // True means reload from the start and clear mList on response; false means fetch the page
    // after the last loaded item and append it.
    private var isDown = true
    // The same list object is handed to the adapter, so edits here become visible after
    // notifyDataSetChanged.
    private val mList = ArrayList<ListBean>()

    private fun getMsgList(isRefresh: Boolean) {
        var request: BaseRequest? = null
        when (type) {
            1 -> {//系统通知
                var last_id = "0"
                // Paging key: "0" on refresh or when nothing is loaded yet. When loading more with
                // 20 items, it is the id of mList[19].
                if (!isDown && mList.isNotEmpty()) {
                    last_id = mList[mList.size - 1].id
                }
                request = SysMsgRequest(last_id)
            }
            else -> {
                var last_id = "0"
                if (!isDown && mList.isNotEmpty()) {
                    last_id = mList[mList.size - 1].id
                }
                request = MsgListRequest(type.toString(), last_id)
            }
        }
        // Message what 0 is the only case MyHandler handles. isRefresh is true only for the first
        // load from initAllView; pull actions pass false.
        HttpManager.getInstance().upload(this, request, MsgListResponse(), 0, isRefresh, "message-detail-list", handler)
    }

    private fun initAllView() {
        initEmpty()
        val linearLayoutManager = LinearLayoutManager(this)
        // type must already be set here, since the adapter and the empty text depend on it.
        adapter = MessageListAdapter(this, mList, R.layout.msg_like_item, type)
        adapter!!.setOnItemClickListener(this)
        rlv.layoutManager = linearLayoutManager
        rlv.addItemDecoration(ListDividerDecoration(this, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(10f),
                resources.getColor(R.color.c_title_bg)))
        rlv.adapter = adapter

        rlv.addOnChildAttachStateChangeListener(VideoViewHolderListener())

        refresh.setIsOverLay(true)
        refresh.setWaveShow(false)//是否显示波浪背景
        refresh.setMaterialRefreshListener(MaterialRefreshLis())
        // Must be assigned before getMsgList, because the request is given this handler to post
        // its result to.
        handler = MyHandler()
        getMsgList(true)//刷新
    }

    // Each branch either returns early or sets intent, so startActivity runs at most once per
    // click.
    override fun onItemClick(adapter: BaseRecyclerAdapter<*>, view: View, position: Int) {
        val intent: Intent
        when (view.id) {
            R.id.tv_c_title -> {//看看段子详情
                // A title click opens details only for comment messages (type 3) and sets
                // third_param true; a click on the body block works for any type and sets false.
                if (type != 3) {
                    return
                }
                val dzInfo = mList[position].dz_info
                // Only an item whose is_delete is exactly "0" opens. A null dz_info gives null
                // here, which also returns.
                if ("0" != dzInfo?.is_delete) {
                    return
                }
                intent = Intent(context, DetailsActivity::class.java)
                intent.putExtra("first_param", mList[position].dz_info)
                intent.putExtra("second_param", DuanZiFrom.MESSAGE)
                intent.putExtra("third_param", true)
            }

            R.id.llt_c -> {//段子详情
                if (mList[position].dz_info == null) {
                    return
                }
                val dzInfo = mList[position].dz_info
                if ("0" != dzInfo.is_delete) {
                    return
                }
                intent = Intent(context, DetailsActivity::class.java)
                intent.putExtra("first_param", mList[position].dz_info)
                intent.putExtra("second_param", DuanZiFrom.MESSAGE)
                intent.putExtra("third_param", false)
            }

            R.id.civ_head -> {
                intent = Intent(context, OthersActivity::class.java)
                intent.putExtra("first_param", 1)
                intent.putExtra("second_param", mList[position].base_info.uid)
            }
            else -> {
                return
            }
        }
        context.startActivity(intent)
    }

    override fun initTitleBarView() {
        super.initTitleBarView()
        // Reads type here, the value that initAllView later passes to the adapter and initEmpty.
        type = intent.getIntExtra("first_param", 0)

        when (type) {
            2 -> {
                titleView.setText(R.string.txt_like)
            }
            1 -> {
                titleView.setText(R.string.txt_system)
            }
            3 -> {
                titleView.setText(R.string.txt_comment1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_detail)
        // The empty layout is registered first, but content is shown until a successful response
        // leaves mList empty.
        setEmptyLayout(R.layout.activity_data_no)
        showContent()
        initAllView()

    }

    private fun initEmpty() {
        val empty = emptyView.findViewById<TextView>(R.id.tv_data_no)
        when (type) { // 1系统通知 2赞 3评论
            1 -> {
                empty.setText(R.string.txt_no_system)
            }
            2 -> {
                empty.setText(R.string.txt_no_like)
            }
            3 -> {
                empty.setText(R.string.txt_no_comment)
            }
        }

    }

    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                // Both are ended because the response may follow either a pull-to-refresh or a
                // load-more.
                refresh.finishRefresh()
                refresh.finishRefreshLoadMore()
                val response = msg.obj as MsgListResponse
                if (response.code == 200) {
                    // On refresh the old items are dropped; on load-more the new page is appended
                    // after them.
                    if (isDown) mList.clear()
                    mList.addAll(response.data.list)
                    adapter!!.notifyDataSetChanged()
                    // Runs only when the list is still empty after the merge, for example on a
                    // refresh returning no items.
                    if (mList.size <= 0) {
                        showEmpty()
                    }
                } else
                    ToastHelper.showToast(response.msg)
            }
        }
    }

    private inner class MaterialRefreshLis : MaterialRefreshListener() {

        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            //加载数据
            Jzvd.releaseAllVideos()
            // Reset to the first page so the next response replaces mList.
            isDown = true
            getMsgList(false)
        }


        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout)
            Jzvd.releaseAllVideos()
            // Go to the next page after the last loaded id, which the response then appends.
            isDown = false
            getMsgList(false)
        }

    }

    /**
     * Don't forget to add the following code to your Activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd video while the activity is not in the foreground.
        Jzvd.goOnPlayOnPause()
    }
}
