/*
 * Routes a dispatch request to one of four card-scanning or liveness screens, then turns each
 * screen's activity result into a response object for a listener. startDispatch reads the
 * payload's bundle and operation type and starts the matching activity for result through the
 * given fragment, tagging it with a request code from DispatchFragment. The process…Result methods
 * take the returned Intent and result code and fill a Resp with code 0 on success or -1 with a
 * localized message otherwise. They hand that Resp to the StListener, then close the UI through
 * the shared UiInteractor. The interactive liveness path also reports its outcome to a server
 * using the request id kept from setRequestId, so that id should be set before that result is
 * processed.
 */
package com.ixdevo.sensetime.processor;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.sensetime.liveness.motion.MotionLivenessActivity;
import com.sensetime.liveness.silent.SilentLivenessActivity;
import com.sensetime.liveness.silent.SilentLivenessImageHolder;
import com.sensetime.sample.common.bankcard.BankCardActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.lib_img_detect.DetectImgContorller;
import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;
import com.ixdevo.sensetime.ai.AiImageUploader;
import com.ixdevo.sensetime.annot.StType;
import com.ixdevo.sensetime.annot.YkScanSide;
import com.ixdevo.sensetime.api.R;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.listener.StListener;
import com.ixdevo.sensetime.listener.UiInteractor;
import com.ixdevo.sensetime.network.ApiManager;
import com.ixdevo.sensetime.tool.StTool;
import com.ixdevo.sensetime.ui.DispatchFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StProcessor implements IProcessor {

    /**
     * Supplied at construction and read only by finish(); it may be null, in which case finish()
     * closes nothing.
     */
    private UiInteractor uiInteractor;
    /**
     * Starts empty and is replaced by setRequestId; it is read only when an interactive liveness
     * result is reported, where it fills both the unique-id and request-id arguments of the
     * upload.
     */
    private String requestId = "";


    public StProcessor(UiInteractor uiInteractor) {
        this.uiInteractor = uiInteractor;
    }

    /**
     * initialize and destroy have empty bodies, so the processor holds nothing that needs setting
     * up or releasing.
     */
    @Override
    public void initialize(Context context) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setRequestId(String id) {
        // No check is made, so a null id would be passed as is to the later upload call.
        this.requestId = id;
    }

    @Override
    public void startDispatch(Activity activity, Fragment fragment, StListener listener, DispatchPayload dispatchPayload) {
        // Every AppMethodBeat.i here is paired with an AppMethodBeat.o carrying the same number on
        // each exit path, early returns included, so entry and exit marks stay balanced.
        AppMethodBeat.i(85114);
        Bundle bundle = dispatchPayload.getBundle();
        // The Bundle.EMPTY test is by identity, so only the shared empty instance is rejected; an
        // empty bundle that is a different object still reaches the type switch.
        if (null == bundle || bundle == Bundle.EMPTY) {
            LogUtils.eTag("SenseTimeSdk", "intent is null");
        } else {
            // Each known type maps to exactly one activity and one request code, and the payload's
            // extras are copied onto the Intent. The launch goes through the fragment, so the
            // result arrives at the fragment's onActivityResult rather than the activity's.
            int dispatchType = dispatchPayload.getOperationType();
            if (dispatchType == StType.INTERACTIVE_LIVENESS) {
                Intent intent = new Intent(activity, MotionLivenessActivity.class);
                intent.putExtras(bundle);
                fragment.startActivityForResult(intent, DispatchFragment.REQUEST_INTERACTIVE_LIVENESS);
            } else if (dispatchType == StType.SILENT_LIVENESS) {
                Intent intent = new Intent(activity, SilentLivenessActivity.class);
                intent.putExtras(bundle);
                fragment.startActivityForResult(intent, DispatchFragment.REQUEST_SILENT_LIVENESS);
            } else if (dispatchType == StType.ID_CARD) {
                Intent intent = new Intent(activity, IdCardActivity.class);
                intent.putExtras(bundle);
                fragment.startActivityForResult(intent, DispatchFragment.REQUEST_IDCARD);
            } else if (dispatchType == StType.BANK_CARD) {
                Intent intent = new Intent(activity, BankCardActivity.class);
                intent.putExtras(bundle);
                fragment.startActivityForResult(intent, DispatchFragment.REQUEST_BANK_CARD);
            } else {
                // No activity is started for an unknown type, so no result, listener callback or
                // finish() follows from this call.
                LogUtils.eTag("SenseTimeSdk", "unknown operation type");
            }
        }
        AppMethodBeat.o(85114);
    }

    /**
     * Called after the listener callback in every process…Result method, so the dispatch UI closes
     * once a result has been delivered.
     */
    private void finish() {
        AppMethodBeat.i(85226);
        if (uiInteractor != null) {
            uiInteractor.finishUi();
        }
        AppMethodBeat.o(85226);
    }

    @Override
    public void processBankCardResult(Context context, StListener stListener, Intent data, int resultCode) {
        AppMethodBeat.i(85132);
        // With no listener, no response is built and finish() is not reached, so the UI stays
        // open.
        if (null == stListener) {
            LogUtils.eTag("SenseTimeSdk", "please set a stListener return ...");
            AppMethodBeat.o(85132);
            return;
        }
        BankCard.Resp resp = new BankCard.Resp();
        // Only RESULT_OK counts as success; any other code, including RESULT_CANCELED (0), yields
        // code -1 and, for 0, the face_perfect_info_text20 message from getOcrErrorMsg.
        if (resultCode == Activity.RESULT_OK) {
            resp.setCode(0);
            resp.setMsg("ok");
            // On success with null data the response still has code 0 and "ok", but every card
            // field stays unset.
            if (data != null) {
                resp.setBankId(data.getStringExtra("extra_bank_id"));
                resp.setBankName(data.getStringExtra("extra_bank_name"));
                resp.setNumber(data.getStringExtra("extra_card_number"));
                resp.setOriginalPath(data.getStringExtra("extra_card_original_image"));
                resp.setResultPath(data.getStringExtra("extra_card_result_image"));
                resp.setType(data.getStringExtra("extra_card_type"));
                resp.setName(data.getStringExtra("extra_card_name"));
            }
        } else {
            resp.setCode(-1);
            resp.setMsg(getOcrErrorMsg(context, resultCode));
        }
        stListener.onScanBankCardResult(resp);
        finish();
        AppMethodBeat.o(85132);
    }

    @Override
    public void processIdCardResult(Context context, StListener stListener, Intent data, int resultCode) {
        AppMethodBeat.i(85169);
        if (null == stListener) {
            LogUtils.eTag("SenseTimeSdk", "please set a stListener return ...");
            AppMethodBeat.o(85169);
            return;
        }
        IdCard.Resp resp = new IdCard.Resp();
        LogUtils.iTag("SenseTimeSdk", "idcard resultCode =" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // A missing side extra gives -1, which matches neither FRONT nor BACK. That case falls
            // to the unknown-side branch and leaves code 0 with no card fields set.
            int side = data.getIntExtra("extra_card_side", -1);
            resp.setCode(0);
            resp.setMsg("");
            // 1 = front side, 2 = back side
            if (side == YkScanSide.FRONT) {
                resp.setSide(YkScanSide.FRONT);
                String idcardNo = data.getStringExtra("extra_number");
                String name = data.getStringExtra("extra_name");
                String gender = data.getStringExtra("extra_sex");
                String nation = data.getStringExtra("extra_nation");
                String birthDay = data.getStringExtra("extra_birthday");
                String address = data.getStringExtra("extra_address");
                LogUtils.iTag("SenseTimeSdk", "idcard front side result");
                // Only whether each field is non-empty is logged, never the values themselves; the
                // birthday is not part of this check.
                LogUtils.iTag("SenseTimeSdk", String.format("cardNo set %s name set %s sex set %s nation set %s address set %s",
                        !TextUtils.isEmpty(idcardNo), !TextUtils.isEmpty(name), !TextUtils.isEmpty(gender),
                        !TextUtils.isEmpty(nation), !TextUtils.isEmpty(address)));

                String frontImagePath = data.getStringExtra("extra_front_result_image");
                resp.setIdcardNo(idcardNo);
                resp.setName(name);
                resp.setGender(gender);
                resp.setNation(nation);
                resp.setBirthDay(birthDay);
                resp.setAddress(address);
                resp.setFrontImagePath(frontImagePath);
            } else if (side == YkScanSide.BACK) {
                resp.setSide(YkScanSide.BACK);
                String authority = data.getStringExtra("extra_authority");
                String timeLimit = data.getStringExtra("extra_timelimit");
                LogUtils.iTag("SenseTimeSdk", "timeLimit =" + timeLimit + " authority =" + authority);
                String backImagePath = data.getStringExtra("extra_back_result_image");
                // The validity text is split on hyphens, and only the first two parts are used;
                // for example "20200101-20300101" gives validBegin "20200101" and validEnd
                // "20300101".
                String[] time = timeLimit.split("-");
                String validBegin = time[0];
                String validEnd = time[1];
                resp.setAuthority(authority);
                // If StTool.formatDateYMD throws, the raw text is stored instead, so a date in an
                // unexpected shape still reaches the caller unchanged.
                try {
                    resp.setValidBegin(StTool.formatDateYMD(validBegin));
                } catch (Exception e) {
                    resp.setValidBegin(validBegin);
                }

                try {
                    resp.setValidEnd(StTool.formatDateYMD(validEnd));
                } catch (Exception e) {
                    resp.setValidEnd(validEnd);
                }
                resp.setBackImagePath(backImagePath);
                LogUtils.iTag("SenseTimeSdk", "backImagePath " + backImagePath);
            } else {
                LogUtils.iTag("SenseTimeSdk", "unknown side");
            }
        } else {
            // getOcrErrorMsg returns a message for every code through its default branch.
            String errorMsg = getOcrErrorMsg(context, resultCode);
            resp.setCode(-1);
            resp.setMsg(errorMsg);
            if (TextUtils.isEmpty(errorMsg)) {

            }
        }
        // Reached for every non-null listener, including the unknown-side case, so the caller
        // always gets exactly one callback per result here.
        stListener.onScanIdCardResult(resp);

        finish();
        AppMethodBeat.o(85169);
    }

    @Override
    public void processInteractiveLivenessResult(Context context, StListener stListener, Intent data, int resultCode) {
        AppMethodBeat.i(85189);
        LogUtils.iTag("SenseTimeSdk", "face resultCode =" + resultCode);
        if (null == stListener) {
            LogUtils.eTag("SenseTimeSdk", "please set a stListener return ...");
            AppMethodBeat.o(85189);
            return;
        }
        InteractiveLiveness.Resp resp = new InteractiveLiveness.Resp();
        // Set before the result code is examined, so success and failure responses both carry
        // target channel 1.
        resp.setTargetChannel(1);
        if (resultCode != Activity.RESULT_OK) {
            //清理
            DetectImgContorller.getInstence().clearImgs();
            String msg = getLivenessErrorMessage(context, resultCode);
            resp.setCode(-1);
            resp.setMsg(msg);
            if (TextUtils.isEmpty(msg)) {

            }
            // 上报
            String requestId = this.requestId;
            // Failure is reported with "0" for both the response code and the result, and an empty
            // picture URL; the stored request id fills both id slots.
            uploadLivingResult(requestId, "", "0", "0", requestId);
        } else {
            if (data != null) {
                String imagePath = data.getStringExtra("result_image_path");
                String imageDir = data.getStringExtra("result_image_dir");
                LogUtils.iTag("SenseTimeSdk", "image path =" + imagePath);
                LogUtils.iTag("SenseTimeSdk", "image dir =" + imageDir);
                resp.setCode(0);
                resp.setMsg("");
                resp.setFirstImagePath(imagePath);
                resp.setImageDir(imageDir);

                // Images from the returned directory are uploaded first, then the second image
                // upload runs, and only then is success reported with "1" and "1".
                AiImageUploader.uploadStImages(imageDir);
                AiImageUploader.uploadYkImages();
                // 上报
                String requestId = this.requestId;
                uploadLivingResult(requestId, "", "1", "1", requestId);
            } else {
                //清理
                DetectImgContorller.getInstence().clearImgs();
                resp.setCode(-1);
                // RESULT_OK without an Intent is treated as a failure: images are cleared, code -1
                // is set with a fixed message, and a "0"/"0" report is sent.
                resp.setMsg(context.getString(R.string.face_perfect_info_text22));
                String requestId = this.requestId;
                uploadLivingResult(requestId, "", "0", "0", requestId);
            }
        }

        // Called on all three branches, after the upload request has only been queued, so the
        // listener does not wait for the server.
        stListener.onLivenessResult(resp);
        finish();
        AppMethodBeat.o(85189);
    }

    @Override
    public void processSilentLivenessResult(Context context, StListener stListener, Intent data, int resultCode) {
        AppMethodBeat.i(85222);
        if (null == stListener) {
            LogUtils.eTag("SenseTimeSdk", "please set a stListener return ...");
            AppMethodBeat.o(85222);
            return;
        }
        SilentLiveness.Resp resp = new SilentLiveness.Resp();
        if (resultCode == Activity.RESULT_OK) {
            resp.setCode(0);
            resp.setMsg("ok");
            // Image bytes and the face rectangle come from the static SilentLivenessImageHolder,
            // and the path from a constant on SilentLivenessActivity, not from the returned
            // Intent.
            resp.setImgData(SilentLivenessImageHolder.getImageData());
            resp.setImagePath(SilentLivenessActivity.FILE_IMAGE);
            resp.setRect(SilentLivenessImageHolder.getFaceRect());
        } else {
            resp.setCode(-1);
            // Failures here use the liveness error table rather than the OCR one, so the same code
            // can produce a different message than in the card flows.
            resp.setMsg(getLivenessErrorMessage(context, resultCode));
        }
        stListener.onSilentLivessResult(resp);
        finish();
        AppMethodBeat.o(85222);
    }

    private String getLivenessErrorMessage(Context context, int error) {
        AppMethodBeat.i(85230);
        // -1 marks "no match". Codes outside the switch, such as 1 or 13, keep it and fall back to
        // the txt_error_action_fail text. Codes 8, 17 and 18 share one generic license message.
        int errorMessage = -1;
        switch (error) {
            case 0:
                errorMessage = R.string.txt_error_canceled;
                break;
            case 2:
                errorMessage = R.string.txt_error_permission;
                break;
            case 3:
                errorMessage = R.string.txt_error_camera;
                break;
            case 4:
                errorMessage = R.string.txt_error_license_not_found;
                break;
            case 5:
                errorMessage = R.string.txt_error_state;
                break;
            case 6:
                errorMessage = R.string.txt_error_license_expire;
                break;
            case 7:
                errorMessage = R.string.txt_error_license_package_name;
                break;
            case 8:
            case 17:
            case 18:
                errorMessage = R.string.txt_error_license;
                break;
            case 9:
                errorMessage = R.string.txt_error_timeout;
                break;
            case 10:
                errorMessage = R.string.txt_error_model;
                break;
            case 11:
                errorMessage = R.string.txt_error_model_not_found;
                break;
            case 12:
                errorMessage = R.string.error_api_key_secret;
                break;
            case 14:
                errorMessage = R.string.error_server;
                break;
            case 15:
                errorMessage = R.string.txt_error_action_fail;
                break;
            case 16:
                errorMessage = R.string.txt_error_action_over;
                break;
            case 19:
                errorMessage = R.string.txt_error_face_cover_detecting;
                break;
            case 20:
                errorMessage = R.string.txt_error_server_timeout;
                break;
            case 21:
                errorMessage = R.string.invalid_arguments;
                break;
            default:
                break;
        }
        String errorMsg;
        if (errorMessage > -1) {
            errorMsg = context.getString(errorMessage);
        } else {
            errorMsg = context.getString(R.string.txt_error_action_fail);
        }
        AppMethodBeat.o(85230);
        return errorMsg;
    }

    /**
     * Unlike the liveness mapper, each branch looks up its own string, and unlisted codes (for
     * example 1, 2, 5, 9 or RESULT_OK's -1) map to ocr_fail. The same number can mean something
     * else than in getLivenessErrorMessage; for instance 8 maps to a license message there but to
     * txt_error_model_invalid here.
     */
    public String getOcrErrorMsg(Context context, int resultCode) {
        AppMethodBeat.i(85272);
        String msg;
        switch (resultCode) {
            case 0:
                msg = context.getString(R.string.face_perfect_info_text20);
                break;
            case 3:
                msg = context.getString(R.string.face_perfect_info_text19);
                break;
            case 4:
                msg = context.getString(R.string.txt_error_license_not_found);
                break;
            case 6:
                msg = context.getString(R.string.txt_error_license_expire);
                break;
            case 7:
                msg = context.getString(R.string.face_perfect_info_text17);
                break;
            case 8:
                msg = context.getString(R.string.txt_error_model_invalid);
                break;
            case 10:
                msg = context.getString(R.string.txt_error_model_expire);
                break;
            case 11:
                msg = context.getString(R.string.txt_error_model_not_found);
                break;
            case 12:
                msg = context.getString(R.string.face_perfect_info_text21);
                break;
            default:
                msg = context.getString(R.string.ocr_fail);
                break;
        }
        AppMethodBeat.o(85272);
        return msg;
    }

    /**
     * The request is queued asynchronously through Retrofit's enqueue, and both callbacks have
     * empty bodies. Neither a server reply nor a network failure changes the response already
     * given to the listener.
     */
    private void uploadLivingResult(String uniqueId, String picUrl, String channelRespCode, String channelResult, String requestId) {
        AppMethodBeat.i(85283);
        ApiManager.getInstance().uploadLivingResult(uniqueId, picUrl, channelRespCode, channelResult, requestId)
                .enqueue(new Callback<BaseResponse>() {

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    }
                });
        AppMethodBeat.o(85283);
    }
}
