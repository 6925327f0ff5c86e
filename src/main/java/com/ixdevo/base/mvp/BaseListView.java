/*
 * Deprecated view contract for paged lists. The presenter reads the page, the load size and the
 * first-load state, then replaces or appends data and reports the end of loading or a load-more
 * failure.
 */
package com.ixdevo.base.mvp;

import java.util.List;

@Deprecated
public interface BaseListView<T extends BaseListPresenter, K> extends BaseView<T> {
	void setEnableLoadMore(boolean enable);

	boolean isFirstLoad();

	int getLoadSize();

	int getCurrentPage();

	void setNewData(List<K> data);

	void addData(List<K> data);

	@Override
	void loadFinish();

	void loadMoreEnd();

	void loadMoreFail();
}
