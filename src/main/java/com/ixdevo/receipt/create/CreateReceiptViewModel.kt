/*
 * Holds the state of a receipt create/edit screen (selected device, date and count as LiveData)
 * and sends create or update requests through receiptService. Construction starts loading the
 * device list from an optional Koin-registered SingleLoadManager and preselects its first entry.
 * createReceipt and updateReceipt must be called from a coroutine and report success as a Boolean.
 */
package com.ixdevo.receipt.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.ext.needShowError
import com.ixdevo.manager.SingleLoadManager
import com.ixdevo.receipt.model.CreateReceiptReq
import com.ixdevo.receipt.repository.receiptService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import java.util.concurrent.TimeUnit

class CreateReceiptViewModel : ViewModel() {

    /**
     * getOrNull yields null when no "receiptDevice" definition is registered; loadDeviceData then
     * returns without selecting anything.
     */
    private val deviceManager: SingleLoadManager<List<String>>? =
        GlobalContext.get().getOrNull(named("receiptDevice"))

    private val _deviceSelect = MutableLiveData<String>()
    val deviceSelect: LiveData<String> = _deviceSelect

    private val _dateSelect = MutableLiveData<Long>()
    val dateSelect: LiveData<Long> = _dateSelect

    private val _countSelect = MutableLiveData<Int>()
    val countSelect: LiveData<Int> = _countSelect

    init {
        loadDeviceData()
    }

    fun loadDeviceData(action: (devices: List<String>) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val futureDevices = deviceManager?.loadData() ?: return@launch
                // Waits on the IO thread with a one-second limit for the loaded list; a null
                // result ends the load without calling action.
                val devices = futureDevices[1, TimeUnit.SECONDS] ?: return@launch
                // postValue is used because this runs off the main thread. An empty list makes
                // first() throw, which the catch below swallows, so action is skipped.
                _deviceSelect.postValue(devices.first())
                // Switching to Main lets the callback touch views.
                withContext(Dispatchers.Main) {
                    action(devices)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * perform create receipt
     *
     * @param create create receipt param
     * @return true if success
     */
    suspend fun createReceipt(create: CreateReceiptReq): Boolean {
        val response = try {
            receiptService.createReceipt(create)
        } catch (e: Throwable) {
            null
        }
        response?.needShowError()
        return response != null && response.code == 0
    }

    /**
     * perform update receipt
     *
     * @param create create receipt param
     * @return true if success
     */
    suspend fun updateReceipt(create: CreateReceiptReq): Boolean {
        val response = try {
            receiptService.updateReceipt(create)
        } catch (e: Throwable) {
            null
        }
        response?.needShowError()
        return response != null && response.code == 0
    }

    /**
     * select device
     */
    fun selectDevice(device: String) {
        // Setting value directly requires the main thread, unlike postValue above.
        _deviceSelect.value = device
    }

    /**
     * select date
     */
    fun selectDate(date: Long) {
        _dateSelect.value = date
    }

    /**
     * select count
     */
    fun selectCount(count: Int) {
        _countSelect.value = count
    }

}
