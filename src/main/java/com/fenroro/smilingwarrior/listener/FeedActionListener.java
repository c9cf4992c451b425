package com.fenroro.smilingwarrior.listener;

/**
 * 列表item点击监听
 */
public interface FeedActionListener {
    void onDelete(int position);//删除

    /**
     * Also receives the item's feeds type and the part tapped: 0 the whole item, 1 the rule text.
     */
    void onBonusClick(int position, int feedsType, int part);

    void onAuthorClick(int position);//头像

    void onFollowClick(int position);//关注

    void onMoreClick(int position);//更多

    void onLikeClick(int position);//点赞

    void onCommentClick(int position);//评论

    void onItemClick(int position);//整条

    void onShareClick(int position);//分享

    void close();//关闭
}
