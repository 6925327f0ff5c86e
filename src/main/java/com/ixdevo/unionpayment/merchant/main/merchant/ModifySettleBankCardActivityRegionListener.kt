package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.android.regionpicker.IRegionNode

internal class ModifySettleBankCardActivityRegionListener(
    private val activity: ModifySettleBankCardActivity
) : (IRegionNode, IRegionNode, IRegionNode) -> Unit {

    /**
     * @id1 表示省
     * @id2 表示市
     * @id3 表示区
     */
    override fun invoke(id1: IRegionNode, id2: IRegionNode, id3: IRegionNode) {
        // The district node id3 is unused. A new region clears the issuing bank and its code, and
        // area takes the city name.
        activity.viewModel.updateSettleAccountInfo {
            copy(
                bankProvinceCode = id1.regionCode,
                bankCityCode = id2.regionCode,
                bankName = "",
                bankCode = "",
                bankCityName = id2.regionName
            )
        }
    }
}
