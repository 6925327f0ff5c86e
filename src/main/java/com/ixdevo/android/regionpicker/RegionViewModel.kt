/*
 * Supplies region data to the picker through one app-wide view model. getData returns the cached
 * loader list when it is non-empty. Otherwise it emits the bundled raw JSON, runs the
 * RegionService loader on the IO dispatcher and then emits the sorted result. reset clears that
 * cache, so the next getData loads everything again.
 */
package com.ixdevo.android.regionpicker

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegionViewModel(app: Application) : AndroidViewModel(app) {
    companion object {
        fun get(context: Context): RegionViewModel {
            val app = context.applicationContext as Application
            return ViewModelProvider(
                store,
                ViewModelProvider.AndroidViewModelFactory(app)
            ).get(RegionViewModel::class.java)
        }

        /**
         * This store is private and never cleared, so every call to get returns the same instance.
         */
        private val store by lazy { ViewModelStore() }
    }

    private var rawData: List<IRegionNode>? = null
    private var apiData: List<IRegionNode>? = null

    /**
     * 获取数据, 内存数据>原始数据
     */
    fun getData(): LiveData<List<IRegionNode>?> = liveData {
        // 内存数据
        val apiData = apiData
        if (!apiData.isNullOrEmpty()) {
            emit(apiData)
            return@liveData
        }

        // 原始数据
        readJson()
        // This can be null when raw data is disabled before any read, so observers must accept
        // null before the loader's result arrives.
        emit(rawData)

        // 内存数据
        getAllArea()
        // A second emission happens only for a non-empty loader result.
        this@RegionViewModel.apiData?.let { if (it.isNotEmpty()) emit(it) }
    }

    /**
     * 重置数据
     */
    fun reset() {
        apiData = null
    }

    /**
     * 读取原始JSON
     */
    private suspend fun readJson() = withContext(Dispatchers.IO) {
        if (RegionService.disableRawData) return@withContext
        val inputStream = getApplication<Application>().resources.openRawResource(R.raw.province_city_district)
        val bytes = inputStream.use { it.readBytes() }
        rawData = jsonArrayToRegionNodes(bytes.toString(Charsets.UTF_8))
            ?.let { list -> if (list.isNotEmpty()) list else null }
    }

    /**
     * 获取数据
     */
    private suspend fun getAllArea() = withContext(Dispatchers.IO) {
        val dataLoader =  RegionService.dataLoader?: return@withContext
        runCatching {
            val list =  dataLoader()
            // Codes sort as strings, so 110000 comes before 310000. An exception or an empty list
            // becomes null, which also clears any earlier cache.
            if (!list.isNullOrEmpty()) list.sortedBy { it.regionCode }
            else null
        }.onFailure { it.printStackTrace() }.getOrNull().let {
            this@RegionViewModel.apiData = it
        }
    }

}
