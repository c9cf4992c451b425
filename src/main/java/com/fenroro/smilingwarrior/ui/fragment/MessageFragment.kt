/*
 * Lists the user's messages in a RecyclerView with pull-to-refresh. initData builds the list with
 * a placeholder item of type "0" at the front and shares that one list with MessageAdapter and
 * MessageActionManager. It also installs MyHandler. bindListeners fetches all messages with a
 * loading indicator, while unhiding the fragment or pulling to refresh fetches again without one.
 * Replies reach MyHandler, which stops the refresh animation and, on code 200, rebuilds the list
 * as the placeholder followed by the server items.
 */
package com.fenroro.smilingwarrior.ui.fragment

import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.huangl.myokhttp.BaseRequest
import com.cjj.MaterialRefreshLayout
import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.adapter.MessageAdapter
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment
import com.fenroro.smilingwarrior.manager.MessageActionManager
import com.fenroro.smilingwarrior.network.HttpManager
import com.fenroro.smilingwarrior.okhttp.request.ApiUrls
import com.fenroro.smilingwarrior.okhttp.response.MsgAllResponse
import com.fenroro.smilingwarrior.util.ToastHelper

/**
 * 消息模块
 */
class MessageFragment : BaseMultiStateFragment() {

    /**
     * The adapter and the manager hold this same list, so it is changed in place and never
     * replaced.
     */
    private val mList  = ArrayList<MsgAllResponse.DataBean.ListBean>()
    private var  adapter : MessageAdapter? = null
    private var messageManager : MessageActionManager? = null

    override fun initViews() {
        super.initViews()
        inflateContent(R.layout.fragment_message)
    }

    override fun bindListeners() {
        super.bindListeners()
        getMsgAll(true)
    }

    override fun initData() {
        super.initData()
        // The type "0" entry sits at position 0 ahead of any fetched messages; the handler re-adds
        // it after every successful reload.
        val msg = MsgAllResponse.DataBean.ListBean()
        msg.type = "0"
        mList.add(msg)

        adapter = MessageAdapter(activity , mList)
        messageManager = MessageActionManager(activity , mList , adapter)
        adapter!!.setClickListener(messageManager)
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rlv)!!.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rlv)!!.adapter = adapter

        requireView().findViewById<MaterialRefreshLayout>(R.id.refresh)!!.setIsOverLay(true)
        requireView().findViewById<MaterialRefreshLayout>(R.id.refresh)!!.setWaveShow(false)
        requireView().findViewById<MaterialRefreshLayout>(R.id.refresh)!!.setMaterialRefreshListener(MaterialRefreshLis())
        // The handler must be set before any fetch, because getMsgAll passes this field to
        // HttpManager.
        handler = MyHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // messageManager is assigned only in initData, and this call relies on that having run.
        messageManager!!.close()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            // Refreshes silently each time the fragment is shown again, for example after
            // switching back from another tab.
            getMsgAll(false)
        }
    }

    /**
     * 获取全部消息
     */
    private fun getMsgAll(showLoading: Boolean){
        val request = BaseRequest(ApiUrls.msgAllUrl)
        // The result is posted to handler; showLoading is true only for the first load from
        // bindListeners.
        HttpManager.getInstance().upload(activity ,request , MsgAllResponse() , 0 ,showLoading ,"all message list" , handler)
    }

    private inner class  MaterialRefreshLis: com.cjj.MaterialRefreshListener(){
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
            getMsgAll(false)
        }
    }


    /**
     * Created without a looper argument, so it is bound to the looper of the thread that runs
     * initData.
     */
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 ->{
                    // This runs before the result code is checked, so it happens on success and on
                    // failure, while the view exists (a reply can arrive after it is destroyed).
                    view?.findViewById<MaterialRefreshLayout>(R.id.refresh)?.finishRefresh()
                    val data = msg.obj as MsgAllResponse
                    if (data.code == 200){
                        // Clearing first keeps reloads from stacking duplicates: a reply with 3
                        // messages leaves mList at size 4, the placeholder plus 3.
                        mList.clear()
                        val msg = MsgAllResponse.DataBean.ListBean()
                        msg.type = "0"
                        mList.add(msg)
                        mList.addAll(data.data.list)
                        adapter!!.notifyDataSetChanged()
                    }else ToastHelper.showToast(data.msg)
                }
            }
        }
    }


}
