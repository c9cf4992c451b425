/*
 * Stand-in for com.cjj.MaterialRefreshListener (the MaterialRefreshLayout pull-to-refresh library, not
 * served by the registries here): what MaterialRefreshLayout calls when a refresh or a load-more starts.
 */
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
