package com.ixdevo.manager

import com.ixdevo.coroutine.utils.CoroutineFuture
import com.ixdevo.coroutine.utils.CoroutineUtils
import com.ixdevo.coroutine.utils.then
import java.util.concurrent.Future

/**
 * A future is reused while it is still pending or holds data. A finished future with null data is
 * replaced on the next cached load.
 */
@Deprecated("remove")
abstract class SingleLoadManager<T> {
    private var cachedFuture: CoroutineFuture<T>? = null

    /**
     * load data
     *
     * @param useCache whether use data cache or not
     * @return data
     */
    @JvmOverloads
    fun loadData(useCache: Boolean = true): Future<T> {

        var bean = when {
            useCache -> getFuture()
            else -> CacheBean(false,CoroutineFuture())
        }
        // A reused future is returned as is, and no new load starts.
        if(bean.useCache){
            return bean.future
        }

        // store the result unless it is null and the future already holds data
        CoroutineUtils.load { dispatchLoadData(useCache) }.then {
            if (it != null || bean.future.data == null) {
                bean.future.data = it
                // Without the cache, the new future is stored only once a result arrives, so it
                // replaces any cached one.
                cachedFuture = bean.future
            }
        }
        return bean.future
    }

    /**
     * get future
     */
    private fun getFuture(): CacheBean<T> {
        //如果之前存在则直接返回
        val future = cachedFuture
        if (future != null && (!future.isDone || future.data != null)) {
            return CacheBean(true,future)
        }
        synchronized(this) {
            val current = cachedFuture
            if (current != null && (!current.isDone || current.data != null)) {
                return CacheBean(true,current)
            }
            return CacheBean(false,CoroutineFuture<T>().also { cachedFuture = it })
        }
    }

    /**
     * update data
     */
    fun updateData(data: T?) {
        if (data == null) return
        // If no usable future is cached, a new pending one is stored and given this data.
        getFuture().future.data = data
    }

    /**
     * clear data
     */
    @Synchronized
    fun clearData() {
        // The next loadData call starts a fresh load.
        cachedFuture = null
    }

    /**
     * dispatch load data
     *
     * @param useCache whether use data cache or not
     * @return data
     */
    protected abstract suspend fun dispatchLoadData(useCache: Boolean = true): T

    data class CacheBean<T> (val useCache:Boolean,val future: CoroutineFuture<T>)
}
