package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.android.regionpicker.IRegionNode

internal class ModifySettleBankCardActivityRegionListener(
    private val activity: ModifySettleBankCardActivity
) : (IRegionNode, IRegionNode, IRegionNode) -> Unit {

    /**
     * @param province 表示省
     * @param city 表示市
     * @param district 表示区
     */
    override fun invoke(province: IRegionNode, city: IRegionNode, district: IRegionNode) {
        // The district node is unused. A new region clears the issuing bank and its code, and
        // area takes the city name.
        activity.viewModel.updateSettleAccountInfo {
            copy(
                bankProvinceCode = province.regionCode,
                bankCityCode = city.regionCode,
                bankName = "",
                bankCode = "",
                bankCityName = city.regionName
            )
        }
    }
}
