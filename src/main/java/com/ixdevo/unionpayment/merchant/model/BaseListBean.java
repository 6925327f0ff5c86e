package com.ixdevo.unionpayment.merchant.model;

import java.util.List;

/**
 * 功能描述：带分页的列表解析时父类
 */
@Deprecated
public abstract class BaseListBean<T> extends BaseBean {
    /**
     * Items of the current page only. hasNextPage tells whether another page exists.
     */
    public abstract List<T> getLoadData();


    /**
     * 判断是否有下一页数据
     *
     * @return {@code true} 有   {@code false}没有
     */
    public abstract boolean hasNextPage();
}
