/*
 * Holds the bank subsidy screen's observable state in three LiveData containers: the no-activity
 * quota, the quota history response and the bank activity info. Setters publish with postValue, so
 * they may be called off the main thread; observers receive the value later on the main thread,
 * and only the latest of several quick posts is delivered. Getters hand out the same container
 * instances for observing, and every accessor recreates its container first if the field is null.
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdevo.unionpayment.merchant.model.bank.BankActivityBean;
import com.ixdevo.unionpayment.merchant.model.bank.BankQuotaHistoryResponse;
import com.ixdevo.unionpayment.merchant.model.bank.NoActQuota;

public class BankQuotaViewModel extends ViewModel {

    /**
     * Written by setProxyPay and read through getNoActQuota; both accessors work on this one
     * container despite the differing names.
     */
    private MutableLiveData<NoActQuota> proxyPay;
    private MutableLiveData<BankQuotaHistoryResponse> bankQuotaHistory;
    private MutableLiveData<BankActivityBean.BankActivityInfo> bankActivity;

    /**
     * All three containers are created here, so observers that subscribe before any setter runs
     * are attached to the same instance the setters later post to.
     */
    public BankQuotaViewModel() {
        bankQuotaHistory = new MutableLiveData<>();
        bankActivity = new MutableLiveData<>();
        proxyPay = new MutableLiveData<>();
    }

    public void setProxyPay(@NonNull NoActQuota noActQuota) {
        if (proxyPay == null) {
            proxyPay = new MutableLiveData<>();
        }
        proxyPay.postValue(noActQuota);
    }

    @NonNull
    public MutableLiveData<NoActQuota> getNoActQuota() {
        if (proxyPay == null) {
            proxyPay = new MutableLiveData<>();
        }
        return proxyPay;
    }

    public void setBankQuotaHistory(@NonNull BankQuotaHistoryResponse bankQuotaHistory) {
        if (this.bankQuotaHistory == null) {
            this.bankQuotaHistory = new MutableLiveData<>();
        }
        this.bankQuotaHistory.postValue(bankQuotaHistory);
    }

    public void setBankActivity(@NonNull BankActivityBean.BankActivityInfo bankActivityInfo) {
        if (this.bankActivity == null) {
            this.bankActivity = new MutableLiveData<>();
        }
        this.bankActivity.postValue(bankActivityInfo);
    }

    @NonNull
    public MutableLiveData<BankQuotaHistoryResponse> getBankQuotaHistory() {
        if (bankQuotaHistory == null) {
            bankQuotaHistory = new MutableLiveData<>();
        }
        return bankQuotaHistory;
    }

    @NonNull
    public MutableLiveData<BankActivityBean.BankActivityInfo> getBankActivity() {
        if (bankActivity == null) {
            bankActivity = new MutableLiveData<>();
        }
        return bankActivity;
    }
}
