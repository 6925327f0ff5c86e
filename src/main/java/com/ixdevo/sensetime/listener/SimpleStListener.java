/*
 * Gives empty bodies for all four StListener result callbacks, so a subclass overrides only the
 * results it expects and ignores the rest.
 */
package com.ixdevo.sensetime.listener;

import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;

public abstract class SimpleStListener implements StListener {



    @Override
    public void onScanBankCardResult(BankCard.Resp resp) {

    }

    @Override
    public void onLivenessResult(InteractiveLiveness.Resp resp) {

    }

    @Override
    public void onScanIdCardResult(IdCard.Resp resp) {

    }

    @Override
    public void onSilentLivessResult(SilentLiveness.Resp resp) {

    }

}
