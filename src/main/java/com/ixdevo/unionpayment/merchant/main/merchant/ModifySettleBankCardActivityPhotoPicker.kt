/*
 * Runs the bank card picture action, which takes one of two paths depending on the view model's
 * isPrivate flag.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.ext.loadImage

internal class ModifySettleBankCardActivityPhotoPicker(
    private val activity: ModifySettleBankCardActivity
) : () -> Unit {

    override fun invoke() {
        if (activity.viewModel.isPrivate) {
            // In the private path, the picture goes through selectPicWithOcr and its result
            // reaches the activity's selectBankCard.
            activity.selectPicWithOcr(9, activity::selectBankCard)
        } else {
            // Otherwise, the picked URL is shown in ivBankCard and saved as
            // bankCardFrontPictureUrl.
            activity.selectPic { url ->
                activity.dataBinding.ivBankCard.loadImage(url)
                activity.viewModel.updateSettleAccountInfo {
                    copy(bankCardFrontPictureUrl = url)
                }
            }
        }
    }
}
