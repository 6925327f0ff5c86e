/*
 * Receives the outcome of a dispatched request through one callback per operation kind: bank card
 * scan, interactive liveness, ID card scan and silent liveness.
 */
package com.ixdevo.sensetime.listener;

import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;

public interface StListener {


    void onScanBankCardResult(BankCard.Resp resp);

    void onLivenessResult(InteractiveLiveness.Resp resp);

    void onScanIdCardResult(IdCard.Resp resp);

    void onSilentLivessResult(SilentLiveness.Resp resp);



}
