/*
 * Runs liveness detection, ID card scanning and bank card scanning through the IStApi SDK, then
 * uploads each captured image and its recognized data through WebRecognizeUploadModel2. One shared
 * instance holds the SDK handle, the optional progress listener, the ID card fields gathered
 * across the front and back scans, and counters that track a batch of face images. In the face
 * flow, openFaceRecognize resets the ID card state and starts liveness, and each resulting image
 * goes through uploadFaceImage; the listener hears onLivenessComplete once every image's outcome
 * has been counted. In the ID card flow, each side is scanned by its own startScanIdCard call, and
 * whichever side's upload finishes second submits both URLs and then the OCR fields. The bank card
 * flow asks for the card's orientation, scans, uploads the image and then the card data.
 */
package com.ixdevo.module.leloan.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.info.YkIdCardInfo;
import com.ixdevo.module.leloan.utils.LeloanLogger;
import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.BaseReq;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;
import com.ixdevo.sensetime.annot.YkBankOrientation;
import com.ixdevo.sensetime.api.IStApi;
import com.ixdevo.sensetime.api.StApiFactory;
import com.ixdevo.sensetime.listener.SimpleStListener;
import com.ixdevo.sensetime.tool.AppSetting;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

/**
 * Obtained only through getInstance, since the constructor is private.
 */
public class WebFacesRecognizer {

	private final static String TAG = "WebFacesRecognizer";
	/**
	 * Volatile so the unsynchronized first check in getInstance never sees a partly built
	 * instance.
	 */
	private static volatile WebFacesRecognizer Inst;
	/**
	 * Stays null when no AppSetting was available at construction; every start method then returns
	 * without doing anything.
	 */
	IStApi stApi;

	/**
	 * Optional; every call on it is guarded by a null check.
	 */
	LeloanProgressCallBack mProgressListener;

	/**
	 * Dialog items for startScanBankCard: index 0 selects the horizontal orientation, and any
	 * other index selects vertical.
	 */
	private String[] mBankCards = {"横版银行卡", "竖版银行卡"};

	/**
	 * Front-side fields are filled by submitIdCardData and back-side fields by the back scan;
	 * uploadIdCardPath later sends them all together.
	 */
	private YkIdCardInfo mIdCardInfo = new YkIdCardInfo();

	int orcImagNum = 1; // 需要OCR分析的图片数量
	int imageIndex = 1; // 第几张图片 例如 imageIndex=1, orcImagNum=5 表示第一张图片,一共五张
	int doneNum = 0; // 已上传结束(成功或失败)的图片数量

	/**
	 * Besides doing the uploads, it holds the front and back ID card URLs between the separate
	 * upload callbacks.
	 */
	WebRecognizeUploadModel2 mUploadModel2 = new WebRecognizeUploadModel2();

	/**
	 * Double-checked locking: the second null check inside the lock stops two threads that both
	 * saw null from each creating an instance.
	 */
	public static WebFacesRecognizer getInstance() {
		if (Inst == null) {
			synchronized (WebFacesRecognizer.class) {
				if (Inst == null) {
					Inst = new WebFacesRecognizer();
				}
			}
		}

		return Inst;
	}


	private WebFacesRecognizer() {

		AppSetting appSetting = LeloanIml.getAppSetting();
		if (appSetting != null) {
			stApi = StApiFactory.createStApi(appSetting);
		}

	}

	public void setProgressListener(LeloanProgressCallBack progressListener) {
		mProgressListener = progressListener;
	}

	/**
	 * 开启人脸识别
	 *
	 * @param step 当前步骤
	 * @param fqKey
	 * @param fqToken
	 * @param tokenKey
	 * @param productId
	 */
	public void openFaceRecognize(Activity activity, String key, String token, boolean liveness,
								  String fqKey, String fqToken, String tokenKey, String step, String productId, String thirdId) {

		// reset runs before the null and empty checks, so even a rejected call clears the ID card
		// data and the stored URLs.
		reset();

		if (activity == null) {
			return;
		}

		LeloanLogger.d(TAG, "openFaceRecognize 执行");

		// key and token are only checked for emptiness; they are not passed on to liveness or to
		// the uploads.
		if (TextUtils.isEmpty(key) || TextUtils.isEmpty(token)) {
			LeLoanTool.showCenterToast(activity, "系统错误");
			return;
		}

		LeloanLogger.i(TAG, "thirdId: " + thirdId);

		startLivenessInFragment(activity, liveness, fqKey, fqToken, tokenKey, step, productId, thirdId);

	}

	/**
	 * The ID card info is replaced and the URLs stored in mUploadModel2 are cleared. The image
	 * counters are kept.
	 */
	private void reset() {

		mIdCardInfo = new YkIdCardInfo();
		mUploadModel2.setIdCardFrontUrl("");
		mUploadModel2.setIdCardBackUrl("");


	}


	/**
	 * Starts silent or interactive liveness, then hands every resulting face image to
	 * uploadFaceImage after setting orcImagNum and doneNum for the batch.
	 */
	public void startLivenessInFragment(Activity activity, boolean interactLiveness, final String fqKey, final String fqToken, final String tokenKey, final String step, final String productId, final String thirdId) {

		LeloanLogger.d(TAG, "startLivenessInFragment exec");

		if (stApi != null && activity != null) {
			// The interactive request takes the activity and reports a directory of images, while
			// the silent request reports a single image path.
			BaseReq req = interactLiveness ? new InteractiveLiveness.Req(activity) : new SilentLiveness.Req();

			req.setHandleError(false);
			LeloanLogger.d(TAG, "开始活体检测");

			stApi.sendRequest(activity, req, new SimpleStListener() {
				@Override
				public void onSilentLivessResult(SilentLiveness.Resp resp) {
					if (resp.isSuccessful()) {
						Staticstics.submit("1", "0", "成功", "1");
						LeLoanTool.showCommonProgressBar(activity, activity.getString(R.string.ocring_please_wait));

						LeloanLogger.d(TAG, "liveness success ");

						String imagePath = resp.getImagePath();
						LeloanLogger.d(TAG, "resp.getImagePath():" + imagePath);
						// 静默活体只有一张图片
						WebFacesRecognizer.this.orcImagNum = 1;
						// Setting the count to one and zeroing doneNum lets the single upload's
						// outcome complete the batch.
						WebFacesRecognizer.this.doneNum = 0;
						uploadFaceImage(imagePath, activity, fqKey, fqToken, tokenKey, step, productId, thirdId);
					} else {
						Staticstics.submit("1", "1", "失败", "1");
						LeLoanTool.showCenterToast(activity, resp.getMsg());
					}
				}

				@SuppressLint("CheckResult")
				@Override
				public void onLivenessResult(InteractiveLiveness.Resp resp) {
					if (resp.isSuccessful()) {
						Staticstics.submit("1", "0", "成功", "1");
						LeLoanTool.showCommonProgressBar(activity, activity.getString(R.string.ocring_please_wait));

						LeloanLogger.d(TAG, "人脸结束 ");

						final String imagePath = resp.getImageDir();
						final File[] files = new File(imagePath).listFiles();
						//图片总数
						WebFacesRecognizer.this.orcImagNum = files.length;
						WebFacesRecognizer.this.doneNum = 0;
						LeLoanTool.showCommonProgressBar(activity, "正在上传图片,请稍后...");

						// Emission is scheduled on the io scheduler, and observeOn moves the
						// mapping and every uploadFaceImage call onto the main thread.
						Observable.fromArray(files)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.map(new Function() {
									@Override
									public Object apply(Object o) throws Exception {
										File file = (File) o;
										return file.getAbsolutePath();
									}
								}).subscribe(new Consumer() {
							@Override
							public void accept(Object o) throws Exception {

								uploadFaceImage((String) o, activity, fqKey, fqToken, tokenKey, step, productId, thirdId);
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {

								// On a stream error the listener is still told liveness finished
								// and the dialog is closed, so the caller is not left waiting.
								if (mProgressListener != null) {
									mProgressListener.onLivenessComplete();

								}

								LeLoanTool.closeProgressDialog();
								LeLoanTool.showCenterToast(activity, "上传图片失败,发生了未知错误" + throwable.toString());
							}
						}, new Action() {
							@Override
							public void run() throws Exception {

								// With files, the upload callbacks report completion themselves.
								if (files.length == 0) {
									if (mProgressListener != null) {
										mProgressListener.onLivenessComplete();

									}

									LeLoanTool.closeCommonProgressBar();
								}

							}
						});


					} else {
						Staticstics.submit("1", "1", "失败", "1");
						LeLoanTool.showCenterToast(activity, resp.getMsg());
					}
				}
			});
		}
	}

	/**
	 * 上传人脸图片
	 *
	 * @param path  图片路径
	 * @param fqKey
	 * @param fqToken
	 * @param tokenKey
	 * @param step
	 */
	private synchronized void uploadFaceImage(final String path, final Activity activity, final String fqKey, final String fqToken, final String tokenKey, final String step, final String productId, final String thirdId) {

		LeloanLogger.i("tag", "图片" + imageIndex + "开始上传");
		// imageIndex is advanced at the end of this method, before the upload answers, so the
		// callbacks use this captured copy to pick the URL slot.
		final int currentIndex = imageIndex;

		mUploadModel2.uploadPic(activity, fqKey, fqToken, path, productId, LeloanIml.getChannelId(), tokenKey, thirdId, new WebRecognizeUploadModel2.UploadCallback() {
			@Override
			public void onSucc(String url) {

				LeloanLogger.d(TAG, "upload image success start upload liveness" + imageIndex);

				// The uploaded URL goes into slot currentIndex-1 and the other three slots stay
				// empty; for example, currentIndex 3 fills imagUrls[2]. An index above 4 sends all
				// four slots empty.
				String[] imagUrls = {"", "", "", ""};

				switch (currentIndex) {
					case 1:
						imagUrls[0] = url;
						break;
					case 2:
						imagUrls[1] = url;
						break;
					case 3:
						imagUrls[2] = url;
						break;
					case 4:
						imagUrls[3] = url;
						break;
				}


				LeloanLogger.i(TAG, "thirdId: " + thirdId);
				// This second stage runs once per image, sending the one URL this image produced.
				mUploadModel2.uploadOrcImagPath(fqKey, fqToken, thirdId, tokenKey, step, imagUrls[0], imagUrls[1], imagUrls[2], imagUrls[3], productId, new WebRecognizeUploadModel2.UploadCallback() {
					@Override
					public void onSucc(String url) {

						// The imageIndex logged here has already been advanced, so it may differ
						// from this image's currentIndex.
						LeloanLogger.d(TAG, "图片" + imageIndex + "路径上传成功");

						// Completion is reported once every image of the batch has finished.
						if (++doneNum >= WebFacesRecognizer.this.orcImagNum) {
							LeLoanTool.closeCommonProgressBar();

							if (mProgressListener != null) {
								mProgressListener.onLivenessComplete();

								LeloanLogger.d(TAG, "calling liveness complete");
							}
						}
					}

					@Override
					public void onFail(String error) {

						// A failed path upload still counts toward the batch; this branch closes
						// the progress bar and shows a toast but does not call onLivenessComplete.
						if (++doneNum >= WebFacesRecognizer.this.orcImagNum) {
							LeLoanTool.closeCommonProgressBar();
						}
						LeLoanTool.showCenterToast(activity, "图片" + imageIndex + "路径上传失败");

						LeloanLogger.d(TAG, "图片" + imageIndex + "路径上传失败");
					}
				});
			}

			@Override
			public void onFail(String error) {

				LeloanLogger.d(TAG, "upload image fail ");

				// When the image upload fails no path upload follows, so each image increments
				// doneNum exactly once across the three outcome branches.
				if (++doneNum >= WebFacesRecognizer.this.orcImagNum) {
					LeLoanTool.closeCommonProgressBar();

					if (mProgressListener != null) {
						mProgressListener.onLivenessComplete();
					}
				}

				LeLoanTool.showCenterToast(activity, error);
			}
		});

		// 最后一张之后从头计数
		if (imageIndex == orcImagNum) {
			// With orcImagNum 3 the index runs 1, 2, 3; at 3 it is set to 0 and the increment
			// below makes it 1 again. With orcImagNum 1 it stays at 1.
			imageIndex = 0;
		}
		imageIndex++;
	}

	/**
	 * 开始扫描身份证
	 *
	 * @param activity
	 * @param idCardSide 正面背面
	 * @param fqKey
	 * @param fqToken
	 * @param productId
	 */
	public void startScanIdCard(final Activity activity, final int idCardSide, final String fqKey,
								final String fqToken, final String tokenKey, final String step, final String productId, final String thirdId, final String sessionid, final String username) {

		// idCardSide sets the side to scan and, on failure, picks the callback: 1 reports a front
		// failure, 2 a back failure, and any other value notifies no listener.
		if (stApi != null && activity != null) {
			final IdCard.Req req = new IdCard.Req();

			req.setHandleError(false);
			req.setScanSide(idCardSide);

			stApi.sendRequest(activity, req, new SimpleStListener() {
				@Override
				public void onScanIdCardResult(IdCard.Resp resp) {

					if (resp.isSuccessful()) {

						LeloanLogger.d(TAG, "scan id success ");

						Staticstics.submit("2", "0", "成功", "1");

						// On success the branch is chosen by the side the response reports, not by
						// idCardSide.
						if (resp.isFrontSide()) {

							LeloanLogger.d(TAG, "front side ");

							String idcardNo = resp.getIdcardNo();
							{
								LeloanLogger.d(TAG, "idcard idcardNo =" + idcardNo);


								// Without a recognized ID number the front result is neither
								// reported to the listener nor uploaded.
								if (!TextUtils.isEmpty(idcardNo)) {

									String frontPath = resp.getFrontImagePath();
									LeloanLogger.d(TAG, "frontImagePath " + frontPath);

									// The recognized fields are stored only when an image path
									// exists, while the upload below runs either way.
									if (!TextUtils.isEmpty(frontPath)) {
										submitIdCardData(resp);
									}

									LeloanLogger.d(TAG, "scan id start upload front pic ");

									if (mProgressListener != null) {
										LeloanLogger.d(TAG, "process calling onIdCardFrontScanned");

										// The listener receives the front image as base64 along
										// with the name, nation and ID number.
										String frontImagePathBase64 = mUploadModel2.getPicDataBase64(frontPath);

										LeloanLogger.d(TAG, "frontImagePath path base64 =" + frontImagePathBase64);


										mProgressListener.onIdCardFrontScanned(true, frontImagePathBase64,
												resp.getName(), resp.getNation(), resp.getIdcardNo());

									}

									mUploadModel2.uploadPic(activity, fqKey, fqToken, frontPath, productId, LeloanIml.getChannelId(), tokenKey, thirdId, new WebRecognizeUploadModel2.UploadCallback() {


												@Override
												public void onSucc(final String url) {

													mUploadModel2.setIdCardFrontUrl(url);
													// The combined submission waits until the back URL
													// is also known, so the side whose upload finishes
													// second triggers it. Both URLs stay set afterwards,
													// so a later rescan of either side submits again.
													if (!TextUtils.isEmpty(mUploadModel2.getIdCardBackUrl())) {
														uploadIdCardPath(activity, fqKey, fqToken, thirdId, tokenKey, step, productId, LeloanIml.getChannelId(), sessionid, username);
													}
												}

												@Override
												public void onFail(String str) {
													LeLoanTool.showCenterToast(activity, str);
												}
											}
									);

								}
							}
						} else if (resp.isBackSide()) {

							final String backPath = resp.getBackImagePath();

							LeloanLogger.d(TAG, "scan id back backPath =" + backPath);

							// The back-side fields are stored before the path check, so they are
							// kept even when no image path came back.
							mIdCardInfo.setAuthority(resp.getAuthority());
							mIdCardInfo.setValidBegin(resp.getValidBegin());
							mIdCardInfo.setValidEnd(resp.getValidEnd());

							if (!TextUtils.isEmpty(backPath)) {
								{
									LeloanLogger.d(TAG, "scan id back uploadPic ");


									if (mProgressListener != null) {
										LeloanLogger.d(TAG, "process calling onIdCardBackScanned");

										String backPathBase64 = mUploadModel2.getPicDataBase64(backPath);

										LeloanLogger.d(TAG, "back path base64 =" + backPathBase64);


										// The validity period reaches the listener as begin and
										// end joined by a dash.
										mProgressListener.onIdCardBackScanned(true, backPathBase64,
												resp.getAuthority(), resp.getValidBegin() + "-" + resp.getValidEnd());

									}

									mUploadModel2.uploadPic(activity, fqKey, fqToken, backPath,
											productId,
											LeloanIml.getChannelId(), tokenKey,
											thirdId,
											new WebRecognizeUploadModel2.UploadCallback() {
												@Override
												public void onSucc(final String str) {

													LeloanLogger.d(TAG, "身份证背面图片上传成功");

													mUploadModel2.setIdCardBackUrl(str);
													if (!TextUtils.isEmpty(mUploadModel2.getIdCardFrontUrl())) {
														uploadIdCardPath(activity, fqKey, fqToken, thirdId, tokenKey, step, productId, LeloanIml.getChannelId(), sessionid, username);
													}
												}

												@Override
												public void onFail(String str) {
													LeloanLogger.d(TAG, "scan id back uploadPic fail=" + str);
													LeLoanTool.showCenterToast(activity, str);

												}
											}
									);

								}

							}
						}

					} else {

						if (idCardSide == 1) {
							if (mProgressListener != null) {
								LeloanLogger.d(TAG, "process calling onIdCardFrontScanned fail");
								mProgressListener.onIdCardFrontScanned(false, "", "", "", "");
							}
						} else if (idCardSide == 2) {

							if (mProgressListener != null) {
								LeloanLogger.d(TAG, "process calling onIdCardBackScanned fail");
								mProgressListener.onIdCardBackScanned(false, "", "", "");
							}
						}

						// A failed scan is recorded with the SDK's message as the result text.
						Staticstics.submit("2", "1", resp.getMsg(), "1");
						LeLoanTool.showCenterToast(activity, resp.getMsg());
					}
				}
			});
		}
	}

	/**
	 * 上传身份证图片路径
	 *
	 * @param fqKey
	 * @param fqToken
	 * @param productId
	 */
	private void uploadIdCardPath(final Activity activity, String fqKey, String fqToken, String idFileId,
								  String token, String step, String productId, String channelID, String sessionid, String userName) {
		// Two chained uploads: the URLs of both sides go first, and the OCR fields from
		// mIdCardInfo are sent only if that succeeds. idFileId receives thirdId and token receives
		// tokenKey from the callers; sessionid and userName are used only in the first upload.
		mUploadModel2.uploadIdCardPath(activity, fqKey, fqToken, idFileId, sessionid, userName, step, mUploadModel2.getIdCardFrontUrl(),
				mUploadModel2.getIdCardBackUrl(), channelID, productId, new WebRecognizeUploadModel2.UploadCallback() {
					@Override
					public void onSucc(String str) {

						LeloanLogger.d(TAG, "upload back and front id success");

						// Fields that were never filled in mIdCardInfo are sent as whatever the
						// fresh YkIdCardInfo created by reset holds.
						mUploadModel2.uploadIdCardOrcInfo(activity, fqKey, fqToken, idFileId, token, productId, step,
								mIdCardInfo.getSex(), mIdCardInfo.getNation(),
								mIdCardInfo.getBirthday(), mIdCardInfo.getAddress(),
								mIdCardInfo.getId(), mIdCardInfo.getAuthority(), mIdCardInfo.getValidBegin(),
								mIdCardInfo.getValidEnd(), mIdCardInfo.getName(), new WebRecognizeUploadModel2.UploadCallback() {
									@Override
									public void onSucc(String str) {

										LeloanLogger.d(TAG, "upload idcardinfo success");


										LeLoanTool.showCenterToast(activity, "身份证识别信息上传成功");
									}

									@Override
									public void onFail(String str) {

										LeLoanTool.showCenterToast(activity, str);
									}
								});
					}

					@Override
					public void onFail(String str) {


						LeLoanTool.showCenterToast(activity, str);
					}
				});
	}

	/**
	 * 开启银行卡扫描
	 *
	 * @param activity
	 * @param fqKey
	 * @param fqToken
	 * @param productId
	 */
	public void startScanBankCard(final Activity activity, final String fqKey, final String fqToken,
								  final String tokenKey, final String process
			, final String productId, final String thirdId) {

		if (stApi != null && activity != null) {
			final BankCard.Req req = new BankCard.Req();

			req.setTargetChannel(1);
			req.setHandleError(false);

			// The scan request is sent only after an item is picked; dismissing the dialog without
			// picking sends nothing.
			new AlertDialog.Builder(activity)
					.setItems(mBankCards, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							YkAutoTrackHelper.trackDialog(dialog, which);

							if (which == 0) {
								req.setOrientation(YkBankOrientation.HORIZONTAL);
							} else {
								req.setOrientation(YkBankOrientation.VERTICAL);
							}
							stApi.sendRequest(activity, req, new SimpleStListener() {
								@Override
								public void onScanBankCardResult(final BankCard.Resp resp) {

									if (resp.isSuccessful()) {
										Staticstics.submit("3", "0", "成功", "1");
										LeloanLogger.d(TAG, "onScanBankCardResult success ");

										String bankCardPath = resp.getOriginalPath(); // 银行卡原始图像
										LeloanLogger.d(TAG, "onScanBankCardResult bankCardPath " + bankCardPath);
										LeloanLogger.d(TAG, "onScanBankCardResult cardNo " + resp.getNumber());

										LeloanLogger.d(TAG, "bank card upload pic begin ");

										// A process of exactly "C" gives type "1", and any other
										// value, including null, gives "2".
										String bankCardType = "1";
										if (!TextUtils.equals("C", process)) {
											bankCardType = "2";
										}

										final String finalBankCardType = bankCardType;
										mUploadModel2.uploadPic(activity, fqKey, fqToken, bankCardPath,
												productId,
												LeloanIml.getChannelId(), tokenKey,
												thirdId,
												new WebRecognizeUploadModel2.UploadCallback() {
													@Override
													public void onSucc(String url) {

														LeloanLogger.d(TAG, "bank card upload pic onSucc url=" + url);

														// The card number, type and uploaded image URL are
														// sent only after the image upload succeeds.
														mUploadModel2.uploadBankCardInfo(fqKey, fqToken, thirdId,
																tokenKey, resp.getNumber(), resp.getType(), url, finalBankCardType, productId, new WebRecognizeUploadModel2.UploadCallback() {
																	@Override
																	public void onSucc(String str) {
																		LeloanLogger.d(TAG, " uploadBankCardUrl success");
																	}

																	@Override
																	public void onFail(String str) {
																		LeLoanTool.showCenterToast(activity, str);

																	}
																});
													}

													@Override
													public void onFail(String str) {
														LeLoanTool.showCenterToast(activity, str);

													}
												}
										);

										// The listener is told the card number right after the
										// image upload starts, without waiting for either upload's
										// result.
										if (mProgressListener != null) {

											LeloanLogger.d(TAG, "process calling onBankCardScanned success");
											mProgressListener.onBankCardScanned(resp.getNumber());

										}

									} else {
										// The failure statistic carries an empty message, unlike
										// the ID card flow.
										Staticstics.submit("3", "1", "", "1");

										LeloanLogger.d(TAG, "onScanBankCardResult fail = " + resp.getMsg());
										LeLoanTool.showCenterToast(activity, resp.getMsg());

									}


								}
							});
						}
					})
					.show();
		}
	}


	/**
	 * Copies the front-side OCR fields into mIdCardInfo and, when the birthday splits into at
	 * least three parts, submits them to the statistics.
	 */
	private void submitIdCardData(IdCard.Resp resp) {

		String idCardNo = resp.getIdcardNo();
		String name = resp.getName();
		String sex = resp.getGender();
		String nation = resp.getNation();
		String birthday = resp.getBirthDay();
		String address = resp.getAddress();

		LeloanLogger.d(TAG, String.format("name %s sex %s nation %s birthday %s address %s"
				, name, sex, nation, birthday, address));

		mIdCardInfo.setId(idCardNo);
		mIdCardInfo.setName(name);
		mIdCardInfo.setSex(sex);
		mIdCardInfo.setNation(nation);
		mIdCardInfo.setBirthday(birthday);
		mIdCardInfo.setAddress(address);

		if (!TextUtils.isEmpty(birthday)) {
			// A birthday in year-month-day form with dashes splits into three parts passed in that
			// order; a value without dashes gives one part and only a log line.
			String[] temp = birthday.split("-");
			LeloanLogger.d(TAG, "birthday =" + Arrays.toString(temp));

			if (temp.length >= 3) {
				Staticstics.submitIdCard("0", "成功", name, sex, nation, temp[0], temp[1], temp[2], address, idCardNo, "1");
			} else {
				LeloanLogger.d(TAG, "get birthday wrong ");
			}
		}


	}


}
